package common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener under the name some _ViewBinding classes use. Callers override
 * handleClick, or onViewClicked, which it calls.
 */
public abstract class BoundClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        handleClick(view);
    }

    public void handleClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
    }
}
