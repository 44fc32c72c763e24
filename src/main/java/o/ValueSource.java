/*
 * Declares string lookups returning a flag or a list, plus a callback setter.
 */
package o;

import java.util.List;

public interface ValueSource {

    void setCallback(ValueCallback runnable);

    boolean contains(String str);

    boolean matches(String str);

    List<String> getValues(String str);

}
