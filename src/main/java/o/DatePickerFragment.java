/*
 * Fragment that hosts a DateSelector's text-input view. newInstance packs the theme id, selector
 * and constraints into the arguments. onCreate reads them back, preferring saved state, and
 * onSaveInstanceState writes the same three keys so they survive recreation. onCreateView inflates
 * the selector's view with a themed inflater and forwards each selection change or clear to every
 * registered listener.
 */
package o;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

/** Fragment that shows the text input view of a {@link DateSelector}. */
public final class DatePickerFragment<S> extends SelectionPickerFragment<S> {

  static <T> DatePickerFragment<T> newInstance(
      DateSelector<T> dateSelector,
      int themeResId,
      CalendarConstraints calendarConstraints) {
    DatePickerFragment<T> datePickerFragment = new DatePickerFragment<>();
    Bundle args = new Bundle();
    args.putInt(THEME_RES_ID_KEY, themeResId);
    args.putParcelable(DATE_SELECTOR_KEY, dateSelector);
    args.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);

    datePickerFragment.setArguments(args);
    return datePickerFragment;
  }

  private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
  private static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
  private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";

  private int themeResId;
  private DateSelector<S> selector;
  private CalendarConstraints constraints;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(THEME_RES_ID_KEY, themeResId);
    outState.putParcelable(DATE_SELECTOR_KEY, selector);
    outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, constraints);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On first creation there is no saved state, so the arguments from newInstance are read
    // instead. Both bundles use the same keys, so one read path serves both. The fragment must be
    // created through newInstance, because null arguments would fail on the reads below.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }

    themeResId = savedInstanceState.getInt(THEME_RES_ID_KEY);
    selector = savedInstanceState.getParcelable(DATE_SELECTOR_KEY);
    constraints = savedInstanceState.getParcelable(CALENDAR_CONSTRAINTS_KEY);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Cloning the inflater with a ContextThemeWrapper applies themeResId only to this view tree
    // and leaves the host's context unchanged.
    LayoutInflater themedInflater =
        inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));

    return selector.onCreateTextInputView(
        themedInflater,
        container,
        savedInstanceState,
        constraints,
        new SelectionListener<S>() {
          @Override
          public void onSelectionChanged(S selection) {
            // selectionListeners is read each time a callback fires, so listeners added after the
            // view is created still receive events.
            for (SelectionListener<S> callback : selectionListeners) {
              callback.onSelectionChanged(selection);
            }
          }

          @Override
          public void onSelectionCleared() {
            for (SelectionListener<S> callback : selectionListeners) {
              callback.onSelectionCleared();
            }
          }
        });
  }
}
