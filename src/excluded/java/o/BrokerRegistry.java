package o;

import android.content.Context;

import java.util.HashMap;

/**
 * Contract exposing broker data as a string-keyed map and per context.
 */
public interface BrokerRegistry {
    HashMap<String, BrokerData> brokerDataMap();

    ResultHolder<BrokerData> brokerData(Context context);
}
