/*
 * Abstract data-binding base for an info panel, exposing five text views, two relative layouts and
 * an outer linear layout as public final fields that are assigned once in the constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public final LinearLayout layout3;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final RelativeLayout layout1;

    public final RelativeLayout layout2;

    /**
     * The parameters follow a different order from the field declarations, so subclasses must pass
     * the views in exactly this sequence.
     */
    protected InfoPanelBinding(Object bindingComponent, View root, int localFieldCount, TextView text1, RelativeLayout layout1, TextView text2, TextView text3, RelativeLayout layout2, TextView text4, TextView text5, LinearLayout layout3) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
        this.layout1 = layout1;
        this.text2 = text2;
        this.text3 = text3;
        this.layout2 = layout2;
        this.text4 = text4;
        this.text5 = text5;
        this.layout3 = layout3;
    }
}
