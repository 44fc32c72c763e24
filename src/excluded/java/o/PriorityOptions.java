/*
 * Stores options as a TreeMap from key to a map of per-priority values, with keys ordered by their
 * id string. from() copies any other OptionsConfig into this form, or returns the object itself
 * when it already is exactly this class. Plain reads take the value stored under the smallest
 * priority in natural order, while retrieveOptionWithPriority asks for one priority directly.
 * findOptions uses the id ordering to visit only keys that start with a prefix.
 */
package o;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PriorityOptions implements OptionsConfig {
    /**
     * Keys are compared only by id, so two keys with the same id but different value types count
     * as one map entry.
     */
    protected static final Comparator<OptionsConfig.OptionKey<?>> KEY_COMPARATOR = new Comparator<OptionsConfig.OptionKey<?>>() {
        public int compare(OptionsConfig.OptionKey<?> byPriority1, OptionsConfig.OptionKey<?> byPriority2) {
            return byPriority1.getId().compareTo(byPriority2.getId());
        }
    };
    /**
     * Shared instance with no options, handed out by empty().
     */
    private static final PriorityOptions EMPTY = new PriorityOptions(new TreeMap(KEY_COMPARATOR));
    protected final TreeMap<OptionsConfig.OptionKey<?>, Map<OptionsConfig.Priority, Object>> optionsMap;

    PriorityOptions(TreeMap<OptionsConfig.OptionKey<?>, Map<OptionsConfig.Priority, Object>> mandatoryBestEffortOptionsMap) {
        this.optionsMap = mandatoryBestEffortOptionsMap;
    }

    public static PriorityOptions from(OptionsConfig optionsBuilder) {
        // Only an exact class match is returned as is; a subclass is copied like any other config.
        if (PriorityOptions.class.equals(optionsBuilder.getClass())) {
            return (PriorityOptions) optionsBuilder;
        }
        TreeMap<OptionsConfig.OptionKey<?>, Map<OptionsConfig.Priority, Object>> mandatoryBestEffortOptionsMap = new TreeMap<>(KEY_COMPARATOR);
        for (OptionsConfig.OptionKey<?> option : optionsBuilder.listOptions()) {
            Set<OptionsConfig.Priority> priorities = optionsBuilder.getPriorities(option);
            Map<OptionsConfig.Priority, Object> priorityValueMap = new ArrayMap<>();
            for (OptionsConfig.Priority priority : priorities) {
                priorityValueMap.put(priority, optionsBuilder.retrieveOptionWithPriority(option, priority));
            }
            mandatoryBestEffortOptionsMap.put(option, priorityValueMap);
        }
        return new PriorityOptions(mandatoryBestEffortOptionsMap);
    }

    public static PriorityOptions empty() {
        return EMPTY;
    }

    @Override
    public Set<OptionsConfig.OptionKey<?>> listOptions() {
        return Collections.unmodifiableSet(this.optionsMap.keySet());
    }

    @Override
    public boolean containsOption(OptionsConfig.OptionKey<?> id) {
        return this.optionsMap.containsKey(id);
    }

    @Override
    public <ValueT> ValueT retrieveOption(OptionsConfig.OptionKey<ValueT> id) {
        Map<OptionsConfig.Priority, Object> priorityValueMap = this.optionsMap.get(id);
        if (priorityValueMap != null) {
            // Collections.min uses the natural order of Priority: with priorities A < B both
            // stored, the value under A is returned. An empty priority map would throw
            // NoSuchElementException here.
            return (ValueT) priorityValueMap.get(Collections.min(priorityValueMap.keySet()));
        }
        throw new IllegalArgumentException("Option does not exist: " + id);
    }

    @Override
    public <ValueT> ValueT retrieveOption(OptionsConfig.OptionKey<ValueT> id, ValueT valueIfAbsent) {
        try {
            // Only a missing option falls back to the default; a stored null value is returned as
            // it is.
            return retrieveOption(id);
        } catch (IllegalArgumentException e) {
            return valueIfAbsent;
        }
    }

    @Override
    public <ValueT> ValueT retrieveOptionWithPriority(OptionsConfig.OptionKey<ValueT> id, OptionsConfig.Priority priority) {
        Map<OptionsConfig.Priority, Object> priorityValueMap = this.optionsMap.get(id);
        if (priorityValueMap == null) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        } else if (priorityValueMap.containsKey(priority)) {
            return (ValueT) priorityValueMap.get(priority);
        } else {
            throw new IllegalArgumentException("Option does not exist: " + id + " with priority=" + priority);
        }
    }

    @Override
    public OptionsConfig.Priority getOptionPriority(OptionsConfig.OptionKey<?> id) {
        Map<OptionsConfig.Priority, Object> priorityValueMap = this.optionsMap.get(id);
        if (priorityValueMap != null) {
            return Collections.min(priorityValueMap.keySet());
        }
        throw new IllegalArgumentException("Option does not exist: " + id);
    }

    @Override
    public void findOptions(String idPrefix, OptionsConfig.OptionMatcher matcher) {
        // A key made from the prefix alone sorts at or before every id that extends it, so tailMap
        // starts at the first candidate. With prefix "cam." and keys "a", "cam.x", "cam.y" and
        // "d", the walk visits cam.x and cam.y, then stops at "d". It also stops as soon as the
        // matcher returns false.
        for (Map.Entry<OptionsConfig.OptionKey<?>, Map<OptionsConfig.Priority, Object>> entry : this.optionsMap.tailMap(OptionsConfig.OptionKey.create(idPrefix, Void.class)).entrySet()) {
            if (!((OptionsConfig.OptionKey) entry.getKey()).getId().startsWith(idPrefix) || !matcher.onOptionMatched((OptionsConfig.OptionKey) entry.getKey())) {
                break;
            }
        }
    }

    @Override
    public Set<OptionsConfig.Priority> getPriorities(OptionsConfig.OptionKey<?> id) {
        Map<OptionsConfig.Priority, Object> priorityValueMap = this.optionsMap.get(id);
        if (priorityValueMap == null) {
            // Unlike the retrieve methods, an unknown key gives an empty set instead of throwing.
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(priorityValueMap.keySet());
    }
}
