/*
 * Connects an inflated screen layout to the fields of a LeadsNearMeV2Activity and attaches click
 * handlers to its two tab containers. The constructor looks up each view by resource id under the
 * given source view and writes it straight into the activity's field, so the activity can use
 * those fields only after this constructor has run. The two tab containers are also kept here so
 * that unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.brilerel.app.nearme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilerel.app.views.RoundedImageView;
import com.microsoft.identity.msal.R;

import common.ClickListener;
import common.ViewFinder;

public class LeadsNearMeV2Activity_ViewBinding implements Unbinder {

    /**
     * The activity that receives the views. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private LeadsNearMeV2Activity target;
    /**
     * Tab containers held only so unbind can clear the click listeners set on them.
     */
    private View leadTabView;
    private View exploreTabView;

    /**
     * source must be a view whose subtree holds every id used below. Each lookup is required and
     * typed, so the view under each id must be an instance of the class passed with it. For
     * example, suggestiveSearchProgressBar is fetched as a FrameLayout. The text argument names
     * the field or method the view serves.
     */
    public LeadsNearMeV2Activity_ViewBinding(LeadsNearMeV2Activity target, View source) {
        this.target = target;

        target.searchToolBar = ViewFinder.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolBar'", Toolbar.class);
        target.searchToolBarBackButton = ViewFinder.findRequiredViewAsType(source, R.id.search_toolbar_back_button, "field 'searchToolBarBackButton'", ImageButton.class);
        target.searchBarEditText = ViewFinder.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBarEditText'", EditText.class);
        target.mic = ViewFinder.findRequiredViewAsType(source, R.id.mic, "field 'mic'", ImageView.class);
        target.crossImage = ViewFinder.findRequiredViewAsType(source, R.id.cross_image, "field 'crossImage'", ImageView.class);
        target.searchToolbarLayout = ViewFinder.findRequiredViewAsType(source, R.id.search_toolbar_layout, "field 'searchToolbarLayout'", RelativeLayout.class);
        target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.searchErrorImageView = ViewFinder.findRequiredViewAsType(source, R.id.search_error_image_view, "field 'searchErrorImageView'", ImageView.class);
        target.nearMeTypeSelectorLayout = ViewFinder.findRequiredViewAsType(source, R.id.nearme_type_selector_layout, "field 'nearMeTypeSelectorLayout'", LinearLayout.class);
        target.leadTabTv = ViewFinder.findRequiredViewAsType(source, R.id.leads_tab_tv, "field 'leadTabTv'", TextView.class);
        target.exploreTabTv = ViewFinder.findRequiredViewAsType(source, R.id.explore_tab_tv, "field 'exploreTabTv'", TextView.class);
        // The two tab underline views are looked up without a type and are stored as plain View.
        target.leadsTabViewLine = ViewFinder.findRequiredView(source, R.id.leads_tab_view_line, "field 'leadsTabViewLine'");
        target.exploreTabViewLine = ViewFinder.findRequiredView(source, R.id.explore_tab_view_line, "field 'exploreTabViewLine'");
        target.locationButton = ViewFinder.findRequiredViewAsType(source, R.id.location_fab, "field 'locationButton'", ImageView.class);
        target.placeAvatarIv = ViewFinder.findRequiredViewAsType(source, R.id.place_avatar_iv, "field 'placeAvatarIv'", RoundedImageView.class);
        target.placeName = ViewFinder.findRequiredViewAsType(source, R.id.place_name, "field 'placeName'", TextView.class);
        target.placeDistance = ViewFinder.findRequiredViewAsType(source, R.id.place_distance, "field 'placeDistance'", TextView.class);
        target.closePlaceOverview = ViewFinder.findRequiredViewAsType(source, R.id.close_place_overview, "field 'closePlaceOverview'", ImageView.class);
        target.placeAddress = ViewFinder.findRequiredViewAsType(source, R.id.place_address, "field 'placeAddress'", TextView.class);
        target.callSmsPlaceIcon = ViewFinder.findRequiredViewAsType(source, R.id.call_sms_place_icon, "field 'callSmsPlaceIcon'", ImageView.class);
        target.savePlaceAsLeadLayout = ViewFinder.findRequiredViewAsType(source, R.id.save_place_as_lead_layout, "field 'savePlaceAsLeadLayout'", LinearLayout.class);
        target.savePlaceAsLeadTv = ViewFinder.findRequiredViewAsType(source, R.id.save_place_as_lead_tv, "field 'savePlaceAsLeadTv'", TextView.class);
        target.directionsToPlace = ViewFinder.findRequiredViewAsType(source, R.id.directions_to_place, "field 'directionsToPlace'", LinearLayout.class);
        target.nearbyPlaceInfoBottomSheet = ViewFinder.findRequiredViewAsType(source, R.id.nearby_place_info_bottom_sheet, "field 'nearbyPlaceInfoBottomSheet'", LinearLayout.class);
        target.leadInfoBottomSheet = ViewFinder.findRequiredViewAsType(source, R.id.lead_info_bottom_sheet, "field 'leadInfoBottomSheet'", LinearLayout.class);
        target.mChipGroup = ViewFinder.findRequiredViewAsType(source, R.id.chip_group, "field 'mChipGroup'", ChipGroup.class);
        target.searchThisAreaBtn = ViewFinder.findRequiredViewAsType(source, R.id.search_this_area_btn, "field 'searchThisAreaBtn'", Chip.class);
        target.suggestiveSearchLayout = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_layout, "field 'suggestiveSearchLayout'", FrameLayout.class);
        target.suggestiveSearchProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_progress_bar, "field 'suggestiveSearchProgressBar'", FrameLayout.class);
        target.suggestiveSearchRv = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_rv, "field 'suggestiveSearchRv'", RecyclerView.class);
        target.suggestiveSearchNoResultFoundLayout = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_no_result_found_layout, "field 'suggestiveSearchNoResultFoundLayout'", LinearLayout.class);
        target.suggestiveSearchNoDataFoundTv = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_no_data_found_tv, "field 'suggestiveSearchNoDataFoundTv'", TextView.class);
        target.suggestiveSearchSearchAgainButton = ViewFinder.findRequiredViewAsType(source, R.id.suggestive_search_search_again_button, "field 'suggestiveSearchSearchAgainButton'", Button.class);
        target.searchLayout = ViewFinder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);


        // The whole leads tab layout gets the listener, not just its label, so a tap anywhere in
        // that container calls onLeadTabClick.
        leadTabView = ViewFinder.findRequiredView(source, R.id.leads_tab_layout, "method 'onLeadTabClick'");
        // handleClick is the ClickListener hook that receives the tap. The anonymous class
        // captures the constructor's target parameter, not the field.
        leadTabView.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                target.onLeadTabClick();
            }
        });

        // Same wiring for the explore tab container, which routes taps to onExploreTabClick.
        exploreTabView = ViewFinder.findRequiredView(source, R.id.explore_tab_layout, "method 'onExploreTabClick'");
        exploreTabView.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                target.onExploreTabClick();
            }
        });

    }

    @Override
    public void unbind() {
        // Checking and clearing target first makes a second unbind fail before it reaches the tab
        // views, which are already null by then.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field does not cut the link to the activity, because the listeners hold the
        // captured parameter. Removing them from the views does.
        leadTabView.setOnClickListener(null);
        leadTabView = null;
        exploreTabView.setOnClickListener(null);
        exploreTabView = null;
    }
}
