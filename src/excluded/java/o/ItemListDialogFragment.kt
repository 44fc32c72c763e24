/*
 * Shows the given items in a RecyclerView, passing the selection listener and request code to its
 * adapter. onCreateView inflates the binding and wires the buttons, and onActivityCreated then
 * builds the list on that same binding. The select button starts ItemPickerActivity for a result
 * and then dismisses the dialog; the cancel button only dismisses it.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Dialog that shows the given items in a list.
 */
class ItemListDialogFragment(
    private val hostContext: Context,
    private val items: ArrayList<ListItem?>,
    private val requestCode: Int,
    private val listener: ItemSelectionListener
) : BaseDialogFragment() {

    private lateinit var binding: ItemListBinding
    /**
     * Read once from the list size when the fragment is built, so later changes to items do not
     * change which views onCreateView hides.
     */
    private val itemCount: Int = items.size

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemListBinding.inflate(inflater)
        setupListeners()

        // More than four items: hide the hint and the select button, show the progress view instead
        if (itemCount > 4) {
            binding.hintView.visibility = View.GONE
            binding.selectButton.visibility = View.GONE
            binding.selectButton.isEnabled = false
            binding.progressView.visibility = View.VISIBLE
        }

        return binding.root
    }

    /**
     * Must run after binding is inflated, because both click handlers are attached to views of
     * binding.
     */
    fun setupListeners() {
        binding.selectButton.setOnClickListener {
            navigateTo()
            dismissDialog()
        }
        binding.cancelButton.setOnClickListener {
            dismissDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Runs here rather than in onCreateView because it needs requireActivity(), and binding
        // already exists from onCreateView.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val adapter = ItemAdapter(requireActivity(), items, listener, requestCode)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerDecorations.create(context, R.drawable.drawable_horizontal_line_divider, 1)
        )
    }

    fun dismissDialog() {
        dismiss()
    }

    private fun navigateTo() {
        // hostContext is cast to Activity, so the dialog must be built with an Activity context;
        // the result comes back under requestCode.
        val intent = Intent(hostContext, ItemPickerActivity::class.java)
        (hostContext as Activity).startActivityForResult(intent, requestCode)
    }
}
