/*
 * Form item holding a title and a value string, identified to adapters by item type 3.
 */
package o;

public class DynamicFormAarDataProvider extends FormItem {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
