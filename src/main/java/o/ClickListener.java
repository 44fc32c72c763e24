package o;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the _ViewBinding classes: ButterKnife's debouncing of repeat taps, then
 * onClick hands the tap to doClick, which hands it to handleClick. Callers override one of the
 * three.
 */
public abstract class ClickListener implements View.OnClickListener {
    private final View.OnClickListener debouncer = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            ClickListener.this.doClick(view);
        }
    };

    @Override
    public void onClick(View view) {
        debouncer.onClick(view);
    }

    public void doClick(View view) {
        handleClick(view);
    }

    public void handleClick(View view) {
    }
}
