/*
 * Recycler view holder for one language row. bind casts the item to LanguageScreenSettingItem, so
 * any other MethodMeasurement subtype fails with a ClassCastException. It then stores the item in
 * the binding, sets the tick, wires the click and applies the LANGUAGE theme. Because applyColors
 * runs last, its themed tick shape replaces the plain tick drawable chosen just before it.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brilerel.app.R;

public final class ActivityMeasurementConsumer extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final LanguageSettingItemBinding binding;

    public ActivityMeasurementConsumer(LanguageSettingItemBinding binding) {
        super(binding.getRoot());
        RuntimeChecks.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(MethodMeasurement baseLanguageScreenSettingItem, MeasurementException onLanguageClickListener) {
        RuntimeChecks.checkNotNullParameter(baseLanguageScreenSettingItem, "baseLanguageScreenSettingItem");
        RuntimeChecks.checkNotNullParameter(onLanguageClickListener, "onLanguageClickListener");
        LanguageScreenSettingItem settingItem = (LanguageScreenSettingItem) baseLanguageScreenSettingItem;
        this.binding.setItem(settingItem);
        if (baseLanguageScreenSettingItem.isSelected()) {
            this.binding.tickView.setBackground(DrawableResources.getDrawable(this.itemView.getContext(), R.drawable.selected_tick));
        } else {
            this.binding.tickView.setBackground(DrawableResources.getDrawable(this.itemView.getContext(), R.drawable.unselected_tick));
        }
        // The adapter position is read only at click time, so a row that has moved since binding
        // reports its current index, and a row the adapter no longer holds reports
        // RecyclerView.NO_POSITION.
        this.binding.tickView.setOnClickListener(view -> onItemClicked(onLanguageClickListener, baseLanguageScreenSettingItem, this, view));
        applyColors(settingItem, (LanguageScreenTheme) ThemeProvider.INSTANCE.getTheme(ThemeScreen.LANGUAGE));
    }

    /**
     * Static target of the click lambda; the captured listener, item and holder are checked for
     * null before the listener is told.
     */
    private static final void onItemClicked(MeasurementException measurementException, MethodMeasurement methodMeasurement, ActivityMeasurementConsumer activityMeasurementConsumer, View view) {
        RuntimeChecks.checkNotNullParameter(measurementException, "$onLanguageClickListener");
        RuntimeChecks.checkNotNullParameter(methodMeasurement, "$baseLanguageScreenSettingItem");
        RuntimeChecks.checkNotNullParameter(activityMeasurementConsumer, "this$0");
        measurementException.onLanguageClick(methodMeasurement, activityMeasurementConsumer.getAdapterPosition());
    }

    /**
     * Builds two shapes with createShape and keeps the one that matches the item's selection. The
     * selected shape takes its background and border colours from the theme's selected style; the
     * unselected one takes its background from the unselected style and uses a fixed gray as its
     * third argument. The two also differ in the last argument, 1.0 against 0.0.
     */
    private final void applyColors(LanguageScreenSettingItem settingItem, LanguageScreenTheme theme) {
        this.binding.setTheme(theme);
        Drawable selectedDrawable = MicrosoftAuthorizationResponse.Companion.createShape(12, theme.getSelectedStyle().getBackgroundColor().resolve(R.color.white), theme.getSelectedStyle().getBorder().getColor().resolve(R.color.transparent), 1.0d);
        Drawable unselectedDrawable = MicrosoftAuthorizationResponse.Companion.createShape(12, theme.getUnselectedStyle().getBackgroundColor().resolve(R.color.white), R.color.gray, 0.0d);
        MicrosoftAuthorizationResponse.Companion companion = MicrosoftAuthorizationResponse.Companion;
        Context context = this.itemView.getContext();
        RuntimeChecks.checkNotNullExpression(context, "itemView.context");
        // The row background layers the two rounded button drawables, coloured with the selected
        // style's button start and end colours, resolved with white and transparent.
        this.binding.rowView.setBackground(companion.createLayeredShape(context, R.drawable.manage_call_back_button_right_rounded, R.drawable.manage_call_back_button_left_rounded, theme.getSelectedStyle().getButton().getStartColor().resolve(R.color.white), theme.getSelectedStyle().getButton().getEndColor().resolve(R.color.transparent)));
        this.binding.tickView.setBackground(settingItem.isSelected() ? selectedDrawable : unselectedDrawable);
    }
}
