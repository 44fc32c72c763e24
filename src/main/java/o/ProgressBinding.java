/*
 * Data-binding base that hands its first three arguments to ViewDataBinding and keeps the given
 * TextView and ProgressBar as public final fields for subclasses.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

  public final TextView textView;
  public final ProgressBar progressBar;

  protected ProgressBinding(Object Parent, View rootView, int do_not_call_limit_reached_binding_layout, TextView progressTextView, ProgressBar progressBar2) {
    super(Parent, rootView, do_not_call_limit_reached_binding_layout);
    textView = progressTextView;
    progressBar = progressBar2;
  }

}
