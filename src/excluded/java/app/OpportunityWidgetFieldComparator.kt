package app

import com.brilerel.app.models.homepages.OpportunityWidgetField

// Orders fields by the position of their name in the map; names not in it go last
class OpportunityWidgetFieldComparator(private val map: Map<String, Int>?): Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        // A field that is not an OpportunityWidgetField throws ClassCastException.
        val aScore = map?.get((a as OpportunityWidgetField).getName()?.lowercase()) ?: Int.MAX_VALUE
        val bScore = map?.get((b as OpportunityWidgetField).getName()?.lowercase()) ?: Int.MAX_VALUE

        return compareValues(aScore, bScore)
    }
}
