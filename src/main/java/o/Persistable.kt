package o

import com.brilerel.app.models.homepages.OpportunityWidgetField

/** Told the field a widget's figure stands for when that figure is tapped, and its position. */
interface Persistable {
    fun onItemSelected(item: OpportunityWidgetField?, index: Int)
}
