/*
 * Holds the common display state for an item: visibility, enabled flag, priority, label, tags and
 * drop-down option, plus links to a holder, API id, instance state and strategy, while subclasses
 * supply the name and summary. All state is plain fields changed through setters, with no checks
 * except the call made in setTags.
 */
package o;

import java.util.ArrayList;

import com.brilerel.app.models.dropDown.DropDownOption;

public abstract class ViewState {
    private ListItemHolder holder;
    private TelemetryApiId apiId;
    private InstanceState instanceState;
    private Strategy strategy;
    private boolean visible;
    /**
     * enabled is a boxed Boolean that starts FALSE and can be set to null, so callers unboxing it
     * must handle null.
     */
    private Boolean enabled = Boolean.FALSE;
    /**
     * priority starts at -1 until setPriority is called; visible starts false.
     */
    private int priority = -1;
    private String label;
    private ArrayList<String> tags = new ArrayList<>();
    private DropDownOption dropDownOption;

    public abstract String getName();

    public abstract String getSummary();

    public abstract void setName(String str);

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final ListItemHolder getHolder() {
        return this.holder;
    }

    public final void setHolder(ListItemHolder listItemHolder) {
        this.holder = listItemHolder;
    }

    public final void setApiId(TelemetryApiId telemetryApiId) {
        this.apiId = telemetryApiId;
    }

    public final TelemetryApiId getApiId() {
        return this.apiId;
    }

    public final void setInstanceState(InstanceState instanceState) {
        this.instanceState = instanceState;
    }

    public final InstanceState getInstanceState() {
        return this.instanceState;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setDropDownOption(DropDownOption dropDownOption) {
        this.dropDownOption = dropDownOption;
    }

    public final DropDownOption getDropDownOption() {
        return this.dropDownOption;
    }

    public final Strategy getStrategy() {
        return this.strategy;
    }

    public final void setStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this state directly.
     */
    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setTags(ArrayList<String> arrayList) {
        // The new list is passed to licenseKey.extraCallback before it replaces the old one; the
        // old list is neither copied nor cleared.
        licenseKey.extraCallback(arrayList, "<set-?>");
        this.tags = arrayList;
    }
}
