/*
 * Bundles a LocationRequest, a LocationProvider, a CheckInType validator and a
 * LocationTrackingConfig for setting up location tracking, and passes them between components as a
 * Parcelable. Instances come either from Builder.build, which requires a location request and
 * defaults the rest, or from a Parcel through CREATOR. Getters throw
 * UninitializedPropertyAccessException when a field is null instead of returning null. The parcel
 * layout is the request, then the provider ordinal, then the validator ordinal, then the tracking
 * config, and writeToParcel and the Parcel constructor must keep that order.
 */
package com.brilerel.app.locationtracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.brilerel.app.models.locationFramework.LocationTrackingConfig;

import core.CheckInType;
import kotlin.jvm.internal.Intrinsics;
import o.LocationProvider;

/**
 * Configuration for Setting up LocationTracking.
 */
public final class LocationTrackerConfig implements Parcelable {

	/**
	 * Android looks up this static field to recreate instances, and it is the single instance of
	 * the nested Creator, whose constructor is private.
	 */
	public static final Creator CREATOR = new Creator();

	/**
	 * A {@link LocationRequest} object representing configuration of the LocationProvider.
	 */
	private LocationRequest locationRequest;

	/**
	 * Provider for location updates.
	 */
	private LocationProvider provider;

	/**
	 * Tells which structure of validation to use.
	 */
	private CheckInType validator;

	private LocationTrackingConfig trackingConfig;
	
	/**
	 * Leaves every field null; the Parcel constructor chains to it and then assigns each field.
	 */
	private LocationTrackerConfig() {
	}

	private LocationTrackerConfig(final Builder builder) {
		// Throws through the builder getter when no request was set, so build fails without one.
		this.locationRequest = builder.getLocationRequest();
		this.provider = builder.getProvider();
		this.validator = builder.getValidator();
		this.trackingConfig = builder.getTrackingConfig();
	}

	private LocationTrackerConfig(final Parcel parcel) {
		this();
		final LocationRequest locationRequest = parcel
				.readParcelable(LocationRequest.class.getClassLoader());
		// Throws if the parcel held a null request, so a restored config always has one.
		Intrinsics.checkNotNull(locationRequest);
		this.locationRequest = locationRequest;

		final int provider = parcel.readInt();
		// The int is an enum ordinal, so its meaning depends on the declaration order of
		// LocationProvider, and an ordinal past the last constant throws
		// ArrayIndexOutOfBoundsException.
		this.provider = provider == -1 ? LocationProvider.FUSED : LocationProvider.values()[provider];
		
		final int validator = parcel.readInt();
		// -1 falls back to DEFAULT, which differs from the Builder's CHECK_IN default. As with
		// provider, the value is an ordinal of CheckInType.
		this.validator = validator == -1 ? CheckInType.DEFAULT : CheckInType.values()[validator];

		final LocationTrackingConfig locationTrackingConfig = parcel
				.readParcelable(LocationTrackingConfig.class.getClassLoader());
		Intrinsics.checkNotNull(locationTrackingConfig);
		this.trackingConfig = locationTrackingConfig;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final LocationRequest getLocationRequest() {
		if (locationRequest == null) {
			Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
		}
		return locationRequest;
	}

	public final LocationProvider getProvider() {
		if (provider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("provider");
		}
		return provider;
	}

	public final CheckInType getValidator() {
		if (validator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("validator");
		}
		return validator;
	}

	public final LocationTrackingConfig getTrackingConfig() {
		if (trackingConfig == null) {
			// The message names locationTrackingConfig, not the field name trackingConfig.
			Intrinsics.throwUninitializedPropertyAccessException("locationTrackingConfig");
		}
		return trackingConfig;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// A null field throws before its own value is written, so a failure leaves the values
		// before it already in dest.
		Intrinsics.checkNotNullParameter(dest, "parcel");
		if (locationRequest == null) {
			Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
		}
		dest.writeParcelable(locationRequest, flags);
		if (provider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("provider");
		}
		dest.writeInt(provider.ordinal());

		if (validator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("validator");
		}
		// Writes real ordinals and never -1, so this method never produces the -1 fallbacks that
		// the Parcel constructor handles.
		dest.writeInt(validator.ordinal());

		if (trackingConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("locationTrackingConfig");
		}
		dest.writeParcelable(trackingConfig, flags);
	}

	/**
	 * Provider, validator and tracking config always hold a value, because the constructor sets
	 * them and every setter rejects null; only locationRequest starts empty.
	 */
	public static final class Builder {
		private LocationRequest locationRequest;
		private LocationProvider provider;
		private CheckInType validator;
		private LocationTrackingConfig trackingConfig;

		/**
		 * Starts with the fused provider, the CHECK_IN validator and a default tracking configuration.
		 */
		public Builder() {
			this.provider = LocationProvider.FUSED;
			this.validator = CheckInType.CHECK_IN;
			this.trackingConfig = new LocationTrackingConfig();
		}

		/**
		 * locationRequest has no default. Until setLocationRequest is called, this throws
		 * UninitializedPropertyAccessException, and so does build.
		 */
		public final LocationRequest getLocationRequest() {
			final LocationRequest locationRequest = this.locationRequest;
			if (locationRequest != null) {
				return locationRequest;
			}
			Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
			// Not reached, since the call above always throws, but Java still requires a return
			// statement here.
			return null;
		}

		public final LocationProvider getProvider() {
			return this.provider;
		}

		public final CheckInType getValidator() {
			return this.validator;
		}

		public final LocationTrackingConfig getTrackingConfig() {
			return this.trackingConfig;
		}

		public final Builder setLocationRequest(final LocationRequest locationRequest) {
			// A null argument throws here rather than surfacing later in build or writeToParcel.
			Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
			this.locationRequest = locationRequest;
			return this;
		}

		public final Builder setProvider(final LocationProvider provider) {
			Intrinsics.checkNotNullParameter(provider, "provider");
			this.provider = provider;
			return this;
		}

		public final Builder setValidator(final CheckInType validator) {
			Intrinsics.checkNotNullParameter(validator, "validator");
			this.validator = validator;
			return this;
		}

		public final Builder setTrackingConfig(final LocationTrackingConfig locationTrackingConfig) {
			Intrinsics.checkNotNullParameter(locationTrackingConfig, "locationTrackingConfig");
			this.trackingConfig = locationTrackingConfig;
			return this;
		}

		public final LocationTrackerConfig build() {
			// Each call makes a new config that holds the builder's current objects by reference,
			// so the request and tracking config are shared, not copied.
			return new LocationTrackerConfig(this);
		}
	}

	public static final class Creator implements Parcelable.Creator<LocationTrackerConfig> {
		private Creator() {
		}

		@Override
		public LocationTrackerConfig createFromParcel(final Parcel source) {
			// Delegates to readConfig, which rejects a null parcel before running the Parcel
			// constructor.
			return readConfig(source);
		}

		@Override
		public LocationTrackerConfig[] newArray(final int size) {
			return newConfigArray(size);
		}

		public LocationTrackerConfig readConfig(final Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new LocationTrackerConfig(parcel);
		}

		public LocationTrackerConfig[] newConfigArray(final int size) {
			// The returned array's elements are all null.
			return new LocationTrackerConfig[size];
		}
	}

}
