package o;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Counts down in seconds (from the count, one step each interval) and then closes and runs its
 * finish action. The third argument is the dialog's style resource, -1 for the default.
 */
public class CounterDialogFragment extends DialogFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onCountdownFinished;
    private int remaining;
    private TextView counterView;

    public static CounterDialogFragment newInstance(int count, int intervalSeconds, int styleResId) {
        CounterDialogFragment fragment = new CounterDialogFragment();
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putInt("interval", intervalSeconds);
        args.putInt("style", styleResId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCountdownFinished(Runnable onCountdownFinished) {
        this.onCountdownFinished = onCountdownFinished;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        remaining = args.getInt("count");
        counterView = new TextView(requireContext());
        counterView.setGravity(Gravity.CENTER);
        counterView.setTextSize(48);
        counterView.setText(String.valueOf(remaining));
        setCancelable(false);
        int style = args.getInt("style");
        AlertDialog.Builder builder = style == -1 ? new AlertDialog.Builder(requireContext())
                : new AlertDialog.Builder(requireContext(), style);
        long intervalMillis = args.getInt("interval") * 1000L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remaining--;
                if (remaining > 0) {
                    counterView.setText(String.valueOf(remaining));
                    handler.postDelayed(this, intervalMillis);
                    return;
                }
                dismissAllowingStateLoss();
                if (onCountdownFinished != null) {
                    onCountdownFinished.run();
                }
            }
        }, intervalMillis);
        return builder.setView(counterView).create();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
