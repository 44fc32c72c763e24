/*
 * Binding holder that keeps public final references to a layout's button, two image views,
 * progress bar, edit text, two relative layouts, recycler view and text view, so code reaches them
 * without lookups. A subclass supplies each view through the protected constructor, which first
 * passes the root and field count to ViewDataBinding.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final ImageView imageView1;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The two ImageView and the two RelativeLayout parameters share types, so swapping either pair
     * still compiles but binds the wrong views.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView1, TextView textView, Button button, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatEditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.imageView1 = imageView1;
        this.textView = textView;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.editText = editText;
    }
}
