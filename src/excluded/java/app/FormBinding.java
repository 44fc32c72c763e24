/*
 * Declares an abstract data-binding class for a one-time-code entry form. It holds final
 * references to the form's views: layouts, text labels, an OtpEditText input, a progress bar, a
 * scroll view and an icon. It also holds two bindable variables, an OtpFormModel and an
 * AgentConfiguration. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view once. Subclasses implement the two abstract setters that
 * fill the protected variable fields.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.otpview.OtpEditText;

public abstract class FormBinding extends ViewDataBinding
{
    public final TextView instructionText;
    /**
     * Written through setAgentConfiguration in a subclass; FormBinding only declares the slot.
     */
    protected AgentConfiguration agentConfiguration;
    public final OtpEditText otpInput;
    public final TextView otpLabel;
    public final RelativeLayout rootLayout;
    protected OtpFormModel formModel;
    public final RelativeLayout headerLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout otpLayout;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView hintText;
    public final TextView footerText;
    public final RelativeLayout footerLayout;
    public final ScrollView scrollView;
    public final TextView infoText;
    public final ImageView iconImage;
    public final TextView headingText;
    
    /**
     * Views arrive in parameter order, which differs from field declaration order, so a caller
     * must pass them in exactly this sequence or fields will hold the wrong views.
     */
    protected FormBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout, final ImageView iconImage, final TextView headingText, final RelativeLayout headerLayout, final OtpEditText otpInput, final TextView otpLabel, final RelativeLayout otpLayout, final TextView instructionText, final ScrollView scrollView, final TextView infoText, final TextView statusText, final TextView hintText, final TextView actionText, final TextView footerText, final RelativeLayout footerLayout, final ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headingText = headingText;
        this.headerLayout = headerLayout;
        this.otpInput = otpInput;
        this.otpLabel = otpLabel;
        this.otpLayout = otpLayout;
        this.instructionText = instructionText;
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
    }
    
    /**
     * Abstract: the concrete subclass decides how formModel is stored and when the views refresh.
     */
    public abstract void setFormModel(final OtpFormModel p0);
    
    public abstract void setAgentConfiguration(final AgentConfiguration p0);
}
