/*
 * Receives a content height from page JavaScript and forwards it, truncated to an int, to the
 * Kotlin callback given at construction.
 */
package o;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentHeightBridge {
    private final Function1<Integer, Unit> onCallback;

    public ContentHeightBridge(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        this.onCallback = (Function1<Integer, Unit>) function1;
    }

    /**
     * The annotation exposes this method to script once the object is added to a WebView as a
     * JavaScript interface; 123.9 arrives as 123 and -0.5 as 0.
     */
    @JavascriptInterface
    public final void getContentHeight(float f) {
        this.onCallback.invoke(Integer.valueOf((int) f));
    }
}
