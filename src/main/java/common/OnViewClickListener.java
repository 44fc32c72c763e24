package common;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener under the name some _ViewBinding classes use; taps reach doClick.
 */
public abstract class OnViewClickListener extends DebouncingOnClickListener {
}
