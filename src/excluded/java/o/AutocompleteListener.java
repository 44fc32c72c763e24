/*
 * Callback interface that delivers an autocomplete result along with its key and value strings.
 */
package o;

public interface AutocompleteListener {
    void onResponse(String key, String value, AutocompleteResult result);
}
