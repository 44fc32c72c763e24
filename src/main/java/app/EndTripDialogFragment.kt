/*
 * Shows an end-trip confirmation dialog. The end button only reports to the listener given at
 * construction and leaves dismissing to it, while cancel closes the dialog itself.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BaseDialogFragment
import o.EndTripDialogBinding

class EndTripDialogFragment(private val endTripFinishListener: EndTripFinishListener) :
    BaseDialogFragment() {

    private var binding: EndTripDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EndTripDialogBinding.inflate(inflater)

        binding!!.endTripButton.setOnClickListener {
            endTripFinishListener.onEndTripFinish()
        }

        binding!!.cancelButton.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Once the activity is created, the view's parent gets color 0, which is fully
        // transparent, so only the inflated layout's own background shows.
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(0)
    }
}
