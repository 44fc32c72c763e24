/*
 * Callable that looks up the stored name in the shared ResultSupplier instance each time it runs
 * and returns the result.
 */
package o;

import java.util.concurrent.Callable;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage$1 implements Callable {
    public final String name;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage$1(final String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        final String name = this.name;
        int state = ImageHandler.state;
        return ResultSupplier.getInstance().lookup(name);
    }
}
