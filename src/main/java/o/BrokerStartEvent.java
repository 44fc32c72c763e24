package o;

import androidx.fragment.app.Fragment;

import app.SocialProfileArgs;

/**
 * Creates a lead's social profile tab: an empty fragment that carries the lead's parameters in its
 * arguments.
 */
public final class BrokerStartEvent {
    private BrokerStartEvent() {
    }

    public static Fragment newInstance(SocialProfileArgs args) {
        Fragment fragment = new Fragment();
        fragment.setArguments(args.toBundle());
        return fragment;
    }
}
