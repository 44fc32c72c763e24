/*
 * Declares an abstract binding exposing seven views of a list screen, a list layout with its
 * recycler view and progress bar and a message layout with text, detail text and image, as final
 * fields set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListContentBinding extends ViewDataBinding {
    public final LinearLayout messageLayout;
    public final TextView detailText;
    public final ImageView messageImage;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final ProgressBar progressBar;

    /**
     * Parameter order differs from field order; subclasses must pass views in this parameter
     * order.
     */
    protected RecyclerListContentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout listLayout, RecyclerView recyclerView, ProgressBar progressBar, LinearLayout messageLayout, TextView messageText, TextView detailText, ImageView messageImage) {
        super(bindingComponent, view, localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.detailText = detailText;
        this.messageImage = messageImage;
    }
}
