/*
 * A Config that forwards every read to the Config returned by getDelegate, so an implementing
 * class needs to supply only that method and may override single defaults to change chosen
 * lookups. Option lookups, priority queries and the option list all go through the delegate on
 * each call, so getDelegate must not return null.
 */
package common;

import java.util.Set;

public interface ConfigDelegate extends Config {
    Config getDelegate();

    default boolean hasOption(Config.Option<?> option) {
        return this.getDelegate().hasOption(option);
    }

    default void findOptions(String str, Config.OptionVisitor visitor) {
        this.getDelegate().findOptions(str, visitor);
    }

    default <ValueT> ValueT getOptionWithPriority(Config.Option<ValueT> option, Config.Priority priority) {
        return this.getDelegate().getOptionWithPriority(option, priority);
    }

    default <ValueT> ValueT getOption(Config.Option<ValueT> option) {
        return this.getDelegate().getOption(option);
    }

    default <ValueT> ValueT getOption(Config.Option<ValueT> option, ValueT value) {
        return this.getDelegate().getOption(option, value);
    }

    default Config.Priority getPriority(Config.Option<?> option) {
        return this.getDelegate().getPriority(option);
    }

    default Set<Config.Priority> getPriorities(Config.Option<?> option) {
        return this.getDelegate().getPriorities(option);
    }

    default Set<Config.Option<?>> getOptions() {
        return this.getDelegate().getOptions();
    }
}
