/*
 * Shows a bottom sheet that searches records for one prospect and reports one chosen row, or null,
 * to the callback supplied by the caller. show() must run first: it builds the dialog and binding,
 * wires the list, listeners and background, then starts a search with an empty query. Each search
 * clears the list, cancels the previous job and fetches on the IO dispatcher, then switches to the
 * main thread to hide the spinner and render the outcome. The class is also the adapter's
 * callback, so a tapped row goes through onResult into handleResult.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectSearchBottomSheet(private val context: Context,
                       private val prospectId: String,
                       private val callback: ResultCallback<HashMap<String, String>?>) :
  ResultCallback<HashMap<String, String>?> {

  private lateinit var binding: DialogBinding
  private lateinit var bottomSheet: ActionDialog
  private lateinit var recyclerViewAdapter: ResultAdapter
  /**
   * Holds the last query submitted from the keyboard's search action.
   */
  private var selectedText: String = ""
  /**
   * Keeps the running search so that a new search or the close button can cancel it before it
   * renders results.
   */
  private var searchJob: Job? = null

  /**
   * The order matters: createSheet sets the binding and bottomSheet lateinit fields that every
   * later step reads, so calling dismissSheet or loadSearch before show() throws.
   */
  fun show() {
    createSheet(context)
    setupRecyclerView(context, binding.recyclerView)
    bindListeners()
    loadSearch(context, "")
    setSheetBackground(binding.rootView)
    bottomSheet.show()
  }

  fun dismissSheet() {
    bottomSheet.dismiss()
  }

  /**
   * Rows tapped in the list arrive here, because setupRecyclerView passes this instance to the
   * adapter.
   */
  override fun onResult(value: HashMap<String, String>?) {
    handleResult(value)
  }

  private fun setSheetBackground(rootView: View) {
    rootView.background = ResourceDrawables.getDrawable(context, 2131232275)
  }

  private fun bindListeners() {
    // Only the search action starts a query; returning false for other actions leaves them to the
    // default handling.
    binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideKeyboard(context, binding.searchInput)
        selectedText = binding.searchInput.text.toString()
        loadSearch(context, selectedText)
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }
    binding.closeButton.setOnClickListener {
      // A cancelled job cannot enter withContext, so a pending fetch never reaches showResults
      // after the sheet has already reported null.
      searchJob?.cancel()
      handleResult(null)
      dismissSheet()
    }
  }

  private fun createSheet(context: Context) {
    bottomSheet = ActionDialog(context, 2131951857)
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = BindingInflater.inflate(inflater, 2131559410, null, false)
    bottomSheet.setContentView(binding.root)
    // Back presses and outside taps cannot close the sheet. It closes through the close button,
    // which reports null, or through a result.
    bottomSheet.setCancelable(false)
    bottomSheet.setCanceledOnTouchOutside(false)
  }

  private fun setupRecyclerView(context: Context, recyclerView: RecyclerView) {
    val list = ArrayList<HashMap<String, String>>()
    recyclerViewAdapter = ResultAdapter(list, this)
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.VERTICAL
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = recyclerViewAdapter
    val divider = ItemDividers.create(context, 2131232192, 1)
    recyclerView.addItemDecoration(divider)
  }

  private fun loadSearch(context: Context, query: String) {
    setMessageVisible(false)
    setLoading(true)
    // Clearing before the fetch keeps the rows of the previous query off screen while the new one
    // loads.
    recyclerViewAdapter.clear()
    searchJob?.cancel()
    // Each search gets a new scope; only its Job is kept, so cancellation must go through
    // searchJob.
    searchJob = CoroutineScope(Dispatchers.IO).launch {
      val results = fetchResults(context, query)
      withContext(Dispatchers.Main) {
        setLoading(false)
        showResults(results)
      }
    }
  }

  private fun fetchResults(context: Context, query: String): List<HashMap<String, String>>? {
    val proxyHeader = IdFormatter.format(prospectId)
    val searchRequest = SearchRequest(context, "-1", proxyHeader, query)
    val response = searchRequest.execute()
    return response.getResults()
  }

  /**
   * A null list means the request failed, so a retry button is offered. An empty list shows a
   * no-results message without retry. Otherwise the rows fill the list.
   */
  private fun showResults(map: List<HashMap<String, String>>?) {
    if (map == null) {
      setMessageVisible(true)
      setMessage(TextResources.fromXML(context, 2131888209))
      setRetryVisible(true)
    } else if (map.isEmpty()) {
      setMessageVisible(true)
      setMessage(TextResources.fromXML(context, 2131887586))
      setRetryVisible(false)
    } else {
      setMessageVisible(false)
      // A single match is returned directly without showing the list
      if (map.size == 1) {
        handleResult(map[0])
      } else {
        recyclerViewAdapter.setItems(map)
      }
    }
  }

  /**
   * This is public, so other code can also finish the sheet. The sheet is dismissed before the
   * callback runs, so the callback sees it already closed.
   */
  fun handleResult(map: HashMap<String, String>?) {
    dismissSheet()
    callback.onResult(map)
  }

  private fun setLoading(state: Boolean) {
    binding.progressView.visibility = if (state) View.VISIBLE else View.GONE
  }

  private fun setMessageVisible(state: Boolean) {
    binding.messageView.visibility = if (state) View.VISIBLE else View.GONE
  }

  private fun setMessage(message: String) {
    binding.messageText.text = message
  }

  private fun setRetryVisible(state: Boolean) {
    binding.retryButton.visibility = if (state) View.VISIBLE else View.GONE
  }
}
