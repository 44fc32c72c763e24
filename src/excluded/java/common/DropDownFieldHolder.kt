/*
 * Binds one list row to a field model, showing the field's title, its value, the selected option's
 * label, a checkbox and an error line, and opens a searchable single-choice selector when the
 * drop-down text is tapped. The constructor binds the views and sets the listeners once. After
 * that, bind() pushes each item's data into those views, so one holder can serve many items. On a
 * tap, the options are written into the shared DropDownState with the current selection first, and
 * then a DropDownSelector built on that state is shown.
 */
package common

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brilerel.app.models.dropDown.DropDownOption

class DropDownFieldHolder(val context: Context, private val rootView: View) : ListItemHolder(rootView) {
   /**
    * One instance is reused for every opening; loadOptions rewrites its title, flags and options
    * each time before the selector reads it.
    */
   private val dropDownState: DropDownState = DropDownState()
   /**
    * Null when the bound item is not a FieldModel; checkbox changes are then dropped and
    * bindFieldData changes no view.
    */
   private var fieldModel: FieldModel? = null
   // Set while the checkbox is changed from code, so the listener skips that one change.
   private var ignoreCheckedChange: Boolean = false
   private lateinit var checkBox: CheckBox
   private lateinit var errorTextView: TextView
   private lateinit var textInputLayout: TextInputLayout
   private lateinit var titleView: TextView
   private lateinit var valueView: TextView
   private lateinit var dropDownEditText: TextInputEditText

   init {
      // Must run before setupListeners, which reads the lateinit views and would throw if they
      // were still unassigned.
      this.bindViews(rootView)
      this.setupListeners()
   }

   /**
    * Both branches use the same hint text; a mandatory field only adds the mark around it, and a
    * null isMandatory() counts as not mandatory.
    */
   private fun updateHint() {
      val field: FieldModel? = this.fieldModel
      if (field != null && field.isMandatory() == true) {
         this.textInputLayout.hint = FieldLabels.withMandatoryMark(StringResources.getColoredString(this.context, 2131886524, ThemeColors.resolve(this.context, ThemeColorType.Default)))
      } else {
         this.textInputLayout.hint = StringResources.getColoredString(this.context, 2131886524, ThemeColors.resolve(this.context, ThemeColorType.Default))
      }
   }

   private fun bindViews(view: View) {
      this.textInputLayout = view.findViewById(2131365064) as TextInputLayout
      this.dropDownEditText = view.findViewById(2131362799) as TextInputEditText
      this.titleView = view.findViewById(2131365275) as TextView
      this.valueView = view.findViewById(2131365277) as TextView
      this.checkBox = view.findViewById(2131362386) as CheckBox
      this.errorTextView = view.findViewById(2131362930) as TextView
   }

   /**
    * With a null field all three views keep the text of the item bound before.
    */
   private fun bindFieldData(field: FieldModel?) {
      if (field != null) {
         val title = this.titleView
         val titleData = field.getContactData()
         title.text = titleData?.getName()
         val value = this.valueView
         val valueData = field.getContactData()
         value.text = valueData?.getValue()
         val editText = this.dropDownEditText
         val option = field.getSelectedOption()
         val label: String? = option?.getLabel()
         // A missing selection sets an empty string, so a reused row never keeps an older label.
         editText.setText(label ?: "")
      }
   }

   private fun createSelector(): DropDownSelector {
      val context: Context = this.context
      // The context must be a FragmentActivity, or this cast throws ClassCastException.
      val activity: FragmentActivity = context as FragmentActivity
      return DropDownSelector(context, activity.supportFragmentManager, this.dropDownState, null, this.fieldModel as DropDownSelector.SelectionListener?)
   }

   private fun loadOptions() {
      this.dropDownState.setMultiSelectEnabled(false)
      this.dropDownState.setSearchEnabled(true)
      this.dropDownState.setClearEnabled(false)
      this.dropDownState.setAddEnabled(false)
      // Falls back to an empty title when there is no field, no contact data or no name.
      var title: String = ""
      val field = this.fieldModel
      if (field != null) {
         val data = field.getContactData()
         if (data != null) {
            title = data.getName() ?: ""
         }
      }

      this.dropDownState.setTitle(title)
      val provider: DropDownProvider? = dropDownProvider()
      var options: MutableList<DropDownOption>? = null
      if (provider != null) {
         // A copy is taken, so moving the selected option to index 0 never changes the provider's
         // list.
         options = provider.getOptions(this.fieldModel?.getOptionsKey())?.toMutableList()
      }

      val current = this.fieldModel
      if (current != null) {
         val selected = current.getSelectedOption()
         if (selected != null && options != null) {
            // keep the current selection at the top of the list
            options.remove(selected)
            options.add(0, selected)
         }
      }

      // May be null when there is no provider or the provider returns null; it is stored as it is.
      this.dropDownState.setOptions(options)
   }

   private fun setErrorVisible(visible: Boolean) {
      val visibility: Int
      if (visible) {
         visibility = 0
      } else {
         visibility = 8
      }

      this.errorTextView.setVisibility(visibility)
   }

   private fun setupListeners() {
      this.checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
         if (this.ignoreCheckedChange) {
            this.ignoreCheckedChange = false
         } else {
            val field = this.fieldModel
            if (field != null) {
               field.updateChecked(this.adapterPosition, checked)
            }
         }
      })
      this.dropDownEditText.setOnClickListener(View.OnClickListener {
         val provider: DropDownProvider? = dropDownProvider()
         var options: List<DropDownOption>? = null
         if (provider != null) {
            options = provider.getOptions(this.fieldModel?.getOptionsKey())
         }

         // Only a non-null empty list shows the message. A null list still opens the selector.
         if (options != null && options.isEmpty()) {
            // nothing to choose from
            val context = this.context
            android.widget.Toast.makeText(context, StringResources.getString(context, 2131886991), 0).show()
         } else {
            // Fetches the options from the provider again, so each tap queries it twice.
            this.loadOptions()
            this.createSelector().show()
         }
      })
   }

   override fun bind(item: FieldItem) {
      val field: FieldModel? = if (item is FieldModel) item else null
      this.fieldModel = field
      this.bindFieldData(field)
      val matches: Boolean
      val current = this.fieldModel
      if (current != null) {
         // A null checkedValue() never equals the checkbox's Boolean, so it counts as a mismatch
         // and resolves to unchecked below.
         matches = current.checkedValue() == this.checkBox.isChecked()
      } else {
         matches = false
      }

      if (!matches) {
         val model = this.fieldModel
         val checked: Boolean
         if (model != null) {
            checked = model.checkedValue() ?: false
         } else {
            checked = false
         }

         // the listener only runs (and clears the flag) on a real state change
         if (this.checkBox.isChecked() != checked) {
            // The flag is set only when setChecked will fire the listener. If it stayed set, it
            // would swallow the user's next real toggle.
            this.ignoreCheckedChange = true
            this.checkBox.setChecked(checked)
         }
      }

      this.updateHint()
      // Runs after the data is bound, so the error line and stroke colour belong to this item.
      this.setError(item.errorMessage())
   }

   override fun setError(message: String?) {
      // A null or empty message hides the error line and takes the else branch below.
      this.setErrorVisible(message?.isNotEmpty() ?: false)
      if (message?.isEmpty() == false) {
         this.errorTextView.setText(message)
         // The normal and error stroke colours get the same resource, so the box looks the same
         // whatever error state the layout is in.
         this.textInputLayout.setBoxStrokeColor(this.context.getResources().getColor(2131100553))
         this.textInputLayout.setBoxStrokeErrorColor(ColorStates.fromResource(this.context, 2131100553))
      } else {
         this.textInputLayout.setBoxStrokeColor(this.context.getResources().getColor(2131100669))
         this.textInputLayout.setBoxStrokeErrorColor(ColorStates.fromResource(this.context, 2131100669))
      }
   }

   override fun setValue(value: String) {
      // An empty value is ignored and the current text stays, so this method never clears the
      // field.
      if (value.isNotEmpty()) {
         this.dropDownEditText.setText(value)
      }
   }
}
