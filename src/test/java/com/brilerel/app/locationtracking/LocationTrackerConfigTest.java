package com.brilerel.app.locationtracking;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.brilerel.app.models.locationFramework.LocationTrackingConfig;

import common.ValidatorType;
import o.LocationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tracker's configuration travels to LocationTrackerService as an intent extra: provider and
 * validator go by ordinal, and the tracking parameters keep their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerConfigTest {

    @Test
    public void survivesTheParcelWithItsDefaults() {
        LocationTrackerConfig config = new LocationTrackerConfig.Builder()
                .setLocationRequest(LocationRequest.create().setInterval(30_000))
                .setProvider(LocationProvider.GPS)
                .build();
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocationTrackerConfig read = LocationTrackerConfig.CREATOR.createFromParcel(parcel);

        assertEquals(LocationProvider.GPS, read.getProvider());
        assertEquals(ValidatorType.CHECK_IN, read.getValidator());
        assertEquals(30_000, read.getLocationRequest().getInterval());
        LocationTrackingConfig tracking = read.getTrackingConfig();
        assertEquals(150L, tracking.getDesiredAccuracy());
        assertEquals("Fused", tracking.getLocationProvider());
        assertEquals(600L, tracking.getServerPushTimeIntervalInSeconds());
    }
}
