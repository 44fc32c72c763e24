/*
 * Data-binding class that holds direct references to the views of one inflated layout, so callers
 * can reach them without findViewById. The constructor stores each passed view in a public final
 * field, and the static inflate methods create an instance through
 * ViewDataBinding.inflateInternal. Two fields, token and secureHardwareState, have the types
 * setRawIdToken and getSecureHardwareState rather than Android view classes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RequestedClaimAdditionalInformation extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    public final LinearLayout firstLayout;
    public final TextView firstTextView;
    public final ImageView firstImageView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final setRawIdToken token;
    public final ImageView secondImageView;
    public final RelativeLayout firstRelativeLayout;
    public final LinearLayout secondLinearLayout;
    public final TextView secondTextView;
    public final RelativeLayout secondRelativeLayout;
    public final getSecureHardwareState secureHardwareState;
    public final RelativeLayout thirdRelativeLayout;
    public final LinearLayout thirdLinearLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The rest are assigned one to one
     * to the fields of the same name, so each field stays fixed for the life of the binding.
     */
    protected RequestedClaimAdditionalInformation(java.lang.Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView secondRecyclerView, LinearLayout firstLayout, TextView firstTextView, ImageView firstImageView, androidx.core.widget.NestedScrollView scrollView, setRawIdToken token, ImageView secondImageView, RelativeLayout firstRelativeLayout, LinearLayout secondLinearLayout, TextView secondTextView, RelativeLayout secondRelativeLayout, getSecureHardwareState secureHardwareState, RelativeLayout thirdRelativeLayout, LinearLayout thirdLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstLayout = firstLayout;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.scrollView = scrollView;
        this.token = token;
        this.secondImageView = secondImageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.secondTextView = secondTextView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.secureHardwareState = secureHardwareState;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.thirdLinearLayout = thirdLinearLayout;
    }

    public static RequestedClaimAdditionalInformation inflate(LayoutInflater inflater) {
        // Convenience form that supplies performPause.extraCallback() as the binding component.
        return RequestedClaimAdditionalInformation.inflate(inflater, performPause.extraCallback());
    }

    @Deprecated
    public static RequestedClaimAdditionalInformation inflate(LayoutInflater inflater, java.lang.Object component) {
        // Inflates with a null parent and attachToParent set to false, so the returned binding's
        // root is not attached anywhere and the caller must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, 2131558908, null, false, component);
    }
}
