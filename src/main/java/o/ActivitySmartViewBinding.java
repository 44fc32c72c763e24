package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilerel.app.R;

/**
 * The view binding of activity_smart_view: the frame that holds a smart view's tabs.
 */
public final class ActivitySmartViewBinding {
    private final View root;

    private ActivitySmartViewBinding(View root) {
        this.root = root;
    }

    public static ActivitySmartViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_smart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySmartViewBinding(root);
    }
}
