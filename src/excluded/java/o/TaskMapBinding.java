/*
 * Data-binding class that holds references to the views of one layout, including a
 * PaginatedRecyclerView, a fragment container and an IllustrationBinding. The constructor assigns
 * every view to a public final field once. taskMapTheme is the only non-final field and is passed
 * in later through setTaskMapTheme.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public abstract class TaskMapBinding extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageView firstImageView;
    public final TextView firstTextView;
    /**
     * Protected and not set by the constructor, so it stays null unless a subclass assigns it.
     */
    protected com.brilerel.app.models.themes.tasksList.TaskMapTheme taskMapTheme;
    public final IllustrationBinding illustrationBinding;
    public final ImageView secondImageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final ImageButton secondButton;
    public final LinearLayout thirdLayout;
    public final getRawIdToken rawIdToken;
    public final decrypt decryptor;
    public final withClaims claims;
    public final LinearLayout fourthLayout;
    public final TextView thirdTextView;
    public final PaginatedRecyclerView recyclerView;

    /**
     * The arguments after _localFieldCount map one to one to the fields of the same name.
     * rawIdToken, decryptor and claims take the non-view types getRawIdToken, decrypt and
     * withClaims.
     */
    protected TaskMapBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageButton firstButton, ImageView firstImageView, TextView firstTextView, IllustrationBinding illustrationBinding, ImageView secondImageView, LinearLayout firstLayout, LinearLayout secondLayout, androidx.fragment.app.FragmentContainerView fragmentContainer, ImageButton secondButton, LinearLayout thirdLayout, getRawIdToken rawIdToken, decrypt decryptor, withClaims claims, LinearLayout fourthLayout, TextView thirdTextView, PaginatedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.illustrationBinding = illustrationBinding;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.fragmentContainer = fragmentContainer;
        this.secondButton = secondButton;
        this.thirdLayout = thirdLayout;
        this.rawIdToken = rawIdToken;
        this.decryptor = decryptor;
        this.claims = claims;
        this.fourthLayout = fourthLayout;
        this.thirdTextView = thirdTextView;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so the subclass decides what happens with the theme it receives.
     */
    public abstract void setTaskMapTheme(com.brilerel.app.models.themes.tasksList.TaskMapTheme taskMapTheme);
}
