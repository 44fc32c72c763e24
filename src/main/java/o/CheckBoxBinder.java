/*
 * CheckBoxItem calls it with the row index and checkbox after each check change.
 */
package o;

import android.widget.CheckBox;

public interface CheckBoxBinder {
    void onBind(int i, CheckBox checkBox);
}
