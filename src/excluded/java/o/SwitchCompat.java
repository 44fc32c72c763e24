package o;

/**
 * Binding contract with defaults that return an empty query and a null dialog title.
 */
public interface SwitchCompat {

    void bind(ExtraBinder binder);

    /**
     * Binds again with the given binder; the saved state is ignored by default.
     * @param binder the binder for rebinding
     * @param state saved state
     */
    default void restoreState(ExtraBinder binder, SavedServiceState state) {
        bind(binder);
    }

    default Provider<Query> getQuery() {
        return Query.EMPTY;
    }

    default Provider<DialogTitle> getDialogTitle() {
        return Providers.of(null);
    }

    /**
     * @param state Current state of streaming
     */
    default void onStreamingStateChanged(StreamingState state) {

    }

    /**
     * ACTIVE_STREAMING and ACTIVE_NON_STREAMING are both active states; INACTIVE is neither.
     */
    enum StreamingState {
        ACTIVE_STREAMING,

        ACTIVE_NON_STREAMING,

        INACTIVE
    }
}
