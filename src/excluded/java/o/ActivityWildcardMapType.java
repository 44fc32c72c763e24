package o;

import java.util.Map;

/**
 * Gson type token with the same map shape as ActivityMapType, used for the sales post body.
 */
public final class ActivityWildcardMapType extends JsonTypeToken<Map<String, ? extends String>> {
    ActivityWildcardMapType() {
    }
}
