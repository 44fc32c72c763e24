/*
 * Builds settings-screen entries from string ids. An id in the exclusion list yields null.
 * Otherwise createItem picks a view type and an item class, lets configure set the title, icon and
 * colours for that id, and attaches the shared click listener. The Sync entry is also given
 * progress, state and last-sync text read from the "spKeySyncProgress" preference store. The
 * version entry takes its text from package info and formatted strings, and ids that match no
 * branch of configure keep only their view type and listener.
 */
package o

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.brilerel.app.models.metaSync.Progress
import java.util.Calendar

class SettingItemFactory(
    private val mContext: Context,
    private val excludedSettings: List<String>,
    private val onSettingItemClickListener: OnSettingItemClickListener<SettingItem>
) {
    fun createItem(settingItemId: String): SettingItem? {
        // Exclusion is checked first, so an excluded id never reads preferences or builds an item.
        if (excludedSettings.contains(settingItemId)) {
            return null
        }

        val tileType = tileTypeFor(settingItemId)
        val item = if (settingItemId == "Sync") {
            SyncSettingItem(mContext, settingItemId, tileType).also { item ->
                val syncProgress = loadProgress()
                item.setSubtitle(SyncTextFormatter.progressText(syncProgress))
                item.setSyncState(syncStatus(syncProgress))
                item.setLastSyncText(SyncTextFormatter.lastSyncText(lastSyncTime()))
            }
        } else if (settingItemId == "app_version_and_copyright") {
            AppVersionSettingItem(mContext, settingItemId, tileType)
        } else {
            DefaultSettingItem(mContext, settingItemId, tileType)
        }

        // configure runs after the Sync-specific setup, and it is where the Sync title and icon
        // are set.
        configure(item)
        item.setClickListener(onSettingItemClickListener)
        return item
    }

    private fun configure(item: SettingItem) {
        when (item.itemId()) {
            "app_version_and_copyright" -> setVersionText(item as? AppVersionSettingItem)
            "Set Home Screen",
            "SMS Templates",
            "Offline",
            "Other Details",
            "Set Language",
            "Leaves",
            "Call and SMS",
            "Tags",
            "Notifications" -> {
                (item as DefaultSettingItem).apply {
                    // The unchecked cast holds because createItem builds other classes only for
                    // Sync and app_version_and_copyright, so every id in this branch gets a
                    // DefaultSettingItem.
                    setTitle(descriptionFor(item.itemId()))
                    setIcon(iconFor(item.itemId()))
                    setIconTint(2131099777)
                    setActionIcon(2131231467)
                    setActionIconTint(2131099777)
                    setTextColor(2131099712)
                }
            }

            "Logout" -> {
                // Logout gets a title, icon and icon tint but no action icon or text colour,
                // unlike the entries above.
                item.apply {
                    setTitle(descriptionFor(item.itemId()))
                    setIcon(iconFor(item.itemId()))
                    setIconTint(2131099777)
                }
            }

            "Sync" -> {
                item.apply {
                    setTitle(StringResources.fromXML(mContext, 2131888271))
                    setIcon(2131231892)
                    setIconTint(2131099979)
                }
            }
        }
    }

    // Fills in the version line (optionally with build time) and the copyright line.
    private fun setVersionText(item: AppVersionSettingItem?) {
        // The as? cast in configure gives null for any other item type, and then nothing is set.
        item ?: return

        item.setTextColor(2131099979)
        val packageManager: PackageManager = mContext.packageManager
        // If the package lookup throws NameNotFoundException, the title and subtitle stay unset,
        // though the text colour is already applied.
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(mContext.packageName, 0)
            val versionName: String? = packageInfo.versionName
            val buildTime: String =
                mContext.getString(2131886083)
            val showBuildTime: Boolean = AppInfo.showsBuildTime(mContext)
            val versionFormat = if (showBuildTime) {
                StringResources.fromXML(mContext, 2131886324)
            } else {
                StringResources.fromXML(mContext, 2131886325)
            }

            // The build-time format is filled with versionName then buildTime, the other format
            // with versionName alone, so each format's placeholder count must match its branch.
            if (showBuildTime) {
                val versionText =
                    String.format(versionFormat, versionName, buildTime)
                item.setTitle(versionText)
            } else {
                val versionText = String.format(versionFormat, versionName)
                item.setTitle(versionText)
            }

            val body = String.format(
                StringResources.fromXML(mContext, 2131886617),
                Calendar.getInstance().get(Calendar.YEAR)
            )
            item.setSubtitle(body)
        } catch (ignored: PackageManager.NameNotFoundException) {
            // Ignore exception
        }
    }

    private fun descriptionFor(settingItemId: String?): String {
        // A null or empty id returns "" without a lookup, and unknown ids also end as "" through
        // the -1 marker.
        if (settingItemId.isNullOrEmpty()) return ""

        val resourceId = when (settingItemId) {
            "Set Home Screen" -> 2131888120
            "SMS Templates" -> 2131888382
            "Offline" -> 2131887657
            "Other Details" -> 2131887715
            "Leaves" -> 2131887277
            "Set Language" -> 2131887200
            "Call and SMS" -> 2131886429
            "Tags" -> 2131888308
            "Notifications" -> 2131887646
            "Logout" -> 2131887333
            "Sync" -> 2131888271
            else -> -1
        }

        return if (resourceId == -1) "" else StringResources.fromXML(mContext, resourceId)
    }

    private fun iconFor(settingItemId: String): Int {
        return when (settingItemId) {
            "Set Home Screen" -> 2131231722
            "SMS Templates" -> 2131231871
            "Offline" -> 2131231809
            "Other Details" -> 2131231562
            "Leaves" -> 2131231751
            "Set Language" -> 2131231735
            "Call and SMS" -> 2131231611
            "Tags" -> 2131231893
            "Notifications" -> 2131231805
            "Logout" -> 2131231768
            "Sync" -> 2131231892
            else -> -1
        }
    }

    /**
     * A recorded manual-sync error outranks stored progress, so an entry with both shows FAIL.
     */
    private fun syncStatus(syncProgress: Progress?): SyncState {
        return if (SyncErrorTracker.instance.hasError(SyncType.MANUAL_SYNC)) {
            SyncState.FAIL
        } else if (syncProgress != null) {
            SyncState.IN_PROGRESS
        } else {
            SyncState.INITIALIZE
        }
    }

    private fun lastSyncTime(): Long {
        // Returns 0L when no manual sync timestamp has been stored.
        return PreferenceStore(mContext, "spKeySyncProgress")
            .getLong("spLastManualSyncTimeStamp", 0L)
    }

    private fun loadProgress(): Progress? {
        // Any exception from reading or parsing the stored string, such as malformed JSON, becomes
        // null.
        return try {
            val syncProgress = PreferenceStore(mContext, "spKeySyncProgress")
                .getString("spKeyProgress")
            JsonConverter().fromJson(syncProgress, Progress::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only Set Home Screen and Sync use TILE; any unlisted id falls to DEFAULT.
     */
    private fun tileTypeFor(settingItemId: String): SettingItemViewType {
        return when (settingItemId) {
            "Set Home Screen", "Sync" -> SettingItemViewType.TILE
            "app_version_and_copyright" -> SettingItemViewType.APP_VERSION_AND_COPYRIGHT
            else -> SettingItemViewType.DEFAULT
        }
    }
}
