/*
 * Abstract data-binding base for a prospect detail layout with header, content, details, info and
 * footer sections. It holds final references to their text views and containers. A generated
 * subclass passes the views in through the constructor, which assigns each one exactly once. The
 * subclass also supplies setItem to bind a ThemeHolder.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProspectDetailBinding extends ViewDataBinding
{
    /**
     * Set by the subclass's setItem and read when bindings run; it stays null until setItem is
     * called.
     */
    protected ThemeHolder item;
    public final TextView headerText;
    public final LinearLayout contentLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final LinearLayout detailsLayout;
    public final TextView detailsLabel;
    public final LinearLayout infoLayout;
    public final TextView infoLabel;
    public final TextView infoValue;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    
    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view and the count of observed local fields. The rest are the already-located child views.
     */
    protected ProspectDetailBinding(final Object o, final View view, final int n, final TextView headerText, final LinearLayout contentLayout, final TextView primaryText, final TextView secondaryText, final TextView tertiaryText, final LinearLayout detailsLayout, final TextView detailsLabel, final LinearLayout infoLayout, final TextView infoLabel, final TextView infoValue, final LinearLayout footerLayout, final TextView footerText) {
        super(o, view, n);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.detailsLayout = detailsLayout;
        this.detailsLabel = detailsLabel;
        this.infoLayout = infoLayout;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
    
    /**
     * Implementations store the ThemeHolder in item and schedule a rebind, so styling follows the
     * new theme.
     */
    public abstract void setItem(final ThemeHolder item);
}
