package core;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpAndFeedbackViewHolder extends RecyclerView.ViewHolder {

    private final HelpAndFeedbackItemBinding binding;

    /**
     * Constructor to set the value of binding class object.
     * @param binding Binding class object.
     */
    public HelpAndFeedbackViewHolder(HelpAndFeedbackItemBinding binding) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Function to be used to set the data
     * @param item Data model object for Help & Feedback.
     * @param helpAndFeedbackItemClickListner Interface for click listner.
     */
    public final void bind(HelpAndFeedbackItem item, final HelpAndFeedbackItemClickListener helpAndFeedbackItemClickListner) {
        NullChecks.checkNotNullParameter(item, "item");
        NullChecks.checkNotNullParameter(helpAndFeedbackItemClickListner, "helpAndFeedbackItemClickListner");

        // The theme is set again on every bind, so recycled holders pick up the current theme.
        binding.setTheme((ScreenTheme) ThemeProvider.Companion.getTheme(ScreenType.HELP_AND_FEEDBACK));

        binding.titleText.setText((CharSequence) item.getTitle());
        binding.descriptionText.setText((CharSequence) item.getDescription());
        ImageView iconView = binding.iconImage;
        Integer iconRes = item.getIcon();
        // An item with no icon fails here.
        NullChecks.checkNotNull(iconRes);
        iconView.setImageResource(iconRes);

        binding.getRoot().setOnClickListener(view -> onItemClick(helpAndFeedbackItemClickListner, this, view));
    }

    /**
     * On click listener for the item.
     * @param $helpAndFeedbackItemClickListner Interface for click listner.
     * @param this$0 View holder whose adapter position is reported.
     * @param it Clicked view.
     */
    private static final void onItemClick(HelpAndFeedbackItemClickListener $helpAndFeedbackItemClickListner, HelpAndFeedbackViewHolder this$0, View it) {
        NullChecks.checkNotNullParameter($helpAndFeedbackItemClickListner, "$helpAndFeedbackItemClickListner");
        NullChecks.checkNotNullParameter(this$0, "this$0");
        // Reports the holder's position at click time, not at bind time.
        $helpAndFeedbackItemClickListner.onItemClick(this$0.getAdapterPosition());
    }
}
