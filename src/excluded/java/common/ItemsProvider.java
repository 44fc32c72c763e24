/*
 * Declares one source of a list of language setting items.
 */
package common;

import java.util.List;

public interface ItemsProvider {
    List<LanguageSettingItem> getItems();
}
