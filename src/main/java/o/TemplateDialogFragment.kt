/*
 * Shows a dialog fragment whose content is inflated from its binding, with a close button that
 * dismisses it. Once the activity is created, it makes the content's parent view transparent and
 * gives it equal side and bottom margins with no top margin.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class TemplateDialogFragment : BaseDialogFragment() {
    private lateinit var binding: TemplateDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TemplateDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { v: View -> dismissOnClick(v) }
    }

    private fun dismissOnClick(view: View){
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment has no view or the view has no parent at this point.
        val view = view?.parent as View
        view.setBackgroundColor(Color.TRANSPARENT)
        // The parent must be laid out in a CoordinatorLayout, or this cast throws
        // ClassCastException.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen.ls__1pt_margin),
            0,
            resources.getDimensionPixelSize(R.dimen.ls__1pt_margin),
            resources.getDimensionPixelSize(R.dimen.ls__1pt_margin)
        )
        view.layoutParams = layoutParams
    }
}
