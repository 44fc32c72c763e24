/*
 * Turns fetched home page metadata into HomePageData. Each group becomes a section, each record
 * spec becomes a record, and each item becomes a widget built by WidgetFactory. At each level,
 * results left without content are skipped. load passes the fetcher's error through unchanged and
 * reports a not-supported-layout error when no section remains.
 */
package o

import android.content.Context
import com.brilerel.app.models.LSError
import java.util.UUID

class HomePageWidgetLoader(
    private val context: Context,
    private val homePageMetaFetcher: MetaFetcher<HomePageMeta>,
    private val quickLauncherActionCallback: QuickLauncherActionCallback,
    private val changeAnimationListener: ChangeAnimationListener?
) : WidgetLoader {
    override fun load(): LoadResult<HomePageData> {
        val result = homePageMetaFetcher.fetch()
        if (result.error != null) {
            return LoadResult(null, result.error)
        }
        var data: HomePageData? = null
        // The !! depends on the fetcher returning a value whenever error is null.
        val pageMeta = result.value!!
        val homePageId = IdGenerator.getRandomUUID()
        data = HomePageData(homePageId)
        data.widgets = mapGroups(pageMeta.groups)
        // mapGroups never returns null, so only the empty case fires. For example, two groups
        // whose items all fail to build leave no sections, and the load fails.
        if (data.widgets == null || data.widgets!!.isEmpty()) {
            return LoadResult(null, LSError(
                StringResources.getString(context, R.string.not_supported_layout)
            ))
        }
        return LoadResult(data)
    }

    private fun mapGroups(groups: List<WidgetGroup>?): ArrayList<WidgetSection> {
        if (groups == null) {
            return ArrayList<WidgetSection>()
        }

        val sections: ArrayList<WidgetSection> = ArrayList<WidgetSection>()
        for (group in groups) {
            val section: WidgetSection = buildSection(group)
            // A section that has no records is dropped and never reaches the page.
            if (section.getRecords() == null || section.getRecords().isEmpty()) {
                continue
            }
            sections.add(section)
        }
        return sections
    }

    private fun buildSection(group: WidgetGroup?): WidgetSection {
        // PageTitleMapper receives the possibly null group. Records and banner text are added
        // afterwards, and only when the group has a non-empty record list.
        val section: WidgetSection = PageTitleMapper().map(group)
        group?.getRecords()?.let { records ->
            if (records.isNotEmpty()) {
                val homePageRecords: ArrayList<WidgetRecord> = ArrayList<WidgetRecord>()
                for (spec in records) {
                    val record: WidgetRecord = buildRecord(spec)
                    if (record.getWidgets() == null || record.getWidgets().isEmpty()) {
                        continue
                    }
                    homePageRecords.add(record)
                }
                section.setRecords(homePageRecords)
                // Must run after setRecords, because bindBanner reads the records just set.
                bindBanner(section)
            }
        }
        return section
    }

    private fun buildRecord(spec: WidgetSpec): WidgetRecord {
        val spec_id: String? = spec.getId()
        // A spec without an id gets a random UUID, so its record id changes on every load.
        val recordId: String = if (spec_id != null) spec_id else UUID.randomUUID().toString()
        val items: List<WidgetItem>? = spec.getItems()
        if (items == null || items.isEmpty()) {
            return EmptyWidgetRecord(recordId)
        }
        val widgets: ArrayList<Widget> = ArrayList<Widget>()
        // One factory serves all items of a record, and any item it maps to null is skipped.
        val factory: WidgetFactory = WidgetFactory(
            context,
            quickLauncherActionCallback, changeAnimationListener
        )
        for (item in items) {
            val widget: Widget = factory.create(item) ?: continue
            widgets.add(widget)
        }
        // Every item failed, so the record carries an empty list, which buildSection then skips.
        if (widgets.isEmpty()) {
            return EmptyWidgetRecord(recordId).apply {
                this.widgets = widgets
            }
        }

        // Multiple widgets, or a single "half" widget, are shown as a list.
        return if (widgets.size > 1 || widgets[0].getContent().equals("half")) {
            ListWidgetRecord(recordId).apply {
                this.widgets = widgets
            }
        } else {
            // A single widget whose content is not "half" keeps the EmptyWidgetRecord type but has
            // its widget attached, so buildSection keeps it.
            EmptyWidgetRecord(recordId).apply {
                this.widgets = widgets
            }
        }
    }

    private fun bindBanner(section: WidgetSection) {
        val records: List<WidgetRecord> = section.getRecords() ?: return
        if (records.isEmpty()) {
            return
        }

        if (section is BannerSection) {
            // Only the first widget of the first record is checked. Banner text is set only when
            // that widget is a BannerWidget inside a BannerSection.
            if (records[0].getWidgets()?.get(0) is BannerWidget) {
                val bannerWidget: BannerWidget = records[0].getWidgets()?.get(0) as BannerWidget
                (section as BannerSection).setBannerText(bannerWidget.getText())
            }
        }
    }
}
