/*
 * Gson type token for List<? extends Prospect>, used by Nested when parsing.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class Nested$ProspectTypeToken extends TypeToken<java.util.List<? extends com.brilerel.app.models.Prospect>> {
    Nested$ProspectTypeToken() {
    }
}
