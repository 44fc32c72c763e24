/*
 * Renders a MaterialDialog builder's item strings as list rows. getView inflates or reuses a row,
 * checks its radio button or checkbox from the dialog's selected index or selected-index set, then
 * styles and tags the title. It then calls alignItems, which sets the row gravity and may swap the
 * control and title depending on isRtl. All state is read from the dialog at call time.
 */
package o;

import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogAdapter extends BaseAdapter
{
    private MaterialDialog dialog;
    /**
     * Row layout; its root must be a LinearLayout holding R.id.title and, for choice lists, a
     * matching R.id.control.
     */
    private int itemLayoutId;
    /**
     * Horizontal alignment for rows; END or START may also reorder the control and title in
     * alignItems.
     */
    private GravityEnum itemGravity;

    @Override
    public int getCount() {
        return dialog.builder.items != null ? dialog.builder.items.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return dialog.builder.items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(dialog.getContext())
                    .inflate(itemLayoutId, viewGroup, false);
        }
        final TextView tv = (TextView) view.findViewById(R.id.title);

        // Only SINGLE and MULTI lists touch R.id.control; any other list type leaves the control
        // untouched.
        switch (dialog.listType) {
            case SINGLE:
                final RadioButton radioButton = (RadioButton) view.findViewById(R.id.control);
                boolean selected = dialog.builder.selectedIndex == index;
                DialogUtils.setRadioButtonColor(radioButton,
                        this.dialog.builder.widgetColor);
                radioButton.setChecked(selected);
                break;
            case MULTI:
                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.control);
                boolean contained = dialog.selectedIndices.contains(index);
                DialogUtils.setCheckBoxColor(checkBox,
                        this.dialog.builder.widgetColor);
                checkBox.setChecked(contained);
                break;
        }

        tv.setText(dialog.builder.items[index]);
        tv.setTextColor(dialog.builder.itemColor);
        this.dialog.setTypeface(tv, dialog.builder.typeface);

        // The tag joins index and text, e.g. index 2 with item Blue gives 2:Blue.
        view.setTag(index + ":" + dialog.builder.items[index]);

        final ViewGroup group = (ViewGroup) view;
        alignItems(group);

        // With no itemIds array the view id is left as is; past the array's end the id becomes -1.
        if (dialog.builder.itemIds != null) {
            if (index < dialog.builder.itemIds.length)
                view.setId(dialog.builder.itemIds[index]);
            else
                view.setId(-1);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, clears the background of whichever of the two children is the
            // compound button, checking the first child first.
            if (group.getChildCount() == 2) {
                if (group.getChildAt(0) instanceof android.widget.CompoundButton)
                    group.getChildAt(0).setBackground(null);
                else if (group.getChildAt(1) instanceof android.widget.CompoundButton)
                    group.getChildAt(1).setBackground(null);
            }
        }
        return view;
    }

    private void alignItems(@NonNull ViewGroup root) {
        LinearLayout linearLayout = (LinearLayout) root;
        linearLayout.setGravity(itemGravity.getGravityInt() | Gravity.CENTER_VERTICAL);
        if (root.getChildCount() != 2)
            return;
        // In a left-to-right layout with END gravity and the control first, the control is moved
        // after the title and the title's left and right padding are swapped.
        if (itemGravity == GravityEnum.END && !isRtl() && root.getChildAt(0) instanceof CompoundButton) {
            final CompoundButton radioButton = (CompoundButton) root.getChildAt(0);
            root.removeView(radioButton);
            final TextView textView = (TextView) root.getChildAt(0);
            root.removeView(textView);
            textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
            root.addView(textView);
            root.addView(radioButton);
        } else if (itemGravity == GravityEnum.START && isRtl() && root.getChildAt(1) instanceof CompoundButton) {
            final CompoundButton radioButton = (CompoundButton) root.getChildAt(1);
            root.removeView(radioButton);
            final TextView textView = (TextView) root.getChildAt(0);
            root.removeView(textView);
            textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
            root.addView(radioButton);
            root.addView(textView);
        }
    }

    private boolean isRtl() {
        // Layout direction is not available below API 17, so those devices are treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT < 17)
            return false;
        return dialog.getBuilder().getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
