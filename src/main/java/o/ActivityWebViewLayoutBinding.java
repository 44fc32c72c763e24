package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.brilerel.app.R;

/** Binding of layout activity_web_view_layout, which DataBinderMapperImpl builds; WebViewActivity reads its toolbar, progress bar and page container. */
public class ActivityWebViewLayoutBinding extends RootOnlyBinding {
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final FrameLayout container;

    public ActivityWebViewLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.container = root.findViewById(R.id.web_view_container);
    }
}
