/*
 * Drives keyboard entry for a time picker by binding two chip text inputs, for hour and minute, to
 * a TimeModel in both directions. Text watchers parse what the user types and push it into the
 * model. updateTextFields writes the model back as two-digit text with the watchers detached, so
 * that write does not loop back. Clicks on either chip, identified by a selection-type tag, update
 * the model's selection and the checked state of both chips. An AM/PM toggle group is wired only
 * when the model's extraCallbackWithResult field is 0, and show and hide switch the container's
 * visibility.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimeModel;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Presenter for the keyboard input mode of the time picker.
 */
class TimeInputPresenter implements TimeSelectionView.Listener, ClockPresenter {
  private final LinearLayout container;
  private final TimeModel timeModel;

  private final ChipTextInputView hourView;
  private final ChipTextInputView minuteView;

  private final ClockController controller;

  private final EditText hourEditText;
  private final EditText minuteEditText;

  private MaterialButtonToggleGroup periodToggle;

  /**
   * Empty text sends 0 to the model; text such as "07" is parsed to 7. Text that does not parse is
   * ignored and leaves the model unchanged.
   */
  private final TextWatcher hourWatcher = new TextWatcherAdapter() {

    @Override
    public void afterTextChanged(Editable s) {
      try {
        if (TextUtils.isEmpty(s)) {
          timeModel.extraCallback(0);
        } else {
          final int input = Integer.parseInt(s.toString());
          timeModel.extraCallback(input);
        }
      } catch (NumberFormatException e) {
        // No-op.
      }
    }
  };

  /**
   * Same parsing rules as hourWatcher, but the result goes to the model's minute callback.
   */
  private final TextWatcher minuteWatcher = new TextWatcherAdapter() {
    @Override
    public void afterTextChanged(Editable s) {
      try {
        if (TextUtils.isEmpty(s)) {
          timeModel.onMessageChannelReady(0);
        } else {
          final int input = Integer.parseInt(s.toString());
          timeModel.onMessageChannelReady(input);
        }
      } catch (NumberFormatException e) {
        // No-op.
      }
    }
  };

  public TimeInputPresenter(LinearLayout container, TimeModel timeModel) {
    this.container = container;
    this.timeModel = timeModel;

    final Resources res = container.getResources();

    minuteView = container.findViewById(R.id.material_minute_text_input);
    hourView = container.findViewById(R.id.material_hour_text_input);

    TextView minuteLabel = minuteView.findViewById(R.id.material_label);
    TextView hourLabel = hourView.findViewById(R.id.material_label);

    minuteLabel.setText(res.getString(R.string.material_timepicker_minute));
    hourLabel.setText(res.getString(R.string.material_timepicker_hour));

    // Selection types: 12 is the minute, 10 the hour.
    minuteView.setTag(R.id.selection_type, 12);
    hourView.setTag(R.id.selection_type, 10);

    // The AM/PM toggle is found and wired only in this case; otherwise periodToggle stays null and
    // updatePeriodToggle does nothing.
    if (timeModel.extraCallbackWithResult == 0) {
      setupPeriodToggle();
    }

    View.OnClickListener clickListener =
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // The tag set just above tells the shared listener which chip was clicked.
            final int selectionType = (int) v.getTag(R.id.selection_type);
            onSelectionChanged(selectionType);
          }
        };

    hourView.setOnClickListener(clickListener);
    minuteView.setOnClickListener(clickListener);

    // Each field gets the input filter its model supplies, so the hour and minute fields can be
    // limited differently.
    hourView.addInputFilter(timeModel.ICustomTabsCallback());
    minuteView.addInputFilter(timeModel.extraCallbackWithResult());

    hourEditText = hourView.getTextInput().getEditText();
    minuteEditText = minuteView.getTextInput().getEditText();

    // Set the cursor color to the primary color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      int cursorColor = ThemeColors.getColor(container, R.attr.colorPrimary);
      tintCursor(hourEditText, cursorColor);
      tintCursor(minuteEditText, cursorColor);
    }

    // Created only after both edit texts are looked up, since the controller takes the same chip
    // views.
    controller = new ClockController(hourView, minuteView, timeModel);

    hourView.setChipDelegate(
        new ChipDelegate(container.getContext(), R.string.material_hour_selection));
    minuteView.setChipDelegate(
        new ChipDelegate(container.getContext(), R.string.material_minute_selection));

    // Runs last so the fields, toggle and controller all start from the model's current values.
    updateViews();
  }

  public void updateViews() {
    // updateTextFields removes and re-adds these watchers around its own writes, so they are
    // attached when the method ends.
    addTextWatchers();

    updateTextFields(timeModel);

    controller.bind();
  }

  private void addTextWatchers() {
    hourEditText.addTextChangedListener(hourWatcher);
    minuteEditText.addTextChangedListener(minuteWatcher);
  }

  private void removeTextWatchers() {
    hourEditText.removeTextChangedListener(hourWatcher);
    minuteEditText.removeTextChangedListener(minuteWatcher);
  }

  private void updateTextFields(TimeModel time) {
    // Without detaching the watchers, setting the text here would feed the formatted value back
    // into the model.
    removeTextWatchers();
    final Locale locale = container.getResources().getConfiguration().locale;
    // Uses the resource locale and pads to two digits, so 5 becomes "05".
    String formattedMinutes = String.format(locale, "%02d", time.extraCallback);
    String formattedHours = String.format(locale, "%02d", time.extraCallback());

    minuteView.setText(formattedMinutes);
    hourView.setText(formattedHours);

    addTextWatchers();

    updatePeriodToggle();
  }

  private void setupPeriodToggle() {
    periodToggle = container.findViewById(R.id.material_clock_period_toggle);
    periodToggle.onNavigationEvent(
        new MaterialButtonToggleGroup.onNavigationEvent() {
          // Update the time model when the toggle changes.
          @Override
          public void onNavigationEvent(
              MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
            // Any checked id other than the PM button, including the AM button, maps to period 0.
            int period = (checkedId == R.id.material_clock_period_pm_button)
                ? 1
                : 0;
            timeModel.ICustomTabsCallback(period);
          }
        });
    periodToggle.setVisibility(View.VISIBLE);
    updatePeriodToggle();
  }

  private void updatePeriodToggle() {
    if (periodToggle == null) {
      return;
    }

    // A model value of 0 checks AM; any other value checks PM.
    int checkId =
        (timeModel.onNavigationEvent == 0)
            ? R.id.material_clock_period_am_button
            : R.id.material_clock_period_pm_button;
    periodToggle.extraCallbackWithResult(checkId);
  }

  // Listener implementation.

  @Override
  public void onSelectionChanged(int selectionType) {
    // Update model.
    timeModel.onMessageChannelReady = selectionType;
    // Update view checked state.
    minuteView.setChecked(selectionType == 12);
    hourView.setChecked(selectionType == 10);
    // The toggle is re-applied from the model after each selection change.
    updatePeriodToggle();
  }

  // ClockPresenter.

  @Override
  public void show() {
    container.setVisibility(View.VISIBLE);
  }

  @Override
  public void hide() {
    // Hide the soft keyboard if a text field has focus.
    View focused = container.getFocusedChild();
    // With no focused child there is no keyboard to hide, so the container is simply hidden.
    if (focused == null) {
      container.setVisibility(View.GONE);
      return;
    }
    InputMethodManager imm =
        Services.getSystemService(container.getContext(),
                InputMethodManager.class);
    if (imm != null) {
      // Uses the focused child's window token, which is why the focused view is looked up before
      // hiding.
      imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
    container.setVisibility(View.GONE);
  }

  @Override
  public void invalidate() {
    updateTextFields(timeModel);
  }

  // Static methods.

  /**
   * Tint the cursor of {@code textView} to the color {@code color}.
   */
  private static void tintCursor(EditText textView, int color) {
    try {
      Context context = textView.getContext();

      // Get the field for the cursor drawable resource id.
      Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
      field.setAccessible(true);
      // Reads the resource id of the cursor drawable the field already uses, so the tinted cursor
      // keeps its shape.
      int cursorColorId = field.getInt(textView);

      field = TextView.class.getDeclaredField("mEditor");
      field.setAccessible(true);
      Object editor = field.get(textView);

      // Get the cursor drawable.
      field = editor.getClass().getDeclaredField("mCursorDrawable");
      field.setAccessible(true);
      Drawable cursorDrawable = ResourceUtils.getDrawable(context, cursorColorId);
      // SRC_IN keeps the drawable's alpha but replaces its colors with the given color.
      cursorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      // Both entries of the cursor drawable array get the same tinted drawable.
      field.set(editor, new Drawable[] {cursorDrawable, cursorDrawable});
    } catch (Throwable ignored) {
      // Ignored; this only affects the cursor color.
    }
  }
  public void resetChecked() {
    // Restores the check state from the selection type stored in the model: 12 checks minute, 10
    // checks hour, and any other value checks neither.
    minuteView.setChecked(timeModel.onMessageChannelReady == 12);
    hourView.setChecked(timeModel.onMessageChannelReady == 10);
  }

  public void clearCheck() {
    minuteView.setChecked(false);
    hourView.setChecked(false);
  }
}
