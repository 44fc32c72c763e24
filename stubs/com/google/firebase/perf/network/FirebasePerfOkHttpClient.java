package com.google.firebase.perf.network;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Firebase Performance's OkHttp hook (the registry doesn't serve Firebase
 * Performance). The call class is the app's own, so this runs the call's own execute() and
 * measures nothing.
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T execute(Object call) throws IOException {
        try {
            Method execute = call.getClass().getMethod("execute");
            execute.setAccessible(true);
            return (T) execute.invoke(call);
        } catch (InvocationTargetException e) {
            throw FirebasePerfOkHttpClient.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(call.getClass().getName() + " can't be executed", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
