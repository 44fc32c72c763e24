/*
 * Plain data holder for string fields and a counter, built on HttpErrors with a context and string
 * passed straight to the superclass. Each accessor reads or writes its own field without
 * validation. The text accessors override the superclass ones, so the value lives in this class's
 * field. count starts at 0, and getType returns 5 whatever the field values are.
 */
package o;

import android.content.Context;

public class SessionInfo extends HttpErrors {
    private String label;
    private String category;
    private String note;
    private String subtitle;
    private String identifier;
    private String text;
    private String title;
    private String description;
    private int count = 0;

    public SessionInfo(Context context, String str) {
        super(context, str);
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String str) {
        this.text = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String str) {
        this.identifier = str;
    }

    @Override
    public int getType() {
        return 5;
    }
}
