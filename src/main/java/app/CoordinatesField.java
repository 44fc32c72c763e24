/*
 * Form field that holds a latitude and longitude pair next to a string value, and reports field
 * type 17. The coordinates and the string are stored separately, so setting one does not change
 * the others.
 */
package app;

import android.content.Context;

import o.OpenIdConnectPromptParameter;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesField extends OpenIdConnectPromptParameter {
    /**
     * Both coordinates stay 0.0 until set.
     */
    private double latitude;
    private double longitude;
    private String value;

    public CoordinatesField(Context context, String identifier) {
        super(context, identifier);
        // The identifier is null-checked only after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int getFieldType() {
        return 17;
    }
}
