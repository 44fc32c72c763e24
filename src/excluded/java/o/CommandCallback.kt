/*
 * Shows one task and its prospect in a dialog and turns button taps into lead actions for a
 * listener. onCreateView inflates the binding and fills the task and prospect fields through
 * bindProspect, then wires the buttons. It then sets the counter and badge area, and decides last
 * whether the edit button is enabled. The views fall into one of three states: no task, no
 * prospect, or full details. Every tap goes through a companion handler, which passes the task
 * card, a LeadActionType and the constructor's count to the listener. Only the complete and edit
 * taps also close the dialog.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilerel.app.R
import com.brilerel.app.models.MyTask
import com.brilerel.app.models.Prospect
import java.text.SimpleDateFormat
import java.util.Date

class CommandCallback(
    private val contextProvider: ContextProvider,
    private val jpNodeInfo: TaskHolder,
    private val count: Int,
    private val showCounter: Boolean,
    private val listener: CommandListener?,
    private val taskCard: TaskCardBase?,
    private val incrementCount: Boolean,
    private val result: ProspectResult<Prospect>
) : BaseDialogFragment() {

    /**
     * Set in onCreateView and used by every other member, so nothing may touch it before the view
     * is created.
     */
    private lateinit var binding: CommandBinding
    private lateinit var presenter: CommandPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommandBinding.inflate(inflater)
        // The binding must be inflated before the bind and setup calls below, because they all
        // write to its views.
        presenter = createPresenter()

        bindProspect(result)
        setupClicks()
        setCounterVisible(showCounter)

        // This runs after setCounterVisible, so its isEnabled value overrides the one that method
        // may set on the edit button in the started state. The alpha from that method stays as it
        // was. Any exception here leaves the edit button as setCounterVisible left it.
        try {
            val status = TaskUtils.lookupStatus(context, jpNodeInfo.task)
            // Edit is enabled only when no status is found and the task has a due date, as judged
            // by CommandValidator.hasValue. Any found status disables it.
            if (status == null) {
                val task = jpNodeInfo.task
                val hasDueDate = CommandValidator.hasValue(task?.dueDate)
                setEditEnabled(hasDueDate)
            } else {
                setEditEnabled(false)
            }
        } catch (e: Exception) {
        }

        return binding.root
    }

    private fun setEditEnabled(enabled: Boolean) {
        binding.editButton.isEnabled = enabled
    }

    private fun setCounterVisible(visible: Boolean) {
        // The badge wins if showCounter is true or the card's holder state is OVERDUE or
        // COMPLETED. For example, showCounter false with an OVERDUE card still shows the badge. A
        // null taskCard or holder counts as neither state.
        val showBadge = visible ||
            taskCard?.holder?.state?.state == TaskState.OVERDUE.state ||
            taskCard?.holder?.state?.state == TaskState.COMPLETED.state

        if (showBadge) {
            binding.counterText.visibility = View.GONE
            binding.counterLabel.visibility = View.GONE
            binding.counterBadge.visibility = View.VISIBLE
        } else {
            // This checks the state on jpNodeInfo, not on the card. Only the started case dims and
            // disables the edit button here.
            val started = jpNodeInfo.state?.state == TaskState.STARTED.state
            if (started) {
                binding.counterText.visibility = View.GONE
                binding.counterBadge.visibility = View.GONE
                binding.editButton.isEnabled = false
                binding.editButton.alpha = HALF_ALPHA
            } else {
                binding.counterLabel.visibility = View.GONE
                binding.counterBadge.visibility = View.GONE
            }
        }
        // This is checked apart from the badge logic above, so a task that is not actionable has
        // its start button dimmed in every branch.
        if (jpNodeInfo.isActionable().not()) {
            binding.startTaskButton.apply {
                isEnabled = false
                isClickable = false
                alpha = HALF_ALPHA
            }
        }
    }

    private fun setupClicks() {
        // Which LeadActionType a button sends is set by the companion handler it calls, not by the
        // handler's name. For example, navigateButton sends CALL_LEAD and whatsappButton sends
        // NAVIGATE.
        binding.closeButton.setOnClickListener { closeDialog(this, it) }
        binding.callButton.setOnClickListener { callLead(this, it) }
        binding.callLeadButton.setOnClickListener { callLeadWithExtras(this, it) }
        binding.navigateButton.setOnClickListener { callLeadWithSession(this, it) }
        binding.whatsappButton.setOnClickListener { navigateLead(this, it) }
        binding.navigateAltButton.setOnClickListener { navigateLeadAlt(this, it) }
        binding.startTaskButton.setOnClickListener { startTask(this, it) }
        binding.completeTaskButton.setOnClickListener { completeTask(this, it) }
        binding.whatsappAltButton.setOnClickListener { whatsappAction(this, it) }
        binding.messageButton.setOnClickListener { messagingAction(this, it) }
        binding.threeDotButton.setOnClickListener { threeDotMenu(this, it) }
        binding.threeDotAltButton.setOnClickListener { threeDotMenuAlt(this, it) }
        binding.threeDotThirdButton.setOnClickListener { threeDotMenuThird(this, it) }
        binding.editButton.setOnClickListener { editTask(this, it) }
        binding.openLeadsButton.setOnClickListener { openLeads(this, it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast needs the view to be attached to a parent. Clearing the parent's background
        // leaves only the layout's own drawing visible.
        val parent = view?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun bindProspect(result: ProspectResult<Prospect>) {
        val value = result.value
        // The no-task panel is chosen only when there is no prospect value and the task has a
        // non-empty id. Every other case, including a null task, falls through to bindDetails.
        if (value == null) {
            val task = jpNodeInfo.task
            if (!task?.taskId.isNullOrEmpty()) {
                showNoTaskState()
                return
            }
        }
        bindDetails(jpNodeInfo.task, result.value)
    }

    private fun bindDetails(task: MyTask?, prospect: Prospect?) {
        // The order of checks decides the state. An empty or missing task id gives the empty state
        // even when a prospect is present. A prospect counts as missing when it is null or has
        // neither a first nor a last name.
        if (task?.taskId.isNullOrEmpty()) {
            showEmptyState()
        } else if (prospect == null || (prospect.firstName.isNullOrEmpty() && prospect.lastName.isNullOrEmpty())) {
            showNoProspectState()
        } else {
            binding.emptyPanel.visibility = View.GONE
            bindProspectNames(prospect)
        }
        // bindTask still runs for a non-null task whose id is empty. So the title, counts and
        // dates are filled even under the empty state.
        task ?: return
        bindTask(task)
    }

    private fun bindTask(task: MyTask) {
        // Only the displayed number is bumped. For example, count 4 with incrementCount shows "5",
        // while the click handlers still send 4 to the listener.
        if (incrementCount) {
            binding.countView.text = (count + 1).toString()
        } else {
            binding.countView.text = count.toString()
        }
        binding.titleView.text = task.title
        binding.stateText.text = jpNodeInfo.statusText()

        // The owner line falls back in order: the subtitle (blue, with the verified icon via
        // bindOwner), then the detail text, then the gray unknown string. This runs after
        // bindProspectNames, so it replaces any owner text set there from the card's task.
        if (!task.subtitle.isNullOrEmpty()) {
            bindOwner(task)
        } else if (!task.detail.isNullOrEmpty()) {
            binding.ownerText.text = task.detail
        } else {
            binding.ownerText.text = StringResources.getString(context, R.string.dashboard_unknown)
            binding.ownerText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_sdv1))
        }

        // When there is a note, only the text is set. noteView keeps whatever visibility the
        // layout gives it.
        if (task.note.isNullOrEmpty()) {
            binding.noteView.visibility = View.GONE
        } else {
            binding.noteText.text = task.note
        }

        showCreatedOn(task.createdOn)
        binding.createdView.text = task.owner
        binding.categoryView.text = task.category
        binding.ownerNameView.text = jpNodeInfo.ownerName()
        updateStateLabel()
    }

    private fun updateStateLabel() {
        // A null state becomes the string "null" and so gets the updated label. Only "0", "1" and
        // "2" pick the other labels.
        val stateValue = jpNodeInfo.state?.state.toString()
        val labelText: CharSequence = when (stateValue) {
            "0" -> StringResources.getString(context, R.string.command_task_overdue)
            "1" -> StringResources.getString(context, R.string.command_task_pending)
            "2" -> StringResources.getString(context, R.string.command_task_delayed)
            else -> StringResources.getString(context, R.string.command_task_updated)
        }

        binding.stateView.text = labelText

        val context = requireContext()
        // This compares the raw Int, unlike the label above. A null state lands in else and gets
        // light_blue_grey. States 0 and 2 are tinted red, and 3 and 4 grey.
        val tintRes = when (jpNodeInfo.state?.state) {
            0, 2 -> R.color.soft_red
            3, 4 -> R.color.gray_light
            else -> R.color.light_blue_grey
        }
        binding.stateIcon.backgroundTintList = ResourceHelper.getTintList(context, tintRes)
    }

    private fun showCreatedOn(createdOn: String) {
        // The epoch milliseconds sit at characters 6 to 18 of the date string
        val substring = createdOn.substring(6, 19)
        val date = Date(substring.toLong())
        // The pattern uses the default locale and time zone and a 12-hour clock with an AM/PM
        // marker.
        val formatted = SimpleDateFormat("yyyy-MMM-dd hh:mm a").format(date)
        binding.dateView.text = formatted
    }

    private fun bindProspectNames(prospect: Prospect) {
        // The first name is shown unless it is empty and a last name exists. For example, first ""
        // and last "Lee" shows "Lee". If both are empty, the text is set to the empty first name,
        // but bindDetails never calls this method in that case.
        binding.callLeadButton.text = prospect.firstName
        if (prospect.firstName.isNullOrEmpty() && !prospect.lastName.isNullOrEmpty()) {
            binding.callLeadButton.text = prospect.lastName
        }

        val taskCardBase = taskCard
        if (taskCardBase != null) {
            val boundTask = taskCardBase.holder?.task
            // This uses the task held by the card, which can differ from jpNodeInfo.task. bindTask
            // runs later and sets the owner line again from jpNodeInfo.task.
            if (boundTask != null && !TextUtils.isEmpty(boundTask.subtitle)) {
                bindOwner(boundTask)
            }
        }
    }

    private fun showEmptyState() {
        // Unlike the other two empty states, this one also hides the empty panel and the status
        // icon. It then shows the gray unknown owner text instead of a placeholder message.
        binding.detailsPanel.visibility = View.GONE
        binding.emptyPanel.visibility = View.GONE
        binding.statusIcon.visibility = View.GONE

        binding.callButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.callLeadButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.navigateButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.ownerText.text = StringResources.getString(context, R.string.dashboard_unknown)
        binding.ownerText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_sdv1))
    }

    private fun bindOwner(task: MyTask) {
        binding.ownerText.text = task.subtitle
        binding.ownerText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.lead_name_blue))
        binding.statusIcon.setImageResource(R.drawable.ic_verified)
    }

    /**
     * This shares its view changes with showNoProspectState. The two differ only in the
     * placeholder string.
     */
    private fun showNoTaskState() {
        binding.detailsPanel.visibility = View.GONE
        binding.emptyPanel.visibility = View.VISIBLE

        binding.callButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.callLeadButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.navigateButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.placeholderView.text = StringResources.getString(context, R.string.command_no_tasks)
    }

    private fun showNoProspectState() {
        binding.detailsPanel.visibility = View.GONE
        binding.emptyPanel.visibility = View.VISIBLE

        binding.callButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.callLeadButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.navigateButton.apply {
            alpha = HALF_ALPHA
            isEnabled = false
            isClickable = false
        }

        binding.placeholderView.text = StringResources.getString(context, R.string.detail_default_no_prospect_error)
    }

    private fun createPresenter(): CommandPresenter {
        // The presenter is built from this fragment and its parent fragment manager, so this must
        // be called while the fragment is attached.
        val activityContextProvider = ContextProvider(this)
        return CommandPresenter(activityContextProvider, parentFragmentManager)
    }

    companion object {
        private const val HALF_ALPHA = 0.5f

        /**
         * Handlers are static and take the dialog as a parameter. Each one does nothing when
         * taskCard is null, and it sends nothing when listener is null.
         */
        private fun closeDialog(dialog: CommandCallback, view: View) {
            dialog.dismiss()
        }

        private fun callLead(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.CALL_LEAD, dialog.count)
            }
        }

        private fun callLeadWithExtras(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.CALL_LEAD, dialog.count)
            }
        }

        private fun callLeadWithSession(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.CALL_LEAD, dialog.count)
            }
        }

        private fun navigateLead(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.NAVIGATE, dialog.count)
            }
        }

        private fun navigateLeadAlt(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.NAVIGATE, dialog.count)
            }
        }

        private fun startTask(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.START_TASK, dialog.count)
            }
        }

        private fun completeTask(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.COMPLETE_TASK, dialog.count)
                // Dismissal happens only inside let, so with a null taskCard the dialog stays
                // open. With a card but a null listener, the dialog closes without sending
                // anything.
                dialog.dismiss()
            }
        }

        private fun whatsappAction(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.WHATSAPP_ACTION, dialog.count)
            }
        }

        private fun messagingAction(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.MESSAGING_ACTION, dialog.count)
            }
        }

        private fun threeDotMenu(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.THREE_DOT_MENU, dialog.count)
            }
        }

        private fun threeDotMenuAlt(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.THREE_DOT_MENU, dialog.count)
            }
        }

        private fun threeDotMenuThird(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.THREE_DOT_MENU, dialog.count)
            }
        }

        private fun editTask(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                dialog.listener?.onCommand(card, LeadActionType.EDIT_ACTION, dialog.count)
                // Like completeTask, this closes the dialog only when a task card exists, whether
                // or not a listener received the action.
                dialog.dismiss()
            }
        }

        private fun openLeads(dialog: CommandCallback, view: View) {
            dialog.taskCard?.let { card ->
                val task = dialog.jpNodeInfo.task
                // OPEN_LEADS is sent only when jpNodeInfo's task has a non-empty id. This matches
                // the empty state, where bindDetails treats the task as absent.
                if (!task?.taskId.isNullOrEmpty()) {
                    dialog.listener?.onCommand(card, LeadActionType.OPEN_LEADS, dialog.count)
                }
            }
        }
    }
}
