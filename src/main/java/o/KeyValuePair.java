package o;

import java.util.ArrayList;
import java.util.List;

public class KeyValuePair {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Add value with key provided to array list provided. If array list is null, new array list object is created.
     *
     * @param keyValuePairList array list to get add instance of this class
     */

    public List<KeyValuePair> addTo(List<KeyValuePair> keyValuePairList, String key, String value) {
        if (keyValuePairList == null)
            keyValuePairList = new ArrayList<>();

        KeyValuePair pair = new KeyValuePair();
        pair.setKey(key);
        pair.setValue(value);
        // No duplicate check: adding the same key twice keeps both pairs.
        keyValuePairList.add(pair);

        return keyValuePairList;
    }

}
