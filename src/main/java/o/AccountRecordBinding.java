package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountRecordBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    protected AccountRecordBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ProgressBar progressBar2) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.progressBar = progressBar2;
    }
}
