package app;

import android.content.Context;

/** Makes the flow of one type; null where the app has no flow of that type. */
public class FlowFactory {
    private final FlowConfig.Type type;

    public FlowFactory(FlowConfig.Type type) {
        this.type = type;
    }

    public ResultFlow<Object> create(Context context) {
        return null;
    }
}
