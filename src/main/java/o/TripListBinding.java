/*
 * A base binding for the trip list screen. Besides plain views, it holds four bindings for
 * included illustration layouts, each of them a full binding of its own. The static inflate
 * helpers create the layout through ViewDataBinding.inflateInternal, which returns the binding
 * instance registered for that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TripListBinding extends ViewDataBinding {
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final LinearLayout centerLayout;
    public final ImageView centerIcon;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView tripList;
    public final NoConnectionIllustrationBinding noConnectionLayout;
    public final NoTripIllustrationWithAddTaskBinding noTripLayout;
    public final ServiceNotAvailableIllustrationBinding serviceNotAvailableLayout;
    public final LinearLayout bottomLayout;
    public final TextView centerText;
    public final View headerView;
    public final UnableToFetchTripIllustrationBinding unableToFetchTripLayout;

    protected TripListBinding(Object bindingComponent, View view, int localFieldCount, ImageView endIcon, ImageView startIcon, LinearLayout centerLayout, ImageView centerIcon, FragmentContainerView fragmentContainer, RecyclerView tripList, NoConnectionIllustrationBinding noConnectionLayout, NoTripIllustrationWithAddTaskBinding noTripLayout, ServiceNotAvailableIllustrationBinding serviceNotAvailableLayout, LinearLayout bottomLayout, TextView centerText, View headerView, UnableToFetchTripIllustrationBinding unableToFetchTripLayout) {
        super(bindingComponent, view, localFieldCount);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.centerLayout = centerLayout;
        this.centerIcon = centerIcon;
        this.fragmentContainer = fragmentContainer;
        this.tripList = tripList;
        this.noConnectionLayout = noConnectionLayout;
        this.noTripLayout = noTripLayout;
        this.serviceNotAvailableLayout = serviceNotAvailableLayout;
        this.bottomLayout = bottomLayout;
        this.centerText = centerText;
        this.headerView = headerView;
        this.unableToFetchTripLayout = unableToFetchTripLayout;
    }

    public static TripListBinding inflate(LayoutInflater layoutInflater) {
        // The default component comes from DataBindingUtil and is null when none has been set.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripListBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates R.layout.map_task_fragment with no parent and attachToParent false, so the
        // caller must add the returned root view to a container. The result is cast to
        // TripListBinding, so if this layout maps to another binding class, the call fails with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.map_task_fragment, null, false, bindingComponent);
    }
}
