package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the hooks the tracking service runs each fix through (ConfigFactory makes them); the
 * last registered set counts.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private ConfigFactory.Config config = new ConfigFactory().createConfig();

    public static ServiceRegistry instance() {
        return INSTANCE;
    }

    public synchronized void register(ConfigFactory.Config config) {
        this.config = config;
    }

    public synchronized ArrayList<LocationPreListener> preListeners() {
        return new ArrayList<>(config.preListeners);
    }

    public synchronized ArrayList<LocationPostListener> postListeners() {
        return new ArrayList<>(config.postListeners);
    }

    public synchronized List<Stoppable> stoppables() {
        return new ArrayList<>(config.stoppables);
    }
}
