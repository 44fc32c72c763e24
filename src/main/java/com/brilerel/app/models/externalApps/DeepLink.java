/*
 * Pairs two optional DeepLinkData entries, one labelled iOS and one android, with value equality,
 * hashing, a text form and Parcel support. In the Parcel, each entry is an int presence flag (0
 * for null, 1 for present) followed by the entry's own fields written inline. DeepLinkCreator
 * reads the same flag, then either yields null or reads a DeepLinkData through
 * DeepLinkData.CREATOR. Only the android entry has a getter.
 */
package com.brilerel.app.models.externalApps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeepLink implements Parcelable {
    public static final Parcelable.Creator<DeepLink> CREATOR = new DeepLinkCreator();

    private DeepLinkData iOS;

    public final DeepLinkData getAndroid() {
        return this.android;
    }

    private DeepLinkData android;

    public DeepLink(DeepLinkData iOS, DeepLinkData android) {
        super();
        this.iOS = iOS;
        this.android = android;
    }

    /**
     * Bit 1 of i replaces iOS with null and bit 2 replaces android with null. The no-argument
     * constructor passes i = 3, so both start as null. The marker argument is never read.
     */
    public DeepLink(DeepLinkData iOS, DeepLinkData android, int i, DefaultConstructorMarker defaultsConstructorMarker) {
            this(((i & 1) != 0) ? null : iOS, (i & 2) != 0 ? null : android);
    }

    public DeepLink() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLink)) {
            return false;
        } else {
            DeepLink deepLink = (DeepLink) other;
            // Field comparison is delegated to Intrinsics.areEqual, iOS first, then
            // android.
            if (!Intrinsics.areEqual(this.iOS, deepLink.iOS)) {
                return false;
            } else if (!Intrinsics.areEqual(this.android, deepLink.android)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combines the entries as hash(iOS) * 31 + hash(android), counting null as 0, so two null
        // entries give 0.
        return (((this.iOS == null) ? 0 : this.iOS.hashCode()) * 31) + ((this.android == null) ? 0 : this.android.hashCode());
    }

    public String toString() {
        return "DeepLink(iOS=" + this.iOS + ", android=" + this.android + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The entry is written inline rather than through writeParcelable, so no class name is
        // stored. The reader must already know the type, as DeepLinkCreator does.
        if (this.iOS == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.iOS.writeToParcel(out, flags);
        }

        if (this.android == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.android.writeToParcel(out, flags);
        }

    }

    public static final class DeepLinkCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            return this.create(parcel);
        }

        public DeepLink create(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            DeepLinkData iOS = parcel.readInt() == 0 ? null : DeepLinkData.CREATOR.createFromParcel(parcel);
            DeepLinkData android = parcel.readInt() == 0 ? null : DeepLinkData.CREATOR.createFromParcel(parcel);
            return new DeepLink(iOS, android);
        }

        public Object[] newArray(int size) {
            return this.createArray(size);
        }

        public DeepLink[] createArray(int size) {
            return new DeepLink[size];
        }
    }
}
