/*
 * Gives access to value providers for element type E, keyed by string.
 */
package core;

import common.ValueProvider;

import java.util.Map;

public interface ProviderRegistry<E> {
    Map<String, ValueProvider<E>> getProviders();
}
