/*
 * Shows the heading of a custom field set. bind sets visibility from the hidden and suppressed
 * flags, remembers the field and writes its formatted label into one TextView. The value, error
 * and enabled callbacks do nothing.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.BaseFieldViewHolder;
import o.CustomField;
import o.CustomFieldSetItem;
import o.FieldTextFormatter;
import o.ResourceStrings;

public class CustomFieldSetViewHolder extends BaseFieldViewHolder {

    @BindView(R.id.cfs_name_tv)
    TextView mCFSName;

    private CustomField selectedField;
    private final Context context;

    public CustomFieldSetViewHolder(View view, Fragment fragment) {
        super(view, fragment);

        // Taken from the view, so strings come from the layout's context rather than the context
        // passed to bind.
        this.context = view.getContext();

        ButterKnife.bind(this, view);
    }

    @Override
    public String getFieldId() {
        if (selectedField == null) return null;
        else return selectedField.getId();
    }

    @Override
    public void bind(int position, CustomField field, Context context) {

        // The field must be non-null and a CustomFieldSetItem for this cast.
        CustomFieldSetItem customFieldSetItem = (CustomFieldSetItem) field;

        if (field.isHidden())
            this.setContentVisibility(View.GONE);
        else if (field.isSuppressed())
            this.setContentVisibility(View.GONE);
        else
            this.setContentVisibility(View.VISIBLE);

        selectedField = field;

        // setTitle then writes the formatted label into the same view, so that label is what stays
        // shown.
        if (customFieldSetItem.getFieldSet() != null) mCFSName.setText(customFieldSetItem.getDisplayName());

        setTitle(selectedField);
    }

    /**
     * A field-set heading has no value, error or enabled state, so this and the next two overrides
     * are empty.
     */
    @Override
    public void setTextValue(String text) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void applyEnabled(CustomField field) {

    }

    @Override
    public void setTitle(CustomField field) {

        // Same label format as other fields: display name plus mandatory flag, mode and condition
        // and a string resource.
        mCFSName.setText(FieldTextFormatter.formatLabel(field.getDisplayName(),
                field.isMandatory(), field.getMandatoryMode(), field.getMandatoryCondition(),
                ResourceStrings.getString(context, 2131886710)));
    }

}
