/*
 * List row that inflates a text layout and shows the text given to setText. The bold flag switches
 * the text to 16sp black instead of the layout's own style.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

public class TextRow implements ListRowItem {

    String text;
    boolean bold = false;
    Context context;

    public TextRow(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        View convertView = null;

        // A fresh view is inflated on each call, with no parent and no reuse, so it shows text and
        // bold as they are at that moment.
        convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listdata_text, null);


        TextView listData = (TextView) convertView.findViewById(R.id.listData);
        // Bold changes only size and colour; the typeface is left as the layout sets it.
        if (bold) {
            listData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            listData.setTextColor(Color.BLACK);
        }

        listData.setText(this.text);
        return convertView;

    }

    /**
     * Does nothing, because the row keeps no checked or enabled state.
     */
    @Override
    public void setChecked(boolean val) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void setText(String text) {
        this.text = text;
    }


    public void setBold(boolean bold) {
        this.bold = bold;
    }
}
