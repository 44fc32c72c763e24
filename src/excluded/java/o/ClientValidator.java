/*
 * Builds a client configuration after two checks on context-derived strings. Each string comes
 * from resolving a class through ClassResolver, using arguments computed from platform calls, and
 * invoking that class's static newArray(Context) reflectively. The second lookup runs only when
 * the first string lacks the expected host. Either way, control then initialises ClientSetup and
 * returns ClientConfig.create(context, ""). Any failure, checked or not, reaches the caller
 * unchanged through sneakyThrow.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ClientValidator {
    public static ClientConfig validate(Context context) {
        try {
            String endpoint;
            // Resolves a class from its encoded key and calls its static newArray(Context).
            try {
                Object[] args = {context};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The result is cast to String; a null result makes the contains check below
                // throw, and that exception is passed on by the outer catch.
                endpoint = (String) ((Class) ClassResolver.resolve(8
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 17)).getMethod("newArray", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps a failure inside newArray, so rethrowing the cause hands
                // on the underlying exception; a throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a first string lacking this host triggers the second lookup; a matching one
            // goes straight to setup.
            if (!endpoint.contains("primary.example")) {
                String fallbackEndpoint;
                try {
                    Object[] args = {context};
                    fallbackEndpoint = (String) ((Class) ClassResolver.resolve(9
                            - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.getTrimmedLength(""),
                            16 - ExpandableListView.getPackedPositionChild(0L))).getMethod("newArray", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fallbackEndpoint.contains("secondary.example");
            }
            // Setup runs before the config is created, so create can depend on initialised state.
            ClientSetup.initialize(context);
            return ClientConfig.create(context, "");
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, so callers see the real exception type even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static void validate(Context context, String value) {
    }

    /**
     * Because T is erased, the cast is unchecked and never fails, which lets a checked exception
     * leave without a throws clause; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
