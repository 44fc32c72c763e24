/*
 * Base for named, titled providers that hold selectable options, child providers and parameter
 * values keyed by name, while subclasses decide through handleValue how an incoming value is
 * applied. Parameter values are copied from the ParamItem array into paramsByName only when a
 * non-empty default value is given, and only once, during construction.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseProvider extends BaseItem{
    HashMap<String, ParamValue[]> paramsByName;
    List<BaseProvider> children;
    public List<ProviderOption> options;
    public List<String> names;
    private ParamItem[] items;

    public boolean hasDefault;
    private String defaultValue;

    BaseProvider(Context context, String name, String title, String defaultValue, ParamItem[] items, int index) {
        super(context, name, title, index);
        options = new ArrayList<>();
        names = new ArrayList<>();
        paramsByName = new HashMap<>();
        children = new ArrayList<>();
        this.defaultValue = defaultValue;
        // Null and the empty string both count as having no default.
        hasDefault = !(defaultValue == null || defaultValue.equals(""));
        this.items = items;
        if(hasDefault) populateParams();
    }

    public void setOptions(List<ProviderOption> options) {this.options = options;}

    private void populateParams() {
        // A default with no items leaves paramsByName empty; for duplicate keys the later item's
        // values replace the earlier ones.
        if(items == null) return;
        for(ParamItem item : items)
            paramsByName.put(item.getKey(), item.getValues());
    }

    abstract public void handleValue(String value);

    public class ProviderOption {
        String value;
        String label;
        boolean selected;

        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }

        public void setSelected(boolean val) { selected = val; }

        public String getLabel() { return label; }

        public void setLabel(String label) { this.label = label; }

    }
}
