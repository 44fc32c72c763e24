/*
 * Form field backed by a CheckBox whose value is the string "1" when checked and "0" otherwise;
 * the submitted value is that same string.
 */
package o;

import android.content.Context;
import android.widget.CheckBox;

public class CheckBoxField extends FormField {
  public CheckBoxField(Context context, String name, String title) {
    super(context, name, title, 0);
    createView();
  }
  
  public void createView() {
    this.view = FieldViews.createCheckBox(this.context, this.label);
  }
  
  @Override
  public String getSubmitValue() {
    return getValue();
  }
  
  @Override
  public void setValue(String value) {
    CheckBox checkBox = (CheckBox)this.view;
    // Any value other than "1" unchecks the box; a null value throws.
    if (value.equals("1")) {
      checkBox.setChecked(true);
      return;
    } 
    checkBox.setChecked(false);
  }
  
  @Override
  public String getValue() {
    return ((CheckBox)this.view).isChecked() ? "1" : "0";
  }
}
