package o;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

/**
 * Base of the picker fragments: holds the listeners that a picker tells of each change of its
 * selection.
 */
public abstract class SelectionPickerFragment<S> extends Fragment {

  protected final LinkedHashSet<SelectionListener<S>> selectionListeners = new LinkedHashSet<>();

  /** Told of each change of the selection; a date selector takes it as its own listener. */
  public abstract static class SelectionListener<S> extends OnSelectionChangedListener<S> {

    public void onSelectionCleared() {
    }
  }
}
