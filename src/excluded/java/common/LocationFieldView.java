/*
 * Form field that shows a location on an embedded map fragment and opens a full map screen when
 * the map is tapped. The constructor creates an empty container; the first setLocation creates the
 * map fragment, registers this view as its listener and places it into the container through the
 * host fragment's activity or, with no host fragment, the context's fragment manager. Later
 * setLocation calls only update that fragment. onMapClicked starts the map activity with the
 * stored location and address.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activity.LSMapsActivity;
import com.brilerel.app.fragments.LeadMapFragment;
import com.brilerel.app.models.location.LatLong;

public class LocationFieldView extends AttributeFieldView implements LeadMapFragment.Listener {

    private LinearLayout.LayoutParams layoutParams;
    private Fragment fragment;
    private int visibility;
    private LatLong location;
    private String address;
    private boolean editable;
    private boolean updatable;
    private LeadMapFragment mapFragment;

    public LocationFieldView(Context context, Fragment dynamicAttributeFragment, String name, String label, LinearLayout.LayoutParams layoutParams, int parentID, boolean editable, boolean updatable) {
        super(context, name, label, parentID);
        this.fragment = dynamicAttributeFragment;
        this.layoutParams = layoutParams;
        this.editable = editable;
        this.updatable = updatable;
        // The container must exist before setLocation, which places the map fragment into it by
        // the container's id.
        createView();
    }

    public void createView() {
        this.fieldView = LayoutHelper.createContainer(this.layoutParams, this.context);
    }

    public void setFieldVisibility(int visibility) {
        this.visibility = visibility;
        this.fieldView.setVisibility(visibility);
    }

    public void setLocation(LatLong latLong, String address, boolean interactive) {
        this.location = latLong;
        this.address = address;
        LeadMapFragment leadMapFragment = this.mapFragment;
        if (leadMapFragment == null) {
            this.mapFragment = LeadMapFragment.newInstance(latLong, address, interactive);
            this.mapFragment.setListener(this);
            // A field that is neither editable nor updatable gets a read-only map; otherwise the
            // fragment keeps its default.
            if (!this.editable && !this.updatable) {
                this.mapFragment.setEditable(false);
            }
            // With no host fragment the context must be a BaseActivity, since it is cast to one
            // here and in onMapClicked.
            Fragment dynamicAttributeFragment = this.fragment;
            (dynamicAttributeFragment == null ? ((BaseActivity) this.context).getSupportFragmentManager() : dynamicAttributeFragment.getActivity().getSupportFragmentManager()).onMessageChannelReady().extraCallbackWithResult(this.fieldView.getId(), this.mapFragment).ICustomTabsCallback();
            return;
        }
        // Once the fragment exists it is reused, so the interactive flag of later calls has no
        // effect.
        leadMapFragment.updateLocation(latLong, address);
    }

    public LatLong getLocation() {
        return this.location;
    }

    /**
     * The location is not exposed as text: both value getters return an empty string and setValue
     * ignores its input.
     */
    @Override
    public String getDisplayValue() {
        return "";
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public void onMapClicked() {
        Intent intent = new Intent(this.context, LSMapsActivity.class);
        intent.putExtra("LocationExtra", this.location);
        intent.putExtra("AddressExtra", this.address);
        // Request code 4 is sent to whichever host starts the activity, the fragment when given,
        // else the activity, so that host receives the result.
        Fragment dynamicAttributeFragment = this.fragment;
        if (dynamicAttributeFragment == null) {
            ((BaseActivity) this.context).startActivityForResult(intent, 4);
        } else {
            dynamicAttributeFragment.startActivityForResult(intent, 4);
        }
    }
}
