package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.SmartViewSettings

/**
 * The tabs of one smart view, by its id: the stored tab's content items, one a row.
 */
class SmartViewTabsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tab = SmartViewSettings.getInstance().getTab(requireContext(), requireArguments().getString(ARG_SMART_VIEW))
        val items = tab?.contentList ?: emptyList<String>()
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, items)
        }
    }

    companion object {
        private const val ARG_SMART_VIEW = "smart_view"

        fun newInstance(smartViewName: String?): SmartViewTabsFragment =
            SmartViewTabsFragment().apply { arguments = Bundle().apply { putString(ARG_SMART_VIEW, smartViewName) } }
    }
}
