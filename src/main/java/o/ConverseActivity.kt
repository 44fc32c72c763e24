/*
 * Hosts a ConverseFragment for a single lead or opportunity and receives the fragment's callbacks
 * through ConverseListener. The extras of the launching intent fill the fields below, and a new
 * fragment is built from them. A new intent rebuilds that fragment only when its opportunity
 * instance id differs from the current one. The activity keeps ConverseBus active and registered
 * for the current opportunity while resumed, and unregisters it on destroy. Callbacks that carry
 * JSON payloads ignore empty or malformed input because every exception is caught and discarded.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * @purpose Activity: handlers for all actions by converse activity
 */
class ConverseActivity : BaseActivity(), ConverseListener {

    private var leadId: String? = null
    private var contactName: String? = null
    private var contactType: String? = null
    /**
     * Decides whether a new intent is a different lead and sets the id used for ConverseBus
     * registration. onLeadChatOpen can also replace it.
     */
    private var opportunityInstanceId: String? = null
    private var opportunityEventCode: String? = null
    private var opportunityInstanceName: String? = null
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layoutInflater.inflate(R.layout.activity_converse, container)

        // Must run before loadConverseFragment, which builds the fragment from the fields this
        // fills.
        parseIntent(intent)
        loadConverseFragment()

        supportActionBar?.hide()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A null intent, or a matching id, keeps the current fragment. Two missing ids are both
        // null, so they count as the same lead.
        if (!isSameLead(intent)) {
            parseIntent(intent)
            loadConverseFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        ConverseBus.instance.setActive(true)
        // Registers with whatever id is current at resume time. This may be one set by
        // onLeadChatOpen instead of the launching intent.
        ConverseBus.instance.register(mContext, opportunityInstanceId)
    }

    override fun onStop() {
        super.onStop()

        // Only deactivates the bus. Registration stays in place until onDestroy.
        ConverseBus.instance.setActive(false)
    }

    override fun onDestroy() {
        super.onDestroy()

        ConverseBus.instance.unregister(null)
    }

    private fun parseIntent(intent: Intent?) {
        if (intent == null)
            return

        // Every field is overwritten, so an extra that is absent from a new intent clears the old
        // value to null.
        leadId = intent.getStringExtra("leadId")
        contactName = intent.getStringExtra("contactName")
        contactType = intent.getStringExtra("contactType")
        opportunityInstanceId = intent.getStringExtra("OpportunityInstanceId")
        opportunityEventCode = intent.getStringExtra("OpportunityEventCode")
        opportunityInstanceName = intent.getStringExtra("OpportunityInstanceName")
    }

    private fun isSameLead(intent: Intent?): Boolean {
        if (intent == null) {
            return true
        }

        val opportunityInstanceIdNew = intent.getStringExtra("OpportunityInstanceId")

        return opportunityInstanceId == opportunityInstanceIdNew
    }

    private fun loadConverseFragment() {

        fragment = ConverseFragment().newInstance(leadId, contactName, contactType, opportunityInstanceId, opportunityEventCode, opportunityInstanceName, this)

        val fragmentManager = supportFragmentManager

        fragment?.also {
            // replace discards any fragment already in converse_frame, so only the newest
            // ConverseFragment is shown.
            fragmentManager.beginTransaction().replace(R.id.converse_frame, it).commit()
        }
    }

    override fun openSideMenu() {
        AppLogger.log("side menu clicked", "ConverseActivity")
        showSideMenu()
    }

    override fun onBackClicked() {
        AppLogger.log("back button clicked", "ConverseActivity")
        finish()
    }

    override fun onOpenAttachment(payload: String?) {

        try {
            if (TextUtils.isEmpty(payload)) {
                return
            }

            // Any parse failure, or a null result, is caught or passed on as a null url, so
            // nothing is opened for bad input.
            val converseMessage = JsonParser().parse(payload, ConverseMessage::class.java)
            Navigator().openAttachment(this, converseMessage?.url())
        } catch (e: Exception) {
        }

    }

    override fun onNewAuthorization(url: String?) {
        AppLogger.log("onConverseNewAuthorization called", "ConverseActivity")
        Navigator().open(mContext, url)
    }

    override fun onLeadChatOpen(opportunity: String?) {
        //store opportunity instance id
        try {
            AppLogger.log("onConverseLeadChatOpen called", "ConverseActivity")
            if (TextUtils.isEmpty(opportunity)) {
                return
            }

            // Expects JSON such as {"opportunityInstanceId":"42"}, which re-registers the bus for
            // "42". A missing key makes getString throw, and the exception is swallowed, so the id
            // and registration stay unchanged.
            opportunityInstanceId = JSONObject(opportunity!!).getString("opportunityInstanceId")

            ConverseBus.instance.register(mContext, opportunityInstanceId)
        } catch (e: Exception) {
        }

    }

    override fun onViewReload() {
        AppLogger.log("onViewReload called", "ConverseActivity")

        Navigator().open(mContext, "")

        // The refresh only happens when the hosted fragment is a ConverseFragment.
        if (fragment != null && fragment is ConverseFragment) {
            (fragment as ConverseFragment).refresh()
        }
    }

    override fun onDownloadAttachment(attachment: String?) {
        //receive url for attachment to download
        AppLogger.log("onConverseDownLoadAttachment called", "ConverseActivity")

        try {
            if (TextUtils.isEmpty(attachment)) {
                return
            }

            val json = JSONObject(attachment!!)
            // Both "url" and "displayName" are required. If either is missing, getString throws,
            // the catch swallows it and no download starts.
            val url = json.getString("url")
            val fileName = json.getString("displayName")

            DownloadHelper(this).startDownload(url, "Android", fileName)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        if (fragment != null && fragment is ConverseFragment) {
            val baseFragment = fragment as ConverseFragment

            // The fragment gets the first chance to handle back. If it returns true, the press is
            // consumed and the activity stays open.
            if (baseFragment.handleBackPress()) {
                return
            }
        }
        super.onBackPressed()
    }

    companion object
}
