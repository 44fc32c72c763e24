package o;

import java.util.Map;

public interface BufferListener {
    /**
     * Only this overload answers through a callback. The two overloads also differ in the value
     * type of cvars.
     */
    void onMessageChannelReady(String svoc, String internalMarketingSource, String internalUtmCampaign,
                                                  String tabString, Map<String, CountingInputStream.extraCallback> cvars,
                                                  BufferCallback callback);

    void onMessageChannelReady(Map<String, String> cvars);
}
