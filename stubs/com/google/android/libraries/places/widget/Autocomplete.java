package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

/**
 * Stand-in for the Places search widget's result reader (the registry doesn't serve Places). This
 * build has no Places search screen; a result intent carries the picked place's coordinates and
 * status under the extras below, and one without them reads as a place without coordinates and a
 * cancelled search.
 */
public final class Autocomplete {
    private static final String EXTRA_LAT_LNG = "com.google.android.libraries.places.LAT_LNG";
    private static final String EXTRA_STATUS = "com.google.android.libraries.places.STATUS";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place((LatLng) intent.getParcelableExtra(EXTRA_LAT_LNG));
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_CANCELED;
    }
}
