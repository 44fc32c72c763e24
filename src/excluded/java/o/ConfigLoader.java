/*
 * Loads remote configuration in three variants. Each first gets a request URL by reflectively
 * calling a static method that takes (Context, String) on a class returned by
 * RuntimeClasses.lookup. It then fetches that URL with HttpRequest.GET and parses the body with
 * Gson, into a single ValidationResponse or into a list of ConfigItem. Both list loaders share the
 * same date format and type capture and differ only in the name of the method they call. Every
 * throwable, checked or not, leaves through sneakyThrow, so none of the methods declares a throws
 * clause.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.helpers.HttpRequest;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigLoader {

    // The request URL comes from a method of a class resolved at run time; an exception thrown
    // by that method is rethrown unwrapped.
    public static ValidationResponse loadValidated(Context activity, String baseUrl) {
        try {
            ValidationResponse validated = null;
            String config_url;
            try {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The three lookup arguments are computed at run time from platform calls, and the
                // result is cast to Class before getMethod. A missing method raises
                // NoSuchMethodException, which has no cause and so is rethrown as it is.
                Method method = ((Class) RuntimeClasses.lookup(10
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        17 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("onNavigationEvent", Context.class, String.class);
                // The null receiver requires the method to be static. Reflection wraps anything
                // the method throws in an InvocationTargetException, which is why the catch below
                // unwraps getCause.
                config_url = (String) method.invoke(null, activity, baseUrl);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String configJson = HttpRequest.GET(config_url);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            try {
                // Gson returns null for an empty body, so a null result can come from either an
                // empty response or a parse failure.
                validated = gson.fromJson(configJson, ValidationResponse.class);
            } catch (Exception exception) {
                // an unparseable response yields null
            }
            return validated;
        } catch (Throwable thrown) {
            // The unchecked cast in sneakyThrow is erased, so the original throwable is thrown
            // unchanged. The RuntimeException return type exists only so that "throw" here
            // compiles as ending the method.
            throw sneakyThrow(thrown);
        }
    }


    public static ArrayList<ConfigItem> loadBuilderList(Context activity, String baseUrl) {

        try {
            String config_url;
            try {
                config_url = (String) ((Class) RuntimeClasses.lookup(9
                        - (ViewConfiguration.getTapTimeout() >> 16), (char) View.resolveSize(0, 0),
                        android.os.Process.getGidForName("") + 18))
                        .getMethod("ICustomTabsCallback$Stub", Context.class, String.class)
                        .invoke(null, activity, baseUrl);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String configJson = HttpRequest.GET(config_url);
            // Parsing uses the same date pattern as loadBuilderListAlt, so a change to the format
            // should be made in both places.
            com.google.gson.Gson gson = new JsonParserBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            // The anonymous subclass keeps List<ConfigItem> in its generic superclass, which lets
            // Gson know the element type despite erasure.
            Type type = new TypeCapture<List<ConfigItem>>() {
            }.getType();
            // Unlike loadValidated, a parse error is not caught here and reaches the caller
            // through sneakyThrow.
            return gson.fromJson(configJson, type);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public static ArrayList<ConfigItem> loadBuilderListAlt(Context activity, String baseUrl) {

        try {
            String config_url;
            try {
                // The only difference from loadBuilderList is the name of the method looked up,
                // which changes the URL it produces.
                config_url = (String) ((Class) RuntimeClasses.lookup((android.os.Process.myTid() >> 22)
                        + 9, (char) android.graphics.Color.alpha(0), android.graphics.Color.green(0) + 17))
                        .getMethod("mayLaunchUrl", Context.class, String.class)
                        .invoke(null, activity, baseUrl);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String configJson = HttpRequest.GET(config_url);
            com.google.gson.Gson gson = new JsonParserBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

            Type type = new TypeCapture<List<ConfigItem>>() {
            }.getType();
            return gson.fromJson(configJson, type);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
