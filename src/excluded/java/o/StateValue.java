/*
 * Represents an integer value paired with an active or inactive state, and create always builds a
 * SimpleStateValue. Shared constants hold an inactive zero, a wrapped active zero, and the set of
 * accepted raw values.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class StateValue {
    static final StateValue inactiveValue = StateValue.create(0, State.INACTIVE);
    /**
     * The set is unmodifiable, so the accepted values 0 and -1 cannot change at runtime.
     */
    static final Set<Integer> validValues = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(0, -1)));
    static final ValueWrapper<StateValue> activeValue =
            ValueWrappers.of(StateValue.create(0, State.ACTIVE));

    StateValue() {
    }

    enum State {
        ACTIVE,
        INACTIVE
    }

    static StateValue create(int value, State state) {
        return new SimpleStateValue(value, state);
    }

    public abstract int getValue();

    public abstract State getState();
}
