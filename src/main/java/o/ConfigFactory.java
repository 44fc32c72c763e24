package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the hooks that the tracking service registers when it is created: the listeners that
 * see each fix before and after validation, and the work that stops with tracking. The lists
 * are empty.
 */
public final class ConfigFactory {

    public Config createConfig() {
        return new Config(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public static final class Config {
        final ArrayList<LocationPreListener> preListeners;
        final ArrayList<LocationPostListener> postListeners;
        final List<Stoppable> stoppables;

        public Config(ArrayList<LocationPreListener> preListeners, ArrayList<LocationPostListener> postListeners, List<Stoppable> stoppables) {
            this.preListeners = preListeners;
            this.postListeners = postListeners;
            this.stoppables = stoppables;
        }
    }
}
