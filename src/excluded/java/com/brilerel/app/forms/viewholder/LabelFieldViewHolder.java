/*
 * Shows a form field as a read-only label: a formatted title above the field's content text, with
 * a hint when the content is empty. setFieldData stores the data and fills both views, and
 * setValue can later replace the shown text. Error text and visibility updates have no effect,
 * since those overrides are empty.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.BaseViewHolder;
import common.FieldData;
import common.ResourceResolver;
import common.TextFormatter;

public class LabelFieldViewHolder extends BaseViewHolder {

    private final Context context;
    private FieldData fieldData;

    @BindView
    TextView mLabelName;

    @BindView
    TextView mLabelContent;

    public LabelFieldViewHolder(View view, Fragment fragment) {
        super(view, fragment);
        ButterKnife.bind(this, view);
        // Context comes from the view rather than a parameter, and is used for the title's
        // resource string.
        context = view.getContext();
    }

    @Override
    public String getValue() {
        return fieldData == null ? null : fieldData.getValue();
    }

    @Override
    public void setFieldData(int pos, FieldData data, Context context) {
        if(data == null) return;

        fieldData = data;

        // Hidden and invisible fields both use GONE.
        if (fieldData.isHidden()) {
            setVisibility(View.GONE);
        } else if (fieldData.isInvisible()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        setTitle(fieldData);

        // Empty content sets "" explicitly so that text from an earlier binding of this holder
        // does not remain; the hint follows the same rule.
        if (!TextUtils.isEmpty(fieldData.getContent())) {
            mLabelContent.setText(fieldData.getContent());
        } else {
            mLabelContent.setText("");
        }

        if (!TextUtils.isEmpty(fieldData.getHint())) {
            mLabelContent.setHint(fieldData.getHint());
        } else {
            mLabelContent.setHint("");
        }
    }

    @Override
    public void setTitle(FieldData data) {
        mLabelName.setText(TextFormatter.formatLabel(data.getTitle(), data.getSubtitle(),
                data.getTitleOptions(), data.getTitleFlags(),
                ResourceResolver.getString(context, 2131886710)));
    }

    @Override
    public void setValue(String value) {
        if (value == null) return;

        // Only the TextView changes and fieldData is untouched, so getValue still returns the
        // data's value. Equal text is skipped, and after the bindings are cleared this does
        // nothing.
        if (mLabelContent != null && !value.equals(mLabelContent.getText().toString())) {
            mLabelContent.setText(value);
        }
    }

    @Override
    public void setErrorText(String error) {

    }

    @Override
    public void updateVisibility(FieldData data) {

    }
}
