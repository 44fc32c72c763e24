/*
 * Defines a single-method callback interface that receives a CallbackResult of String, with two
 * nested helpers for a nested form model. FormUtils walks a Form's tree, where tabs hold sections,
 * sections hold fields, a SubFormField holds a whole Form and a CompositeFormField holds
 * sub-fields. It uses that walk to find fields, forms and section positions, to stamp each field
 * with a tab index and position key, to pass create and update actions to handlers, and to collect
 * fields by entity type. DefaultFormViewHolderFactory turns an integer view type into a view
 * holder wrapped around an inflated layout.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brilerel.app.forms.viewholder.AccountFieldViewHolder
import com.brilerel.app.forms.viewholder.AddressFieldViewHolder
import com.brilerel.app.forms.viewholder.AppointmentReminderFieldViewHolder
import com.brilerel.app.forms.viewholder.AppointmentScheduleFieldViewHolder
import com.brilerel.app.forms.viewholder.AssociateOpportunityViewHolder
import com.brilerel.app.forms.viewholder.AssociatedLeadViewHolder
import com.brilerel.app.forms.viewholder.BooleanFieldViewHolder
import com.brilerel.app.forms.viewholder.BulkOpportunityViewHolder
import com.brilerel.app.forms.viewholder.CFSLeadViewHolder
import com.brilerel.app.forms.viewholder.CustomFieldSetViewHolder
import com.brilerel.app.forms.viewholder.DateTimeFieldViewHolder
import com.brilerel.app.forms.viewholder.DropdownViewHolder
import com.brilerel.app.forms.viewholder.DropdownWithOthersViewHolder
import com.brilerel.app.forms.viewholder.EffortEstimateViewHolder
import com.brilerel.app.forms.viewholder.EmailOTPViewHolder
import com.brilerel.app.forms.viewholder.FileExportViewHolder
import com.brilerel.app.forms.viewholder.FileTypeViewHolder
import com.brilerel.app.forms.viewholder.HorizontalLineViewHolder
import com.brilerel.app.forms.viewholder.IFrameFieldViewHolder
import com.brilerel.app.forms.viewholder.LabelFieldViewHolder
import com.brilerel.app.forms.viewholder.LeadPhotoFileViewHolder
import com.brilerel.app.forms.viewholder.LocationFieldViewHolder
import com.brilerel.app.forms.viewholder.LosFieldViewHolder
import com.brilerel.app.forms.viewholder.MultiSelectViewHolder
import com.brilerel.app.forms.viewholder.NotesViewHolder
import com.brilerel.app.forms.viewholder.OwnerFormFieldViewHolder
import com.brilerel.app.forms.viewholder.PhoneOTPViewHolder
import com.brilerel.app.forms.viewholder.PhoneTextOTPViewHolder
import com.brilerel.app.forms.viewholder.PhoneViewHolder
import com.brilerel.app.forms.viewholder.PreviewFieldViewHolder
import com.brilerel.app.forms.viewholder.ProductViewHolder
import com.brilerel.app.forms.viewholder.ProspectStageViewHolder
import com.brilerel.app.forms.viewholder.ScannerFieldViewHolder
import com.brilerel.app.forms.viewholder.SignatureFieldViewHolder
import com.brilerel.app.forms.viewholder.SubFormViewHolder
import com.brilerel.app.forms.viewholder.TextContentViewHolder
import com.brilerel.app.forms.viewholder.TextFieldViewHolder
import com.brilerel.app.forms.viewholder.ToDoReminderFieldViewHolder
import com.brilerel.app.forms.viewholder.ToDoScheduleFieldViewHolder
import com.brilerel.app.forms.viewholder.WebsiteFieldViewHolder
import com.brilerel.app.models.forms.ContactMappingField
import com.brilerel.app.models.forms.Form
import com.brilerel.app.models.forms.FormSection
import com.brilerel.app.models.forms.FormTab

/**
 * Implementers receive the outcome of a string-producing operation through onCallbackResult; the
 * two nested declarations below only share its namespace and do not call it.
 */
interface StringResultCallback {
    fun onCallbackResult(callback: CallbackResult<String>)

    /**
     * Keeps no state of its own; every method is a JvmStatic helper that reads, or in the position
     * methods writes, the Form objects passed in.
     */
    object FormUtils {

        // Looks up a field by key, descending into sub-forms.
        @JvmStatic
        fun findField(fields: Map<String, BaseFormField>?, key: String?): BaseFormField? {
            // An empty or null key, or a null map, returns null at once without scanning anything.
            if (TextUtils.isEmpty(key) || fields == null) {
                return null
            }
            for ((fieldKey, field) in fields) {
                // The key is tested before descending, so a SubFormField whose own key matches is
                // returned itself rather than anything inside it.
                if (fieldKey == key) {
                    return field
                }
                // Depth-first: a sub-form is searched fully before later entries of the outer map,
                // so with duplicate keys the first one in map iteration order wins.
                if (field is SubFormField) {
                    val found = findField(field.form.fields, key)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        // Returns the form whose id equals key, testing the given form first and then sub-forms
        // depth-first; null for a null form, an empty key or no match.
        @JvmStatic
        fun findForm(form: Form?, key: String?): Form? {
            if (form != null && !TextUtils.isEmpty(key)) {
                if (form.id == key) {
                    return form
                }
                // Only values of form.fields are walked, and fields that are not sub-forms are
                // skipped.
                for (field in form.fields.values) {
                    if (field is SubFormField) {
                        val found = findForm(field.form, key)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        // Tries each tab in list order and returns the first pair that findSectionPositionInTab
        // finds; null for a null form, an empty key or no match.
        @JvmStatic
        fun findSectionPosition(form: Form?, key: String?): Pair<FormSection, Int>? {
            if (form != null && !TextUtils.isEmpty(key)) {
                val formTabs = form.formTabs
                for (tab in formTabs) {
                    val pair = findSectionPositionInTab(tab, key)
                    if (pair != null) {
                        return pair
                    }
                }
            }
            return null
        }

        // Returns the section and the index of the field with the given key.
        @JvmStatic
        fun findSectionPositionInTab(tab: FormTab?, key: String?): Pair<FormSection, Int>? {
            if (tab == null) {
                return null
            }
            val formSections = tab.formSections
            // Only nested searches assign pair, and a non-null pair returns at once, so it is
            // still null at the start of every iteration.
            var pair: Pair<FormSection, Int>? = null
            for (section in formSections) {
                val size = section.formFields.size
                for (i in 0 until size) {
                    val field = section.formFields[i]
                    if (field.key == key) {
                        return Pair.create(section, i)
                    }
                    if (field is SubFormField) {
                        // The result comes from the sub-form's own tabs, so the pair names a
                        // section and index inside the sub-form, not this outer section and i.
                        pair = findSectionPosition(field.form, key)
                    } else if (field is CompositeFormField) {
                        // A match on one of the composite's sub-fields reports the composite's own
                        // section and index i; break stops scanning the remaining sub-fields.
                        for (subField in field.subFields) {
                            if (subField.key == key) {
                                pair = Pair.create(section, i)
                                break
                            }
                        }
                    }
                    if (pair != null) {
                        return pair
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun assignFieldPositions(rootForm: Form) {
            val size = rootForm.formTabs.size
            for (i in 0 until size) {
                val formTab = rootForm.formTabs[i]
                assignTabFieldPositions(i, formTab)
            }
        }

        @JvmStatic
        fun assignTabFieldPositions(tabIndex: Int, formTab: FormTab) {
            assignSectionPositions(tabIndex, tabIndex, 0, formTab)
        }

        @JvmStatic
        fun assignSectionPositions(tabIndex: Int, subTabIndex: Int, position: Int, formTab: FormTab): Int {
            var current = position
            for (section in formTab.formSections) {
                val formFields = section.formFields
                // Incremented before each section, so every section leaves one number unused
                // before its fields: starting from 0, two sections of two fields get 1, 2 and 4,
                // 5, and 6 is returned.
                current++
                current = assignPositions(tabIndex, subTabIndex, current, formFields)
            }
            return current
        }

        // Gives every field its tab index and a "subTab:position" key; returns the next position.
        @JvmStatic
        fun assignPositions(tabIndex: Int, subTabIndex: Int, position: Int, baseFormFields: List<BaseFormField>): Int {
            var current = position
            for (field in baseFormFields) {
                // Declared inside the loop, so each SubFormField numbers its own tabs from 0 no
                // matter how many sub-forms came before it.
                var nestedTabIndex = 0
                val positionKey = String.format(AppLocale.DEFAULT, "%d:%d", subTabIndex, current)
                // tabIndex is always the top-level tab, even for fields deep inside sub-forms.
                field.tabIndex = tabIndex
                field.positionKey = positionKey
                // The field takes its number before any children, so a composite at 3 with two
                // sub-fields gives them 4 and 5 and hands 6 back to the loop.
                current++
                if (field is CompositeFormField) {
                    val subFields = field.subFields
                    current = assignPositions(tabIndex, subTabIndex, current, subFields)
                    // Skips the sub-form check, so a composite's fields are numbered only through
                    // its sub-fields.
                    continue
                }
                if (field is SubFormField) {
                    for (tab in field.form.formTabs) {
                        // Nested tabs use their own index as the key prefix but share the running
                        // counter, so numbers keep rising through the sub-form and outer fields
                        // after it continue from where it stopped.
                        current = assignSectionPositions(tabIndex, nestedTabIndex, current, tab)
                        nestedTabIndex++
                    }
                }
            }
            return current
        }

        @JvmStatic
        fun notifyFormAction(form: Form?, action: FormAction) {
            if (form == null) {
                return
            }
            // Only Create and Update are forwarded; any other action is ignored.
            if (action == FormAction.Create || action == FormAction.Update) {
                if (form.formActionHandler != null) {
                    form.formActionHandler.onFormAction(form, action)
                    // A root handler takes over entirely: returning here skips sub-form
                    // notification, so sub-forms are reached only when the root has no handler.
                    return
                }
                notifySubFormActions(form, action)
            }
        }

        @JvmStatic
        fun notifySubFormActions(form: Form, action: FormAction) {
            for (tab in form.formTabs) {
                for (section in tab.formSections) {
                    for (field in section.formFields) {
                        if (field is SubFormField) {
                            if (field.form.formActionHandler != null) {
                                field.form.formActionHandler.onFormAction(field.form, action)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun getContactMappingFields(form: Form?, entityType: EntityType): ArrayList<ContactMappingField> {
            if (form == null) {
                return ArrayList()
            }
            val list = ArrayList<ContactMappingField>()
            for (field in getFieldsOfEntityType(form, entityType)) {
                // Hidden, disabled and composite fields are left out; SubFormField never arrives
                // here because the helper flattens sub-forms into their fields.
                if (!field.isHidden && !field.isDisabled && field !is CompositeFormField) {
                    // Each entry is built from the field's key, display name, data type, current
                    // value and field type name as they are at call time.
                    list.add(
                        ContactMappingField(
                            field.key,
                            field.displayName,
                            field.dataType,
                            field.value,
                            field.fieldType.typeName
                        )
                    )
                }
            }
            return list
        }

        @JvmStatic
        fun getFieldsOfEntityType(form: Form, entityType: EntityType): ArrayList<BaseFormField> {
            val list = ArrayList<BaseFormField>()
            for (field in form.fields.values) {
                if (field is SubFormField) {
                    val subForm = field.form
                    list.addAll(getFieldsOfEntityType(subForm, entityType))
                    continue
                }
                if (field.entityType == entityType) {
                    list.add(field)
                }
            }
            return list
        }

        @JvmStatic
        fun hasFieldOfEntityType(form: Form, entityType: EntityType): Boolean {
            for (field in form.fields.values) {
                if (field is SubFormField) {
                    val subForm = field.form
                    if (hasFieldOfEntityType(subForm, entityType)) {
                        return true
                    }
                    // A sub-form with no match moves on to the next field; its own entityType is
                    // never compared.
                    continue
                }
                if (field.entityType == entityType) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Open so that a subclass can override createViewHolder, for example to add view types and
     * fall back to this mapping for the rest.
     */
    open class DefaultFormViewHolderFactory : FormViewHolderFactory {

        // Layout resources are referenced by their raw ids.
        override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int, fragment: Fragment?): FormViewHolder {
            // The inflater is taken from parent.context, while the context argument is only passed
            // on to holders that take it.
            val inflater = LayoutInflater.from(parent.context)

            // Every branch inflates with attachToRoot false, so the view is returned unattached
            // and parent only supplies its layout params.
            return when (viewType) {
                1 -> TextFieldViewHolder(inflater.inflate(2131558829, parent, false), fragment)
                // Types 2, 13, 14 and 18 inflate the same layout and differ only in the holder
                // class that binds it.
                2 -> DropdownViewHolder(inflater.inflate(2131558808, parent, false), fragment)
                3 -> BooleanFieldViewHolder(inflater.inflate(2131558804, parent, false), fragment)
                4 -> DateTimeFieldViewHolder(inflater.inflate(2131558807, parent, false), context, fragment)
                5 -> PhoneViewHolder(inflater.inflate(2131558821, parent, false), fragment)
                6 -> SubFormViewHolder(inflater.inflate(2131558828, parent, false), fragment)
                7 -> HorizontalLineViewHolder(inflater.inflate(2131558815, parent, false), fragment)
                8 -> AddressFieldViewHolder(inflater.inflate(2131558801, parent, false), context, fragment)
                9 -> IFrameFieldViewHolder(inflater.inflate(2131558816, parent, false), context, fragment)
                10 -> LabelFieldViewHolder(inflater.inflate(2131558817, parent, false), fragment)
                // Types 11, 20 and 30 share a layout, as do 12 and 35, 8 and 40, and 9 and 45,
                // each pair with different holders.
                11 -> AssociatedLeadViewHolder(context, inflater.inflate(2131558803, parent, false), fragment)
                12 -> NotesViewHolder(inflater.inflate(2131558819, parent, false), context, fragment)
                13 -> DropdownWithOthersViewHolder(inflater.inflate(2131558808, parent, false), fragment)
                14 -> MultiSelectViewHolder(inflater.inflate(2131558808, parent, false), fragment)
                15 -> PhoneOTPViewHolder(inflater.inflate(2131558822, parent, false), fragment)
                16 -> BooleanFieldViewHolder(inflater.inflate(2131558804, parent, false), fragment)
                // Types 3, 16 and 17 produce identical BooleanFieldViewHolder instances.
                17 -> BooleanFieldViewHolder(inflater.inflate(2131558804, parent, false), fragment)
                18 -> ProductViewHolder(inflater.inflate(2131558808, parent, false), fragment)
                19 -> ProspectStageViewHolder(inflater.inflate(2131558824, parent, false), fragment)
                20 -> AssociateOpportunityViewHolder(context, inflater.inflate(2131558803, parent, false), fragment)
                // There is no branch for 21 to 23; those values, like any other unlisted value,
                // fall through to the default text field holder.
                24 -> CustomFieldSetViewHolder(inflater.inflate(2131558806, parent, false), fragment)
                25 -> FileTypeViewHolder(inflater.inflate(2131558812, parent, false), fragment)
                26 -> PhoneTextOTPViewHolder(inflater.inflate(2131558823, parent, false), fragment)
                27 -> EmailOTPViewHolder(inflater.inflate(2131558810, parent, false), fragment)
                28 -> LosFieldViewHolder(inflater.inflate(2131558818, parent, false), fragment)
                29 -> WebsiteFieldViewHolder(inflater.inflate(2131558832, parent, false), fragment)
                30 -> CFSLeadViewHolder(context, inflater.inflate(2131558803, parent, false), fragment)
                31 -> OwnerFormFieldViewHolder(inflater.inflate(2131558820, parent, false), fragment)
                32 -> SignatureFieldViewHolder(inflater.inflate(2131558827, parent, false), fragment)
                33 -> LeadPhotoFileViewHolder(inflater.inflate(2131559035, parent, false), fragment)
                34 -> AccountFieldViewHolder(context, inflater.inflate(2131558799, parent, false), fragment)
                35 -> TextContentViewHolder(inflater.inflate(2131558819, parent, false), context, fragment)
                36 -> AppointmentReminderFieldViewHolder(inflater.inflate(2131558802, parent, false), context, fragment)
                37 -> EffortEstimateViewHolder(context, inflater.inflate(2131558809, parent, false), fragment)
                38 -> AppointmentScheduleFieldViewHolder(context, inflater.inflate(2131558826, parent, false), fragment)
                39 -> ToDoScheduleFieldViewHolder(inflater.inflate(2131558831, parent, false), fragment)
                40 -> LocationFieldViewHolder(inflater.inflate(2131558801, parent, false), context, fragment)
                41 -> ToDoReminderFieldViewHolder(inflater.inflate(2131558830, parent, false), context, fragment)
                42 -> ScannerFieldViewHolder(inflater.inflate(2131558825, parent, false), fragment)
                43 -> FileExportViewHolder(inflater.inflate(2131558811, parent, false), fragment)
                44 -> GenericFieldViewHolder(inflater.inflate(2131558813, parent, false), context, fragment)
                45 -> PreviewFieldViewHolder(inflater.inflate(2131558816, parent, false), context, fragment)
                46 -> LinkedFieldViewHolder(inflater.inflate(2131558800, parent, false), context, fragment)
                47 -> ContextFieldViewHolder(inflater.inflate(2131558920, parent, false), context, fragment)
                48 -> SimpleFieldViewHolder(inflater.inflate(2131558805, parent, false), fragment)
                49 -> SearchFieldViewHolder(inflater.inflate(2131558814, parent, false), context, fragment)
                50 -> BulkOpportunityViewHolder(inflater.inflate(2131558623, parent, false), fragment)
                // Inflated through ViewInflaters and cast, so the layout's root view must be an
                // AccountModeView or the cast throws ClassCastException.
                51 -> AccountModeViewHolder(ViewInflaters.inflate(inflater, 2131558622, parent, false) as AccountModeView, fragment)
                else -> TextFieldViewHolder(inflater.inflate(2131558829, parent, false), fragment)
            }
        }
    }
}
