/*
 * Clones a SubForm field found in the root form, has a generator build the clone's form, then
 * inserts the clone into a section of the root form and reports a DuplicateFieldResult; it can
 * also remove such duplicates on request. Both duplicate entry points store the request, choose
 * which callback method receives the result, look up the callback on the parent field, and pass a
 * FormScope to the generator. Generation runs on Dispatchers.IO and result handling runs on
 * Dispatchers.Main, so form changes, tab changes and callbacks happen on the main thread. The
 * shared fields hold the latest request's state, and the result handler reads them when it
 * finishes.
 */
package o

import android.content.Context
import android.util.Pair
import com.brilerel.app.models.LSError
import com.brilerel.app.models.forms.Form
import com.brilerel.app.models.forms.FormData
import com.brilerel.app.models.forms.FormExtra
import com.brilerel.app.models.forms.FormSection
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FormDuplicator(
    private val context: Context,
    private val rootForm: Form,
    private val formExtra: FormExtra,
    private val formDataMap: Map<String, FormData>,
    private val tabUpdater: TabUpdater?
) {
    /**
     * Both duplicate entry points assign this before anything reads it, because it is lateinit.
     */
    private lateinit var duplicateData: DuplicateData
    /**
     * updateCallback takes this from the parent field. It keeps its previous value when that field
     * is not a DuplicateCallback, and while it is null every result is dropped.
     */
    private var callback: DuplicateCallback? = null
    /**
     * Besides choosing onDuplicated, this makes a successful duplicate take fieldIdentifier as its
     * identifier.
     */
    private var useSecondaryCallback: Boolean = false
    private var fieldIdentifier: String? = null

    fun duplicateForm(
        duplicateFieldData: DuplicateData,
        formDestroyedListener: FormListener,
        destroySubFormCallback: SubFormCallback,
        duplicateFormGenerator: FormGenerator<Any>
    ) {
        duplicateData = duplicateFieldData
        useSecondaryCallback = false
        // This must follow the assignment above, since updateCallback reads
        // duplicateData.parentFieldId. Error results below then go to the callback just found.
        updateCallback()

        val field = FormUtils.findField(rootForm.allFieldsMap, duplicateData.fieldId)
        if (field != null && field is SubForm) {
            val validRelation = field.association()
            // The identifier combines the target form id, the entity type and a random UUID, so
            // each call gives the clone a new identifier.
            val uid = IdGenerator.generate(
                validRelation.formId,
                "${field.entityInfo().getEntityType()}",
                UUID.randomUUID().toString()
            )
            val duplicateSubForm = field.clone(context, uid)
            duplicateSubForm.setDestroyCallback(destroySubFormCallback)
            duplicateSubForm.setListener(formDestroyedListener)
            // This returns at once, and the result arrives later through sendResult on the main
            // thread.
            launchDuplicate(duplicateFormGenerator, buildScope(duplicateSubForm), duplicateSubForm)
        } else {
            // If the field is missing or is not a SubForm, the resolved error text is reported and
            // no generation starts.
            sendResult(
                ResponseResult(
                    null,
                    LSError(StringResolver.resolve(context, 2131888209))
                )
            )
        }
    }

    fun duplicateFormWithId(
        duplicateFieldData: DuplicateData,
        fieldIdentifierValue: String?,
        formDestroyedListener: FormListener,
        destroySubFormCallback: SubFormCallback,
        duplicateFormGenerator: FormGenerator<Any>
    ) {
        fieldIdentifier = fieldIdentifierValue
        duplicateData = duplicateFieldData
        useSecondaryCallback = true
        updateCallback()

        val field = FormUtils.findField(rootForm.allFieldsMap, duplicateData.fieldId)
        if (field != null && field is SubForm) {
            val entity = field as SubForm
            // The clone uses the identifier supplied in the request rather than a generated one.
            // After success, handleDuplicateResult renames it to fieldIdentifier.
            val duplicateSubForm = entity.clone(
                context,
                duplicateData.duplicateSubFormFieldIdentifier
            )
            duplicateSubForm.setDestroyCallback(destroySubFormCallback)
            duplicateSubForm.setListener(formDestroyedListener)
            launchDuplicate(duplicateFormGenerator, buildScope(duplicateSubForm), duplicateSubForm)
        } else {
            sendResult(
                ResponseResult(
                    null,
                    LSError(StringResolver.resolve(context, 2131888209))
                )
            )
        }
    }

    private fun buildScope(duplicateSubForm: SubForm): FormScope {
        return FormScope().apply {
            // The scope carries the request's section and field position, plus the shared form
            // data and extras, for the generator to build from.
            setFormData(formDataMap as HashMap<String, FormData>)
            setSectionId(duplicateData.sectionId)
            setFieldPosition(duplicateData.fieldPosition)
            setFormExtra(formExtra)
            setSubForm(duplicateSubForm)
        }
    }

    private fun launchDuplicate(
        duplicateFormGenerator: FormGenerator<Any>,
        scope: FormScope,
        duplicateSubForm: SubForm
    ) {
        // The generator runs on the IO dispatcher, and only its result is passed back to the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val generatedForm = duplicateFormGenerator.generate(context, scope)
            withContext(Dispatchers.Main) {
                handleDuplicateResult(generatedForm, duplicateSubForm)
            }
        }
    }

    private fun handleDuplicateResult(data: ResponseResult<Form>, duplicateSubForm: SubForm) {
        try {
            val generatedForm = data.response
            if (generatedForm == null) {
                sendResult(
                    ResponseResult(null, LSError(StringResolver.resolve(context, 2131888209)))
                )
                return
            }

            // attachForm throws IllegalArgumentException when rootTabPosition is -1 or no matching
            // form is found, and the first catch reports that message. Past this line,
            // rootTabPosition is therefore not -1.
            attachForm(duplicateData, duplicateSubForm, generatedForm)
            if (duplicateData.rootTabPosition >= 0) {
                tabUpdater?.updateTabPosition(duplicateData.rootTabPosition)
                //Update the new Tab.
                val tab = rootForm.formTabs[duplicateData.rootTabPosition]
                FormUtils.updateTab(duplicateData.rootTabPosition, tab)
            }

            // This is captured before the rename below, so with duplicateFormWithId the result
            // still holds the identifier given at clone time, not fieldIdentifier.
            val duplicateResult = DuplicateFieldResult(duplicateSubForm.identifier, generatedForm.getFormId())
            // The part after ':' holds the position of the added field.
            val addedFieldPos = duplicateSubForm.positionTag()?.split(":")
            // A tag such as "row:3" splits into ["row", "3"], so 3 is passed on, and a tag without
            // ':' skips the update. A non-numeric part makes toInt throw NumberFormatException, a
            // subclass of IllegalArgumentException, so its message becomes the error.
            if (addedFieldPos != null && addedFieldPos.size >= 2) {
                tabUpdater?.updateFieldPosition(
                    rootForm.formTabs[duplicateData.rootTabPosition],
                    addedFieldPos[1].toInt()
                )
            }
            if (useSecondaryCallback) {
                duplicateSubForm.setIdentifier(fieldIdentifier)
            }
            sendResult(ResponseResult(duplicateResult))
        } catch (e: IllegalArgumentException) {
            // The exception's own message is reported, which covers attachForm's checks and bad
            // position tags.
            sendResult(
                ResponseResult(
                    null,
                    LSError(e.localizedMessage)
                )
            )
        } catch (e: Exception) {
            // Any other failure, such as an index out of range, falls back to the resolved error
            // text.
            sendResult(
                ResponseResult(
                    null,
                    LSError(StringResolver.resolve(context, 2131888209))
                )
            )
        }
    }

    fun sendResult(
        result: ResponseResult<DuplicateFieldResult>
    ) {
        // The flag is set on each call, so duplicateFormWithId reports through onDuplicated and
        // duplicateForm reports through onResult.
        if (useSecondaryCallback) {
            callback?.onDuplicated(result)
        } else {
            callback?.onResult(result)
        }
    }

    private fun updateCallback() {
        // The callback is the field named by parentFieldId, not the duplicated field itself.
        val parentField = FormUtils.findField(rootForm.allFieldsMap, duplicateData.parentFieldId)
        if (parentField is DuplicateCallback) {
            callback = parentField
        }
    }

    private fun attachForm(duplicateData: DuplicateData?, duplicateSubForm: SubForm, generatedForm: Form?) {
        if (generatedForm == null || duplicateData == null || duplicateData.rootTabPosition == -1) throw java.lang.IllegalArgumentException(
            "Data is null"
        )
        // The clone is linked to the newly generated form before it is inserted anywhere.
        duplicateSubForm.setParentForm(generatedForm)
        // The anchor field in the chosen root tab gives the section and the insert position.
        val pairOfSectionAndFieldPosition = FormUtils.findSection(
            rootForm.formTabs[duplicateData.rootTabPosition],
            duplicateData.anchorFieldId
        )
        // The target is the form matching the clone's association formId, searched from the root
        // form.
        val form = FormUtils.findForm(
            rootForm,
            duplicateSubForm.association()?.formId
        ) ?: throw java.lang.IllegalArgumentException(
            "Form not found"
        )

        // The field is inserted before the action and unique id are set, and listeners are
        // notified last, so they see the field already in place.
        addFieldToForm(form, pairOfSectionAndFieldPosition, duplicateSubForm)
        FormUtils.setAction(generatedForm, FormAction.Create)
        duplicateSubForm.setUniqueId(duplicateData.subFormId)
        // onFieldAdded is called, then onFieldUpdated. A form without a listener gets no notice.
        form.listener?.apply {
            this.onFieldAdded(duplicateData.fieldId, duplicateSubForm)
            this.onFieldUpdated(duplicateData.fieldId, duplicateSubForm.identifier)
        }
    }

    private fun addFieldToForm(
        form: Form,
        pairOfSectionAndFieldPosition: Pair<FormSection, Int>?,
        duplicateSubForm: BaseField?
    ) {
        // With no section match the field is not added, yet attachForm still sets the action and
        // notifies listeners.
        if (pairOfSectionAndFieldPosition != null && duplicateSubForm != null) {
            if (form.allFieldsMap != null) {
                form.allFieldsMap.put(duplicateSubForm.identifier, duplicateSubForm)
            }
            // The clone is inserted at the given index and later fields shift by one. Position 2
            // in a section of 5 fields puts the clone third and the old third field fourth.
            pairOfSectionAndFieldPosition.first.fields.add(
                pairOfSectionAndFieldPosition.second,
                duplicateSubForm
            )
        }
    }

    fun removeDuplicate(
        data: RemoveDuplicateData,
        formDestroyedListener: FormListener
    ) {
        // Both formId and fieldIdentifier must be non-empty. Otherwise the listener gets the
        // resolved error text and nothing changes.
        if (!data.formId.isNullOrEmpty() && !data.fieldIdentifier.isNullOrEmpty()) {
            val form = FormUtils.findForm(rootForm, data.formId)
            return if (form == null) {
                formDestroyedListener.onFormResult(
                    ResponseResult(
                        null,
                        LSError(StringResolver.resolve(context, 2131888209))
                    )
                )
            } else {
                // The field is removed before onFieldRemoved and the tab refresh, so both see it
                // gone.
                removeField(form, data.fieldIdentifier)
                form.listener?.onFieldRemoved(data.fieldIdentifier)
                // A negative rootTabPosition skips the tab refresh but still reports success.
                if (data.rootTabPosition >= 0) {
                    val tab =rootForm.formTabs[data.rootTabPosition]
                    FormUtils.updateTab(data.rootTabPosition, tab)
                    tabUpdater?.updateTabPosition(data.rootTabPosition)
                }
                // A successful result carries the removed field's identifier.
                formDestroyedListener.onFormResult(
                    ResponseResult(
                        data.fieldIdentifier
                    )
                )
            }
        } else formDestroyedListener.onFormResult(
            ResponseResult(
                null,
                LSError(StringResolver.resolve(context, 2131888209))
            )
        )
    }

    private fun removeField(form: Form?, fieldIdentifier: String?) {
        if (form != null && !fieldIdentifier.isNullOrEmpty()) {
            // FormUtils.removeField returns the section and index used here to drop the field from
            // the section's list, and the map entry is removed next.
            removePairPosition(FormUtils.removeField(form, fieldIdentifier))
            form.allFieldsMap?.apply { remove(fieldIdentifier) }
        }
    }

    private fun removePairPosition(pair: Pair<FormSection, Int>?) {
        if (pair?.first != null) {
            val position = pair.second
            // A negative index, or a null pair or section, leaves the section's list untouched.
            if (position >= 0) {
                pair.first.fields.removeAt(position)
            }
        }
    }
}
