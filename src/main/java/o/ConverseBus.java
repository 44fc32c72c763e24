package o;

import android.content.Context;

/**
 * Which conversation is open: the opportunity instance that the conversation screen registered,
 * and whether that screen is in front.
 */
public class ConverseBus {
    public static final ConverseBus instance = new ConverseBus();

    private boolean active;
    private Context context;
    private String opportunityInstanceId;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void register(Context context, String opportunityInstanceId) {
        this.context = context;
        this.opportunityInstanceId = opportunityInstanceId;
    }

    public void unregister(Context context) {
        this.context = null;
        this.opportunityInstanceId = null;
    }
}
