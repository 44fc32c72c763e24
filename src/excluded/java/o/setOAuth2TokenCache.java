/*
 * Abstract data-binding base for a layout that exposes a LinearLayout and a TextView. It holds an
 * Agent style variable, and generated subclasses apply that style in onNavigationEvent(Agent).
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class setOAuth2TokenCache extends ViewDataBinding {

    protected Agent onMessageChannelReady;
    public final LinearLayout onNavigationEvent;
    public final TextView extraCallback;
    protected setOAuth2TokenCache(Object obj, View view, int i, LinearLayout linearLayout,
                                  TextView textView) {
        super(obj, view, i);
        this.onNavigationEvent = linearLayout;
        this.extraCallback = textView;
    }

    public abstract void onNavigationEvent(Agent style);
}
