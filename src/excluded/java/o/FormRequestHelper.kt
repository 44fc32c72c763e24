/*
 * Turns form-related loader calls into blocking one-shot helpers and holds the screen that maps
 * contact fields. Each fetch method builds a FormLoader for its kind of request. It returns null
 * when the loader yields no request, and otherwise executes it. List fetches also turn any status
 * other than 0 into null, while the item and save fetches hand back the raw result. The activity
 * reads a contact intent and a field list from its extras, shows a mapping fragment that reports
 * back through onResult, and returns the resulting map to its caller.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.models.accounts.AccountFormData
import com.brilerel.app.models.forms.ContactMappingField
import com.brilerel.app.models.forms.UniqueFieldValidationResponse

object FormRequestHelper {

    @JvmStatic
    fun fetchEntries(activityContext: Context?, propertyNamesList: List<String?>?, bypassPlatformCache: Boolean): MutableList<FormEntry?>? {
        val loader = FormLoader(activityContext, propertyNamesList, bypassPlatformCache)
        // request() is called twice, once for this null check and once to execute; a null request
        // means there is nothing to run, and the caller gets null.
        if (loader.request() == null)
            return null
        val response = loader.request()!!.execute()
        // Only status 0 yields the items; any other status reaches the caller as null, the same as
        // a missing request.
        if (response.status() == 0)
            return response.items()
        return null
    }

    @JvmStatic
    fun fetchEntriesByName(activityContext: Context?, currencyId: String?, langId: String?, tabName: String?): MutableList<FormEntry?>? {
        val loader = FormLoader(activityContext, currencyId, langId, tabName)
        if (loader.request() == null)
            return null
        val response = loader.request()!!.execute()
        if (response.status() == 0)
            return response.items()
        return null
    }

    @JvmStatic
    fun fetchItem(activityContext: Context?, id: String?, type: String?, sourceKey: String?, bypassPlatformCache: Boolean): ActionResult<FormItem?>? {
        // Unlike the list fetches, the result is returned whatever its status, so the caller must
        // inspect it.
        val loader = FormLoader(activityContext, id, type, null, sourceKey, bypassPlatformCache)
        if (loader.request() == null)
            return null
        return loader.request()!!.execute()
    }

    @JvmStatic
    fun fetchItemDetail(activityContext: Context?, id: String?, type: String?, sourceKey: String?, subtabIds: String?, level: String?, oppType: String?, bypassPlatformCache: Boolean): ActionResult<FormItem?>? {
        val loader = FormLoader(activityContext, id, type, sourceKey, subtabIds, level, oppType, bypassPlatformCache)
        if (loader.request() == null)
            return null
        return loader.request()!!.execute()
    }

    @JvmStatic
    fun fetchAccountForms(activityContext: Context?, accountDisplayName: String?): MutableList<AccountFormData?>? {
        // The form type selects which account forms are requested; the edit variant below passes
        // the account name in this last position, which is null here.
        val loader = FormLoader(activityContext, accountDisplayName, FormLoader.FormType.ACCOUNT_FORM, null)
        if (loader.request() == null)
            return null
        val response = loader.request()!!.execute()
        if (response.status() == 0)
            return response.items()
        return null
    }

    @JvmStatic
    fun fetchAccountEditForms(activityContext: Context?, contactDisplayName: String?, accountDisplayName: String?): MutableList<AccountFormData?>? {
        val loader = FormLoader(activityContext, contactDisplayName, FormLoader.FormType.ACCOUNT_EDIT_FORM, accountDisplayName)
        if (loader.request() == null)
            return null
        val response = loader.request()!!.execute()
        if (response.status() == 0)
            return response.items()
        return null
    }

    @JvmStatic
    fun saveForm(activityContext: Context?, displayName: String?): ActionResult<*>? {
        val loader = FormLoader(activityContext, FormLoader.FormType.SAVE_FORM, displayName)
        if (loader.request() == null)
            return null
        return loader.request()!!.execute()
    }

    @JvmStatic
    fun fetchOpportunityForms(activityContext: Context?, opportunityTypeId: Int): MutableList<PlatformItem?>? {
        val loader = FormLoader(activityContext, opportunityTypeId, FormLoader.FormType.OPPORTUNITY_CREATE_FORM)
        if (loader.request() == null)
            return null
        val response = loader.request()!!.execute()
        if (response.status() == 0)
            return response.items()
        return null
    }

    @JvmStatic
    fun fetchUniqueField(activityContext: Context?, mx: String?, my: String?, dataBinder: Boolean): ActionResult<UniqueFieldValidationResponse?>? {
        val presenter = UniqueFieldLoader(activityContext, mx, my)
        // When dataBinder is true the unique-field loader runs directly; otherwise it is handed to
        // an ErrorLoader, which is executed in its place.
        return if (dataBinder) {
            presenter.execute()
        } else {
            ErrorLoader(activityContext, presenter).execute()
        }
    }

    /**
     * Gets its input only through intent extras and returns the mapped values as an activity
     * result; HashMapCallback lets the fragment deliver that map.
     */
    class ContactMappingActivity : BaseActivity(), HashMapCallback {

        private var contactIntent: Intent? = null
        private lateinit var mContactMappingFields: ArrayList<ContactMappingField>

        private lateinit var mFragmentContainer: FrameLayout
        private lateinit var mBackButton: ImageView
        private lateinit var mInfoButton: ImageView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The layout must be set before findViews, and readExtras must run before the null
            // check, because both later steps depend on them.
            setContentView(R.layout.contact_mapping_activity)
            readExtras()
            findViews()
            setListeners()
            // Listeners are already attached at this point, but the fragment is shown only when
            // the extras were read; otherwise the user sees a toast and the activity closes.
            if (contactIntent == null) {
                Toast.makeText(this, StringResolver.getString(this, R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            showFragment()
        }

        private fun setListeners() {
            mBackButton.setOnClickListener {
                onBackPressed()
            }
            mInfoButton.setOnClickListener {
                showInfoDialog()
            }
        }

        private fun showInfoDialog() {
            val bottomDialogFragment = supportFragmentManager.let { BottomDialogFragment.create(it) }.apply {
                // The OK button exists only once the dialog's content view is created, so its
                // dismiss listener is attached in this callback.
                setOnViewCreated { v ->
                    v.findViewById<Button>(R.id.okayButton).setOnClickListener { dismiss() }
                }
                setContentLayout(R.layout.contact_mapping_ex_info)
                setDimAmount(0.7f)
                setTag(TAG_CONTACT_MAPPING)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setOnDismissListener(null)
            }
            bottomDialogFragment.show()
        }

        override fun onResult(hashMap: HashMap<String, String>?) {
            // A null map, or a result that arrives after the activity is finishing or destroyed,
            // is ignored and the screen stays as it is.
            if (!isDestroyed && !isFinishing && hashMap != null) {
                Intent().apply {
                    // The caller reads the map back under this key.
                    putExtra("identifierToValueMap", hashMap)
                    setResult(RESULT_OK,this)
                }
                finish()
            }
        }

        // A missing or invalid extra leaves the fields unset; onCreate reports the missing intent.
        private fun readExtras() {
            try {
                contactIntent = intent.getParcelableExtra<Intent>(LS_CONTACT_INTENT) as Intent
                mContactMappingFields = intent.getParcelableArrayListExtra<ContactMappingField>(LEAD_FIELDS) as ArrayList<ContactMappingField>
            } catch (e: Exception) {
                // Clearing contactIntent also covers a failure on the fields line, so showFragment
                // never runs with mContactMappingFields uninitialised.
                contactIntent = null
            }
        }

        private fun findViews() {
            mFragmentContainer = findViewById(R.id.fragment_container)
            mBackButton = findViewById(R.id.toolbar_back)
            mInfoButton = findViewById(R.id.iv_info)
        }

        private fun showFragment() {
            // The fragment gets this activity as its callback; replace swaps out anything already
            // in the container.
            ContactMappingFragments.create(contactIntent, mContactMappingFields, this).also { fragment ->
                supportFragmentManager.beginTransaction().apply {
                    replace(mFragmentContainer.id,fragment)
                    commit()
                }
            }
        }

        companion object {
            private const val TAG_CONTACT_MAPPING = "ContactMappingActivity"
            private const val LEAD_FIELDS = "LEAD_FIELDS"
            private const val LS_CONTACT_INTENT = "LS_CONTACT_INTENT"
        }
    }
}
