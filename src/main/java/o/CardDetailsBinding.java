/*
 * A base binding for a card details layout that exposes thirteen views as public final fields, so
 * callers can use them without findViewById. It declares no layout variables, so data binding
 * updates nothing here. The fields only hold references to views that a subclass passes in.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final TextView leftLabel;
    public final ImageView leftIcon;
    public final TextView rightLabel;
    public final ImageView summaryIcon;
    public final ImageView rightIcon;
    public final TextView summaryTitle;
    public final LinearLayout summaryLayout;
    public final TextView summaryValue;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final ImageView statusBadge;

    /**
     * The arguments map to fields purely by position. Many neighboring ImageView and TextView
     * parameters share a type, so a swapped argument still compiles and assigns a field to the
     * wrong view.
     */
    protected CardDetailsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, LinearLayout rootLayout, TextView leftLabel, ImageView leftIcon, TextView rightLabel, ImageView summaryIcon, ImageView rightIcon, TextView summaryTitle, LinearLayout summaryLayout, TextView summaryValue, ImageView statusIcon, TextView statusText, ImageView statusBadge) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.leftLabel = leftLabel;
        this.leftIcon = leftIcon;
        this.rightLabel = rightLabel;
        this.summaryIcon = summaryIcon;
        this.rightIcon = rightIcon;
        this.summaryTitle = summaryTitle;
        this.summaryLayout = summaryLayout;
        this.summaryValue = summaryValue;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusBadge = statusBadge;
    }
}
