package app;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The arguments of a lead's social profile tab: the lead's extra parameters.
 */
public class SocialProfileArgs {
    private final HashMap<String, String> params;

    private SocialProfileArgs(HashMap<String, String> params) {
        this.params = params;
    }

    public static SocialProfileArgs from(HashMap<String, String> params) {
        return new SocialProfileArgs(params);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", this.params);
        return bundle;
    }
}
