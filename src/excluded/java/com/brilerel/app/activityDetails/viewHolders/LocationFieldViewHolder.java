/*
 * Shows one location field in a list row as a label and a value, and opens a map when the value is
 * tapped. bind keeps the field and fills both text views. The tap handler then reads latitude and
 * longitude from that kept field, so a tap before any bind does nothing.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import o.BaseViewHolder;
import o.FieldParameter;
import o.LocationField;
import o.Navigator;

public class LocationFieldViewHolder extends BaseViewHolder {

    @BindView(R.id.textView_fieldLabel_Field)
    TextView fieldLabelTv;

    @BindView(R.id.textView_fieldValue_Field)
    TextView fieldValueTv;

    private Context context;

    private LocationField locationField;

    public LocationFieldViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldParameter baseField) {
        // The field is kept so the tap handler can reach its coordinates later. The cast throws
        // ClassCastException for any other FieldParameter type.
        this.locationField = (LocationField) baseField;

        setLabel(baseField.getLabel());
        setValue(baseField.getValue());
    }

    private void setValue(String value) {
        fieldValueTv.setText(value);
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }

    @OnClick(R.id.textView_fieldValue_Field)
    public void onLocationClick(){
        if (locationField != null) {
            // Each coordinate becomes a string by concatenation with "", so 12.5 is passed as
            // "12.5".
            Navigator.openMap(context, locationField.getLocation().getLatitude() + "", locationField.getLocation().getLongitude() + "");
        }

    }

}
