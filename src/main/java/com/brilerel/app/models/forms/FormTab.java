/*
 * Models one form tab: its id, label, sections and three flags for hidden, saved and current.
 * Hiding a tab updates its tab view holder when one is bound for the same tab id. It also passes a
 * tab-level hide to every section and every field in those sections, which combine it with their
 * own hide flags. toJson/fromJson persist only the hidden flag, and parcelling carries the
 * sections through FormSection's CREATOR while writing null placeholders for the view references.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brilerel.app.forms.viewholder.TabsViewHolder;

import java.util.List;

import o.FormField;

import org.json.JSONObject;

public class FormTab implements Parcelable {

    private String tabId, displayName;

    private List<FormSection> formSections;

    private boolean isHidden, isSaved, isCurrentTab;

    /**
     * Transient view references are ignored by Gson and not parcelled.
     */
    private transient RecyclerView formTabRecyclerView;

    private transient TabsViewHolder tabsViewHolder;

    public FormTab() {
    }

    /**
     * Read order matches writeToParcel; the two trailing reads consume the null placeholders, so
     * both view references come back null.
     */
    protected FormTab(Parcel in) {
        tabId = in.readString();
        displayName = in.readString();
        formSections = in.createTypedArrayList(FormSection.CREATOR);
        isHidden = in.readByte() != 0;
        isSaved = in.readByte() != 0;
        isCurrentTab = in.readByte() != 0;
        formTabRecyclerView = in.readParcelable(RecyclerView.class.getClassLoader());
        tabsViewHolder = in.readParcelable(TabsViewHolder.class.getClassLoader());
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<FormSection> getFormSections() {
        return formSections;
    }

    public void setFormSections(List<FormSection> formSections) {
        this.formSections = formSections;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Only the tab's own header view is set directly; section and field visibility follows through
     * applyHidden, which runs even when no holder is attached.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
        if (getTabsViewHolder() != null)
            getTabsViewHolder().setVisibility(isHidden ? View.GONE : View.VISIBLE);
        applyHidden(isHidden);
    }

    /**
     * Sets the tab flag on sections and their fields but not the sections' own hide flag, so a
     * section hidden for its own reasons stays hidden when the tab is shown again. Null or empty
     * lists are skipped.
     */
    private void applyHidden(boolean isHidden) {
        if (getFormSections() != null && getFormSections().size() > 0) {
            for (FormSection formSection : getFormSections()) {
                formSection.setHiddenByTab(isHidden);
                if (formSection.getFormFields() != null && formSection.getFormFields().size() > 0) {
                    for (FormField formField : formSection.getFormFields())
                        formField.setHiddenByTab(isHidden);
                }
            }
        }
    }

    public boolean isCurrentTab() {
        return isCurrentTab;
    }

    public void setCurrentTab(boolean currentTab) {
        isCurrentTab = currentTab;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public RecyclerView getFormTabRecyclerView() {
        return formTabRecyclerView;
    }

    public void setFormTabRecyclerView(RecyclerView formTabRecyclerView) {
        this.formTabRecyclerView = formTabRecyclerView;
    }

    /**
     * Returns null unless the holder's tab id matches, so a holder that now shows a different tab
     * is not updated from this one.
     */
    public TabsViewHolder getTabsViewHolder() {
        if (tabsViewHolder == null || !tabsViewHolder.getTabId().equals(getTabId()))
            return null;
        return tabsViewHolder;
    }

    public void setTabsViewHolder(TabsViewHolder tabsViewHolder) {
        this.tabsViewHolder = tabsViewHolder;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isHidden", isHidden());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Input is a JSON string whose content is a JSON object; a missing isHidden reads as false and
     * so shows the tab. Errors are ignored, leaving the state unchanged.
     */
    public void fromJson(String json) {
        try {
            String data = new Gson().fromJson(json, String.class);
            JSONObject jsonObject = new JSONObject(data);
            setHidden(jsonObject.optBoolean("isHidden"));
        } catch (Exception e) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabId);
        dest.writeString(displayName);
        // The typed list pairs with createTypedArrayList(FormSection.CREATOR) in the constructor.
        dest.writeTypedList(formSections);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeByte((byte) (isCurrentTab ? 1 : 0));
        dest.writeParcelable(null, flags);
        dest.writeParcelable(null, flags);
    }

    public static final Creator<FormTab> CREATOR = new Creator<FormTab>() {
        @Override
        public FormTab createFromParcel(Parcel in) {
            return new FormTab(in);
        }

        @Override
        public FormTab[] newArray(int size) {
            return new FormTab[size];
        }
    };
}
