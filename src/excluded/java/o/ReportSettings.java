/*
 * Holds a settings entry that is one kind of TypedItem, with plain get and set access to its
 * label, title, default and fallback strings, count, ratio, scale and three boolean flags. Each
 * setter only stores its argument, with no checks.
 */
package o;

public class ReportSettings extends TypedItem
{
    /**
     * Until set, the booleans read false, the numbers read 0 or 0.0, and the strings read null.
     */
    private boolean active;
    private int count;
    private String defaultValue;
    private boolean enabled;
    private String fallbackValue;
    private String label;
    private double ratio;
    private boolean required;
    private double scale;
    private String title;
    
    // type code of this item
    @Override
    public int getType() {
        // The value is fixed and does not depend on any field.
        return 2;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public String getDefaultValue() {
        return this.defaultValue;
    }
    
    public String getFallbackValue() {
        return this.fallbackValue;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Ratio and scale are returned as stored; no range is enforced on them.
     */
    public double getRatio() {
        return this.ratio;
    }
    
    public double getScale() {
        return this.scale;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public boolean isActive() {
        return this.active;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public boolean isRequired() {
        return this.required;
    }
    
    public void setActive(final boolean active) {
        this.active = active;
    }
    
    public void setCount(final int count) {
        this.count = count;
    }
    
    public void setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setFallbackValue(final String fallbackValue) {
        this.fallbackValue = fallbackValue;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public void setRatio(final double ratio) {
        this.ratio = ratio;
    }
    
    public void setRequired(final boolean required) {
        this.required = required;
    }
    
    public void setScale(final double scale) {
        this.scale = scale;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
}
