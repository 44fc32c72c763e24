/*
 * Abstract base for one setting entry, tied to a Context and an id, that stores display
 * attributes, a value, a unit, a callback and a string listener for subclasses. Subclasses must
 * supply createView() and may override applyIntent(); getValidUnit() links the unit to this item's
 * id.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

public abstract class SettingItem {
    private final Context context;
    private final String settingItemId;
    private String value;
    /**
     * Each int attribute starts at -1 and keeps that value until a setter changes it.
     */
    private int textColor = -1;
    private int hintColor = -1;
    private int gravity = -1;
    private int maxLength = -1;
    /**
     * Replaced in the constructor by Typeface.SANS_SERIF, so it is never null after construction
     * unless changed later.
     */
    private Typeface typeface;
    private int minWidth = -1;
    private int minHeight = -1;
    private int iconResId = -1;
    private MetricUnit unit;
    private ItemCallback<SettingItem> callback;
    private SummaryMetricMeasurementConsumer$1 stringListener;

    public SettingItem(Context context, String settingItemId) {

        RuntimeChecks.checkParameterNotNull(context, "context");
        RuntimeChecks.checkParameterNotNull(settingItemId, "settingItemId");
        this.context = context;
        this.settingItemId = settingItemId;
        Typeface defaultTypeface = Typeface.SANS_SERIF;
        RuntimeChecks.checkExpressionNotNull(defaultTypeface, "SANS_SERIF");
        this.typeface = defaultTypeface;
    }

    protected final Context getContext() {
        return this.context;
    }

    public final String getSettingItemId() {
        return this.settingItemId;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final int getHintColor() {
        return this.hintColor;
    }

    public final void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final ItemCallback<SettingItem> getCallback() {
        return this.callback;
    }

    public final void setCallback(ItemCallback<SettingItem> callback) {
        this.callback = callback;
    }

    public final void setStringListener(SummaryMetricMeasurementConsumer$1 listener) {
        this.stringListener = listener;
    }

    public final SummaryMetricMeasurementConsumer$1 getStringListener() {
        return this.stringListener;
    }

    public final void setUnit(MetricUnit unit) {
        this.unit = unit;
    }

    /**
     * Does nothing by default; subclasses override it to read their data from the Intent.
     */
    public void applyIntent(Intent intent) {
    }

    // Returns the unit only when it belongs to this setting item
    protected final MetricUnit getValidUnit() {
        MetricUnit current = this.unit;
        String unitItemId = current != null ? current.onMessageChannelReady() : null;
        MetricUnit result;
        // For example, with settingItemId "phone", a unit whose onMessageChannelReady() returns
        // "phone" is returned, while "email" or a null unit gives null.
        if (unitItemId != null && unitItemId.equals(this.settingItemId)) {
            result = this.unit;
        } else {
            result = null;
        }

        return result;
    }

    public abstract SettingItemView createView();
}
