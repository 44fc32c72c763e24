package o;

import android.content.Context;

/**
 * Each get call builds a new TimestampClearer from the context given by contextProvider and the
 * ExperimentPayload given by factory. The casts throw ClassCastException if either source returns
 * another type.
 */
public final class TimestampClearerFactory implements ResultSource {
    private final ResultSource contextProvider;
    private final ResultSource factory;

    @Override
    public final Object get() {
        Context context = ((ContextSource) contextProvider).getContext();
        ExperimentPayload payload = (ExperimentPayload) factory.get();
        return new TimestampClearer(context, payload);
    }

    public TimestampClearerFactory(ResultSource contextProvider, ResultSource factory) {
        this.contextProvider = contextProvider;
        this.factory = factory;
    }
}
