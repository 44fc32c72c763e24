/*
 * Refills the options of one selected filter category from a caller-supplied map of option lists.
 * The caller sets the map, chooses the target category with setSelectedKey and registers key
 * categories with addKey. applyFilter then indexes the given categories by key, builds a lookup
 * key and replaces the target's options. With zero or one registered key the lookup key is the
 * caller's key unchanged; with more, it is built from the selected values of the registered
 * categories.
 */
package o;

import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterOptionsManager {
    private final List<String> keyChain = new ArrayList<>();
    private HashMap<String, List<OptionSet>> optionsByKey;
    private String selectedKey;

    public void setOptionsByKey(HashMap<String, List<OptionSet>> optionsStore) {
        optionsByKey = optionsStore;
    }

    public void applyFilter(String key, List<FilterCategory> categories) {
        // Does nothing until setOptionsByKey has supplied a map.
        if (optionsByKey == null) return;

        HashMap<String, FilterCategory> categoriesKeyed = buildCategoryMap(categories);
        FilterCategory applyingCategory = categoriesKeyed.get(selectedKey);
        // If no category in the list has the selected key, nothing is changed.
        if (applyingCategory == null) return;

        String compositeKey = buildCompositeKey(key, categoriesKeyed);
        List<OptionSet> optionSets = optionsByKey.get(compositeKey);
        // Options and selections are cleared before the refill, so a lookup key with no entry
        // leaves the category empty and disabled.
        applyingCategory.getOptions().clear();
        applyingCategory.getSelectedOptions().clear();
        if (optionSets != null && optionSets.size() > 0) {
            applyingCategory.getOptions().addAll(optionSets);
            // A read-only category still receives options but stays disabled.
            applyingCategory.setEnabled(!applyingCategory.isReadOnly());
        } else {
            applyingCategory.setEnabled(false);
        }
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public void addKey(String key) {
        keyChain.add(key);
    }

    private HashMap<String, FilterCategory> buildCategoryMap(List<FilterCategory> categoryList) {
        HashMap<String, FilterCategory> map = new HashMap<>();
        for (FilterCategory category : categoryList) {
            // If two categories share a key, the later one in the list wins.
            map.put(category.getKey(), category);
        }
        return map;
    }

    /**
     * With more than one registered key, joins the first selected option value of each keyed category.
     */
    private String buildCompositeKey(String baseKey, HashMap<String, FilterCategory> categoryMap) {
        if (keyChain.size() <= 1) return baseKey;

        StringBuilder keyBuilder = new StringBuilder();

        // Example: chain ["a","b"] with first selected values "X" and "Y" gives "XY"; if b has no
        // selection the key is just "X". Values are joined in addKey order with no separator.
        for (String partialKey : keyChain) {
            FilterCategory category = categoryMap.get(partialKey);
            if (category == null || category.getSelectedOptions().size() == 0) continue;
            keyBuilder.append(((OptionSet) category.getSelectedOptions().get(0)).getValue());
        }

        return keyBuilder.toString();
    }
}
