/*
 * Combines two child states into one State that also acts as their StateOwner, passing itself, not
 * the child, up to an optional owner. The state methods dereference the children, so setStates
 * must be called before them. Queries go to the active child. advance and reset always act on the
 * first child and only conditionally on the second. Each acceptance check needs the owner's
 * approval, where a null owner approves, and needs the state asked about to be one of the counted
 * children.
 */
package o;

// Delegates to the first state and falls back to the second one once the first reports isDual()
public final class DualStateHolder implements StateOwner, State {
    private State first;
    private State second;
    private final StateOwner owner;

    public DualStateHolder(StateOwner owner) {
        this.owner = owner;
    }

    public void setStates(State state1, State state2) {
        this.first = state1;
        this.second = state2;
    }

    @Override
    public void advance() {
        // Only a first state that is not yet present is advanced; the second is advanced from
        // onFirstChanged instead.
        if (!first.isPresent()) {
            first.advance();
        }
    }

    @Override
    public void reset() {
        first.reset();
        // The first state is reset unconditionally, the second only while it is present.
        if (second.isPresent()) {
            second.reset();
        }
    }

    @Override
    public boolean isPresent() {
        State active = first.isDual() ? second : first;
        return active.isPresent();
    }

    @Override
    public boolean canAccept() {
        State active = first.isDual() ? second : first;
        return active.canAccept();
    }

    @Override
    public boolean acceptsState(State state) {
        // Example: with a null owner and a first state that is not dual, only the first child
        // itself is accepted, and passing the second returns false.
        return checkOwnerFirst() && matchesSecond(state);
    }

    private boolean checkOwnerFirst() {
        StateOwner o = owner;
        return o == null || o.acceptsState(this);
    }

    @Override
    public boolean acceptsFirst(State state) {
        return checkOwnerSecond() && matchesSecond(state);
    }

    private boolean checkOwnerSecond() {
        StateOwner o = owner;
        return o == null || o.acceptsFirst(this);
    }

    @Override
    public boolean acceptsSecond(State state) {
        return checkOwnerAccept() && matchesSecond(state);
    }

    private boolean checkOwnerAccept() {
        StateOwner o = owner;
        return o == null || o.acceptsSecond(this);
    }

    @Override
    public boolean acceptsAny() {
        // Unlike the other checks, a null owner does not approve here; the result then rests on
        // whether the active child is pending.
        return checkOwnerAny() || isPending();
    }

    private boolean checkOwnerAny() {
        StateOwner o = owner;
        return o != null && o.acceptsAny();
    }

    private boolean matchesSecond(State state) {
        if (state.equals(first)) {
            return true;
        }
        // the second state only counts once the first reports isDual()
        return first.isDual() && state.equals(second);
    }

    @Override
    public boolean isPending() {
        State active = first.isDual() ? second : first;
        return active.isPending();
    }

    @Override
    public boolean isEmpty() {
        State active = first.isDual() ? second : first;
        return active.isEmpty();
    }

    @Override
    public boolean isDual() {
        // Both children must be dual, whereas choosing the active child consults only the first.
        return first.isDual() && second.isDual();
    }

    @Override
    public void clear() {
        first.clear();
        second.clear();
    }

    @Override
    public boolean matches(State state) {
        if (!(state instanceof DualStateHolder)) {
            return false;
        }
        DualStateHolder other = (DualStateHolder) state;
        // Children are compared pairwise, and any State that is not a DualStateHolder never
        // matches.
        return first.matches(other.first) && second.matches(other.second);
    }

    @Override
    public void onStateChanged(State state) {
        StateOwner o = owner;
        if (o != null) {
            // Reports this holder rather than the changed child, so the owner only ever sees the
            // combined state.
            o.onStateChanged(this);
        }
    }

    @Override
    public void onFirstChanged(State changed) {
        // A change of the second child is reported to the owner; any other change advances the
        // second child if it is not yet present.
        if (changed.equals(second)) {
            StateOwner o = owner;
            if (o != null) {
                o.onFirstChanged(this);
            }
            return;
        }
        if (!second.isPresent()) {
            second.advance();
        }
    }
}
