/*
 * Factory whose single method passes all eight arguments, in the same order, to the
 * MethodInvocation constructor and returns the new object.
 */
package o;

import java.util.Map;

class TelemetryData {
    MethodInvocation extraCallback(Object obj, getRemoteContext requestContext, int options, int options2, Map<Class<?>, enableUsingApkIndependentContext<?>> map, Class<?> clazz, Class<?> clazz2, cancelAvailabilityErrorNotifications options3) {
        return new MethodInvocation(obj, requestContext, options, options2, map, clazz, clazz2, options3);
    }
}
