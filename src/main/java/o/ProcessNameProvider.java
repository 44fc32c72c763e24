/*
 * Singleton that returns the current process name from Application.getProcessName, and throws
 * through Kotlin's null check when the platform returns null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

/**
 * Provides the operating system's name of the current process.
 */
final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    private ProcessNameProvider() {
    }

    public final String getProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNull(processName, "getProcessName()");
        return processName;
    }
}
