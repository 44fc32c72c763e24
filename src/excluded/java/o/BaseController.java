/*
 * View holder that binds a task card into a TaskCardBinding: the title from the header, the notes
 * from the info, a status line chosen by the day of the due time, and a current-location button
 * shown only when the card's day status is PRESENT_DAY. bindCard stores the card in taskCard
 * before calling bindStatus, which reads it back, so that order must hold. The clickable flag set
 * in bindCard gates label taps, so a label tap reaches the listener only while the location button
 * is visible. Click listeners are set again on every bind and capture that bind's card and
 * position.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class BaseController extends TaskCardViewHolder {
    private final TaskCardBinding binding;
    /**
     * True only while the last bound card's day status is PRESENT_DAY; it starts true before the
     * first bind.
     */
    private boolean clickable;
    /**
     * The card from the last bindCard, read again by bindStatus.
     */
    private TaskCard taskCard;

    public BaseController(TaskCardBinding binding) {
        // super must come first, so the null check runs inside a static helper applied to the
        // argument.
        super(BaseController.checkBinding(binding));
        this.binding = binding;
        clickable = true;
    }

    // Null-checks the binding before its root view is passed to the super constructor
    private static View checkBinding(TaskCardBinding binding) {
        KotlinChecks.checkParameterNotNull(binding, "binding");
        View view = binding.getRoot();
        KotlinChecks.checkExpressionNotNull(view, "binding.root");
        return view;
    }

    /**
     * Forwards a location-button tap with the card and position captured at bind time; clickable
     * does not gate this path.
     */
    private static void onCurrentLocationClick(TaskCardActionListener actionListener, TaskCardBase card, int position, View view) {
        KotlinChecks.checkParameterNotNull(actionListener, "$actionListener");
        KotlinChecks.checkParameterNotNull(card, "$node");
        actionListener.onAction(card, LeadActionType.FOOTER_CURRENT_LOCATION, position);
    }

    private static void onLabelClick(BaseController controller, TaskCardActionListener actionListener, TaskCardBase card, int position, View view) {
        KotlinChecks.checkParameterNotNull(controller, "this$0");
        KotlinChecks.checkParameterNotNull(actionListener, "$actionListener");
        KotlinChecks.checkParameterNotNull(card, "$node");
        // Label taps are dropped unless the last bind left the location button visible.
        if (!controller.clickable) {
            return;
        }

        actionListener.onAction(card, LeadActionType.FOOTER_LABEL, position);
    }

    /**
     * The text comes from statusData, while the day is judged from the stored card's own info,
     * which bindCard passes in as statusData.
     */
    private final void bindStatus(TaskInfo statusData) {
        if (statusData == null) {
            return;
        }

        TaskDates.Companion companion = TaskDates.Companion;
        TaskCard card = this.taskCard;
        TaskInfo statusRule = null;
        if (card != null) {
            statusRule = card.getInfo();
        }

        // Stays null when no card or info is stored, and dayStatusOf receives it as is.
        Long longValue = null;
        if (statusRule != null) {
            longValue = statusRule.getDueTime();
        }

        // A past day only hides the icon. The present day shows relative time and time text, e.g.
        // "in 2h" and "10:00" give "~ in 2h | 10:00 ". Any other day shows the time text alone
        // with the divider hidden.
        switch (companion.dayStatusOf(longValue)) {
            case PAST_DAY: {
                // 8 is View.GONE; the status text and divider keep whatever the previous bind
                // left.
                binding.statusIcon.setVisibility(8);
                return;
            }
            // default is written before PRESENT_DAY, but the switch still picks PRESENT_DAY by its
            // own label.
            default: {
                binding.statusText.setText(statusData.getTimeText() + ' ');
                binding.statusDivider.setVisibility(8);
                return;
            }
            case PRESENT_DAY: {
                binding.statusText.setText("~ " + statusData.getRelativeTime() + " | " + statusData.getTimeText() + ' ');
                binding.statusIcon.setVisibility(View.VISIBLE);
                binding.statusDivider.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Nothing is released here; the next bind overwrites the texts, visibility and listeners.
     */
    @Override
    public void onRecycled() {
    }

    @Override
    public void bindCard(TaskCardBase card, int position, TaskCardActionListener actionListener, boolean isDisabled, boolean shouldSanitize) {
        String titleValue;
        String notesValue;

        KotlinChecks.checkParameterNotNull(card, "node");
        KotlinChecks.checkParameterNotNull(actionListener, "actionListener");
        // Any exception in the body, such as a ClassCastException when card is not a TaskCard,
        // ends the bind at that step and is not rethrown.
        try {
            this.taskCard = (TaskCard) card;

            TextView titleText = binding.title;
            TaskCard taskCard = this.taskCard;
            if (taskCard == null) {
                titleValue = null;
            } else {
                TaskHeader headerData = taskCard.getHeader();
                if (headerData == null) {
                    titleValue = null;
                } else {
                    titleValue = headerData.getTitle();
                }
            }

            // TextView shows a null title as empty text.
            titleText.setText(((CharSequence) titleValue));
            TextView taskNotes = binding.notes;
            TaskCard taskCard2 = this.taskCard;
            if (taskCard2 == null) {
                notesValue = null;
            } else {
                TaskInfo taskInfoData = taskCard2.getInfo();
                if (taskInfoData == null) {
                    notesValue = null;
                } else {
                    notesValue = taskInfoData.getNotes();
                }
            }

            taskNotes.setText(((CharSequence) notesValue));

            TaskCard taskCard3 = this.taskCard;
            // Runs after taskCard is set, since bindStatus reads this.taskCard.
            this.bindStatus(taskCard3 == null ? null : taskCard3.getInfo());

            TaskCard taskCard4 = this.taskCard;
            DayStatus statusCalender = null;
            if (taskCard4 != null) {
                statusCalender = taskCard4.getDayStatus();
            }
            // Any status other than PRESENT_DAY, null included, hides the button and its divider
            // and turns off label taps.
            if ( statusCalender!= DayStatus.PRESENT_DAY) {
                binding.currentLocation.setVisibility(View.GONE);
                binding.currentLocationDivider.setVisibility(View.GONE);
                clickable = false;
            } else {
                binding.currentLocation.setVisibility(View.VISIBLE);
                binding.currentLocationDivider.setVisibility(View.VISIBLE);
                clickable = true;
            }

            // The icon listener does nothing.
            binding.statusIcon.setOnClickListener(view -> {
             BaseController.onIconClick(view);
            });

            binding.currentLocation.setOnClickListener(cardLocation-> {
                BaseController.onCurrentLocationClick(actionListener, card, position, cardLocation);
            });

            binding.label.setOnClickListener(cardLabel-> {
                BaseController.onLabelClick(this, actionListener, card, position, cardLabel);
            });
        } catch (Exception e) {
        }
    }

    private static final void onIconClick(View view) {
    }

}
