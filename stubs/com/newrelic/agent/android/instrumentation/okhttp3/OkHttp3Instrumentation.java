package com.newrelic.agent.android.instrumentation.okhttp3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the New Relic agent's OkHttp hooks (the registry doesn't serve the agent). The
 * HTTP classes they take are the app's own, so each hook calls the method of the same name on the
 * object it is given, as the callers' uninstrumented branches do, and watches nothing.
 */
public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    /** The request that the builder builds. */
    public static <T> T build(Object requestBuilder) {
        return call(requestBuilder, "build");
    }

    /** The call that the client makes for the request. */
    public static <T> T newCall(Object client, Object request) {
        return call(client, "newCall", request);
    }

    /** A builder that starts from the response. */
    public static <T> T newBuilder(Object response) {
        return call(response, "newBuilder");
    }

    /** The response builder with the body set. */
    public static <T> T body(Object responseBuilder, Object body) {
        return call(responseBuilder, "body", body);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return (T) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw OkHttp3Instrumentation.<RuntimeException>rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(target.getClass().getName() + " has no " + name);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
