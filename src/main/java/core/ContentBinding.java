/*
 * Data-binding base class that holds typed references to the 26 views of one layout: four
 * LinearLayouts, three RelativeLayouts, nine TextViews, seven ImageViews, two ImageButtons and one
 * Button. A subclass passes each view into the constructor, which stores it in a public final
 * field, so callers reach views directly instead of looking them up by id.
 */
package core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance only exists through a subclass that supplies the inflated views.
 */
public abstract class ContentBinding extends ViewDataBinding {
    /**
     * All view fields are public and final: they are set once in the constructor and cannot be
     * reassigned, so a view reference stays the same for the life of the binding.
     */
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    /**
     * Typed as Button, separate from the two ImageButtons, so callers need no casts to reach
     * button-specific methods.
     */
    public final Button button;
    public final ImageView firstImageView;
    public final ImageButton firstImageButton;
    public final TextView firstTextView;
    public final ImageView secondImageView;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final LinearLayout thirdLinearLayout;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final ImageButton secondImageButton;
    public final ImageView thirdImageView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final LinearLayout fourthLinearLayout;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final RelativeLayout thirdRelativeLayout;
    public final ImageView fourthImageView;
    public final TextView eighthTextView;
    public final ImageView fifthImageView;
    public final ImageView sixthImageView;
    public final TextView ninthTextView;
    public final ImageView seventhImageView;

    /**
     * bindingComponent, the root view and localFieldCount go straight to ViewDataBinding; each
     * remaining parameter is stored in the field of the same name, so the argument order must
     * match the field list.
     */
    protected ContentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, Button button, ImageView firstImageView, ImageButton firstImageButton,
            TextView firstTextView, ImageView secondImageView, RelativeLayout firstRelativeLayout,
            RelativeLayout secondRelativeLayout, LinearLayout thirdLinearLayout, TextView secondTextView,
            TextView thirdTextView, ImageButton secondImageButton, ImageView thirdImageView, TextView fourthTextView,
            TextView fifthTextView, LinearLayout fourthLinearLayout, TextView sixthTextView,
            TextView seventhTextView, RelativeLayout thirdRelativeLayout, ImageView fourthImageView,
            TextView eighthTextView, ImageView fifthImageView, ImageView sixthImageView, TextView ninthTextView,
            ImageView seventhImageView) {
        // Java requires the superclass to be built before any field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.button = button;
        this.firstImageView = firstImageView;
        this.firstImageButton = firstImageButton;
        this.firstTextView = firstTextView;
        this.secondImageView = secondImageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.secondImageButton = secondImageButton;
        this.thirdImageView = thirdImageView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthImageView = fourthImageView;
        this.eighthTextView = eighthTextView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.ninthTextView = ninthTextView;
        this.seventhImageView = seventhImageView;
    }
}
