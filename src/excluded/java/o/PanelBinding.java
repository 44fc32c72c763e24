/*
 * Data-binding class for a panel layout that holds public references to its header, content,
 * overlay and footer frames, two image views, and status and progress views. The static inflate
 * methods build it from one fixed layout with no parent and without attaching it, so the caller
 * adds the root view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final requestClaimInIdToken controlsView;
    public final ImageView closeIcon;
    public final getAllTenantAccountsForAccountByClientId statusView;
    public final FrameLayout footerFrame;
    public final ImageView iconView;
    public final serializeClaimsRequest headerView;
    public final FrameLayout overlayFrame;
    public final SettablePlatformComponents$1 progressView;

    /**
     * Arguments arrive in a different order from the field declarations: frameLayout becomes
     * contentFrame, frameLayout2 overlayFrame, frameLayout3 footerFrame, imageView iconView and
     * imageView2 closeIcon.
     */
    protected PanelBinding(Object obj, View view, int i, serializeClaimsRequest header, FrameLayout frameLayout, requestClaimInIdToken controls, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, getAllTenantAccountsForAccountByClientId status, FrameLayout frameLayout3, SettablePlatformComponents$1 progress) {
        super(obj, view, i);
        this.headerView = header;
        this.contentFrame = frameLayout;
        this.controlsView = controls;
        this.overlayFrame = frameLayout2;
        this.iconView = imageView;
        this.closeIcon = imageView2;
        this.statusView = status;
        this.footerFrame = frameLayout3;
        this.progressView = progress;
    }

    public static PanelBinding inflate(LayoutInflater layoutInflater) {
        // Passes performPause.extraCallback() as the binding component to the two-argument
        // overload.
        return inflate(layoutInflater, performPause.extraCallback());
    }

    @Deprecated
    public static PanelBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PanelBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559157, null, false, obj);
    }
}
