package common;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener under the name some _ViewBinding classes use: taps that come
 * before the previous one's frame has passed are dropped, the rest reach doClick.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
