/*
 * Abstract data-binding base that exposes four views as public final fields. The constructor
 * passes its first three arguments to ViewDataBinding and stores the remaining four, in order, in
 * the fields of the same names.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TokenCacheItemSerializationAdapater extends ViewDataBinding {
    public final ImageView onNavigationEvent;
    public final RelativeLayout extraCallback;
    public final TextView onMessageChannelReady;
    public final TextView ICustomTabsCallback$Default;

    protected TokenCacheItemSerializationAdapater(Object o, View view, int n, final ImageView onNavigationEvent, final RelativeLayout extraCallback, final TextView onMessageChannelReady, final TextView ICustomTabsCallback$Default) {
        super(o, view, n);
        this.onNavigationEvent = onNavigationEvent;
        this.extraCallback = extraCallback;
        this.onMessageChannelReady = onMessageChannelReady;
        this.ICustomTabsCallback$Default = ICustomTabsCallback$Default;
    }
}
