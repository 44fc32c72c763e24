package o;

import androidx.fragment.app.Fragment;

import app.SocialProfileArgs;

/**
 * Creates a lead's social profile tab. No file holds that tab's screen, so the tab is an empty
 * fragment that carries the lead's parameters in its arguments.
 */
public final class BrokerStartEvent {
    private BrokerStartEvent() {
    }

    public static Fragment onNavigationEvent(SocialProfileArgs args) {
        Fragment fragment = new Fragment();
        fragment.setArguments(args.toBundle());
        return fragment;
    }
}
