/*
 * Feature base whose subclasses decide, per client connection, whether it is supported and which
 * Features it reports.
 */
package o;

import com.google.android.gms.common.Feature;

public abstract class FeatureGate extends FeatureBase {

    public FeatureGate(int i) {
        super(i);
    }

    public abstract boolean isSupported(ClientConnection clientConnection);

    public abstract Feature[] getFeatures(ClientConnection clientConnection);
}
