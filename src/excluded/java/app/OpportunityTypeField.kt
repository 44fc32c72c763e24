package app

import android.content.Context
import android.text.TextUtils
import com.brilerel.app.R
import com.brilerel.app.models.opportunity.Opportunity
import com.brilerel.app.models.opportunity.OpportunityDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A custom field that displays the [Opportunity]'s title.
 *
 *
 * Since loading the opportunity is done asynchronously, the title is fetched in the background and is visible
 * only once loading is complete.
 *
 */
class OpportunityTypeField
/**
 * Initializes a new OpportunityTypeField
 *
 * @param context context used to load the opportunity
 * @param schema passed on to [FormField]
 */
(context: Context, schema: String?) : FormField(context, schema) {
    private var fallbackText: String? = null
    private var cachedText: String? = null
    private var isLoading = false

    var isReady = false
        private set
    var enabled = true

    private var details: OpportunityDetails? = null

    override val displayValue: String
        get() {
            // An empty cache falls back to the loaded details' title. With no details loaded yet
            // the field shows an empty string.
            if (TextUtils.isEmpty(cachedText)) { // Was title set previously?
                if (details != null) {
                    cachedText = details!!.title
                    // Reads again through the getter so the value just cached is what gets
                    // returned.
                    return displayValue
                }

                return ""
            }

            return cachedText!!
        }

    override fun fieldType(): Int {
        return 0x10
    }

    // An empty value keeps the previous fallbackText, which is the id used for the request and
    // stored as the opportunity id.
    override fun setValue(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            fallbackText = value
        }
        // Initialize details structure.
        if (details == null) {
            // Details stay null after a failed or offline load, so a later setValue starts another
            // load.
            loadDetails()
        }
    }

    private fun updateHolder(title: String?) {
        if (viewHolder != null) {
            val fieldUpdater = viewHolder as OpportunityTypeFieldViewHolder
            fieldUpdater.updateTitle(title)
        }
    }

    private fun loadDetails() {
        // Check if already loading
        if (isLoading) {
            return
        }
        isLoading = true

        // Load the opportunity in the background.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Fetch the opportunity only when there is a connection.
            val opportunity = try {
                // Being offline and a thrown exception both give null, so both end in the default
                // label.
                if (NetworkUtils.isConnected(context)) {
                    // Connection is there, request the opportunity
                    OpportunityRepository().getOpportunity(fallbackText, context).execute()
                } else {
                    null
                }
            } catch (e: Exception) {
                // Swallow the exception; the field then shows its default text.
                null
            }
            // The view holder is updated on the main thread.
            withContext(Dispatchers.Main) {
                if (opportunity != null) {
                    isReady = true
                    // The displayed text is the opportunity name, while the details title comes
                    // from pickTitle.
                    cachedText = opportunity.name
                    populateDetails(opportunity)
                } else {
                    isReady = false
                    cachedText = ResourceUtils.getString(context, R.string.opportunity)
                }
                // With no view holder attached nothing is pushed, and the text is read later
                // through displayValue.
                updateHolder(cachedText)
            }

            isLoading = false
        }
    }

    /**
     * Populates a transfer object with details about the current `Opportunity` record.
     *
     * @param opportunity
     */
    private fun populateDetails(opportunity: Opportunity?) {
        if (opportunity == null) {
            return
        }

        // Create an entry for this record
        details = OpportunityDetails()
        val id = opportunity.opportunityTypeEventCode
        details!!.setTitle(pickTitle(opportunity)!!)
        details!!.setOpportunityName(opportunity.name)
        details!!.setOpportunityId(fallbackText)
        details!!.setTypeEventCode(id)
        // The type event code must be a non-null decimal integer string, or this line throws.
        details!!.setTypeName(OpportunityTypeHelper.getTypeName(context, Integer.parseInt(id!!)))

    }

    /**
     * Picks opportunity title based on its contents
     *
     * @param opportunity `Opportunity` to pick title from
     *
     * @return Opportunity title
     */
    private fun pickTitle(opportunity: Opportunity): String? {
        // The order is first and last name, first name, last name, email, phone, then name. For
        // example, firstName "A" and lastName "B" give "A B".
        return if (opportunity.firstName != null) {
            if (opportunity.lastName != null) {
                String.format("%s %s", opportunity.firstName, opportunity.lastName)
            } else {
                opportunity.firstName
            }
        } else if (opportunity.lastName != null) {
            opportunity.lastName
        } else if (opportunity.emailAddress != null) {
            opportunity.emailAddress
        } else if (opportunity.phone != null) {
            opportunity.phone
        } else {
            opportunity.name
        }
    }
}
