/*
 * Holds one form section: its id, label, fields, and three separate hide flags (its own, sub-form
 * and tab). The union of those flags decides whether the bound section view is shown. Setters push
 * changes to the view holder only when one is attached for the same section id, so changes made
 * without a view just update state. setHidden also passes its flag to every field, while the tab
 * and sub-form setters change only the section's own view. toJson/fromJson carry the label and
 * hide flags as a small state snapshot, and the Parcelable methods move the section between
 * components without its view holder.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import o.FormField;
import o.SectionViewHolder;

import org.json.JSONObject;

public class FormSection implements Parcelable {

    private String sectionId, displayName;

    private List<FormField> formFields;

    private boolean isSubFormSection;

    private String subFormId;

    private boolean isHidden;

    /**
     * Transient, so Gson skips it; it is also not carried through the parcel, where a null
     * placeholder is written in its slot.
     */
    private transient SectionViewHolder sectionViewHolder;

    private String tabName;

    private boolean isHiddenBySubForm;

    private boolean isHiddenByTab;

    public FormSection() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other or every later value shifts.
     */
    protected FormSection(Parcel in) {
        sectionId = in.readString();
        displayName = in.readString();
        formFields = new ArrayList<>();
        in.readList(formFields, FormField.class.getClassLoader());
        isSubFormSection = in.readByte() != 0;
        subFormId = in.readString();
        isHidden = in.readByte() != 0;
        sectionViewHolder = in.readParcelable(SectionViewHolder.class.getClassLoader());
        tabName = in.readString();
        isHiddenBySubForm = in.readByte() != 0;
    }

    /**
     * Returns the attached holder only when its section id matches this section's id, so a holder
     * now showing another section counts as absent and callers skip view updates.
     */
    public SectionViewHolder getSectionViewHolder() {
        if (sectionViewHolder == null || !sectionViewHolder.getSectionId().equals(getSectionId()))
            return null;
        return sectionViewHolder;
    }

    public void setSectionViewHolder(SectionViewHolder sectionViewHolder) {
        this.sectionViewHolder = sectionViewHolder;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        if (getSectionViewHolder() != null)
            getSectionViewHolder().refresh();
    }

    public List<FormField> getFormFields() {
        return formFields;
    }

    public void setFormFields(List<FormField> formFields) {
        this.formFields = formFields;
    }

    public boolean isSubFormSection() {
        return isSubFormSection;
    }

    public void setSubFormSection(boolean subFormSection) {
        isSubFormSection = subFormSection;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Visibility is the OR of all three flags: with hidden false but isHiddenByTab true the view
     * stays GONE. The own flag is then pushed to every field, even when no view is attached.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
        if (getSectionViewHolder() != null)
            getSectionViewHolder().setVisibility((isHidden || isHiddenBySubForm || isHiddenByTab) ? View.GONE : View.VISIBLE);
        hideFormFields(isHidden);
    }

    private void hideFormFields(boolean isHidden) {
        if (getFormFields() != null && getFormFields().size() > 0) {
            for (FormField formField : getFormFields())
                formField.setHidden(isHidden);
        }
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public boolean isHiddenBySubForm() {
        return isHiddenBySubForm;
    }

    /**
     * When cleared, the view reappears only if neither its own nor tab hiding applies; fields are
     * not touched here.
     */
    public void setHiddenBySubForm(boolean hiddenBySubForm) {
        isHiddenBySubForm = hiddenBySubForm;

        if (getSectionViewHolder() != null) {
            if (isHiddenBySubForm)
                getSectionViewHolder().setVisibility(View.GONE);
            else
                getSectionViewHolder().setVisibility((isHidden || isHiddenByTab) ? View.GONE : View.VISIBLE);
        }
    }

    public void setHiddenByTab(boolean hiddenByTab) {
        isHiddenByTab = hiddenByTab;
        if (getSectionViewHolder() != null) {
            if (isHiddenByTab)
                getSectionViewHolder().setVisibility(View.GONE);
            else
                getSectionViewHolder().setVisibility((isHidden || isHiddenBySubForm) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Serializes only the label and the hide flags; an exception from put is swallowed, leaving
     * the object partly filled.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("displayName", displayName);
            jsonObject.put("isHidden", isHidden());
            jsonObject.put("isHiddenByTab", isHiddenByTab);
            jsonObject.put("isHiddenBySubForm", isHiddenBySubForm());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Expects a JSON string literal whose content is itself a JSON object, hence the Gson decode
     * to String before parsing. A blank displayName keeps the current label, and absent flags read
     * as false. Setters run in the order own, tab, sub-form, each updating the view, and any
     * failure stops silently at the step reached.
     */
    public void fromJson(String json) {
        try {
            String data = new Gson().fromJson(json, String.class);
            JSONObject jsonObject = new JSONObject(data);
            if (!TextUtils.isEmpty(jsonObject.optString("displayName")))
                setDisplayName(jsonObject.optString("displayName"));
            setHidden(jsonObject.optBoolean("isHidden"));
            setHiddenByTab(jsonObject.optBoolean("isHiddenByTab"));
            setHiddenBySubForm(jsonObject.optBoolean("isHiddenBySubForm"));
        } catch (Exception e) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionId);
        dest.writeString(displayName);
        dest.writeList(formFields);
        dest.writeByte((byte) (isSubFormSection ? 1 : 0));
        dest.writeString(subFormId);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        // Null placeholder fills the slot that readParcelable consumes in the constructor.
        dest.writeParcelable(null, flags);
        dest.writeString(tabName);
        dest.writeByte((byte) (isHiddenBySubForm ? 1 : 0));
    }

    public static final Creator<FormSection> CREATOR = new Creator<FormSection>() {
        @Override
        public FormSection createFromParcel(Parcel in) {
            return new FormSection(in);
        }

        @Override
        public FormSection[] newArray(int size) {
            return new FormSection[size];
        }
    };
}
