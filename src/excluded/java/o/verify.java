/*
 * Binding base for a layout with an image, a linear container, a text view and a model; the static
 * inflate methods build it from the fixed layout resource id, and subclasses apply the model
 * through setModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class verify extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView textView;
    protected DefaultMultiTypeNameValueStorageReencrypter$3 model;

    protected verify(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    /**
     * Uses the default binding component from performPause.extraCallback().
     */
    public static verify inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, performPause.extraCallback());
    }

    @Deprecated
    public static verify inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (verify)ViewDataBinding.inflateInternal(inflater, 2131559456, parent, attachToParent, bindingComponent);
    }

    public abstract void setModel(DefaultMultiTypeNameValueStorageReencrypter$3 model);
}
