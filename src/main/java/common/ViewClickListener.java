package common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener under the name the _ViewBinding classes use. Callers override
 * doClick, or one of the hooks it hands the tap on to: onViewClick, then onViewClicked.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
    }
}
