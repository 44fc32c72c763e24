/*
 * Immutable session record, annotated for the Firebase encoders library, whose six fields are read
 * from a SessionSource through its static accessors and exposed through getters of the same names.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

@Encodable
public final class AutoValue_CrashlyticsReport_Session$1 {
    private final Identifier identifier;
    private final GeneratorType generatorType;
    private final AutoValue_CrashlyticsReport_Session_Application$Builder application;
    private final UserDataFile userData;
    private final StartedAt startedAt;
    private final Rollouts rollouts;

    /**
     * Every field is filled from sessionSource and is final, so none can be reassigned after
     * construction; sessionDevice is not read.
     */
    AutoValue_CrashlyticsReport_Session$1(final SessionSource sessionSource, final SessionDevice sessionDevice) {
        this.rollouts = SessionSource.rollouts(sessionSource);
        this.identifier = SessionSource.identifier(sessionSource);
        this.generatorType = SessionSource.generatorType(sessionSource);
        this.startedAt = SessionSource.startedAt(sessionSource);
        this.application = SessionSource.application(sessionSource);
        this.userData = SessionSource.userData(sessionSource);
    }

    public final GeneratorType generatorType() {
        return this.generatorType;
    }

    public final Identifier identifier() {
        return this.identifier;
    }

    public final AutoValue_CrashlyticsReport_Session_Application$Builder application() {
        return this.application;
    }

    public final UserDataFile userData() {
        return this.userData;
    }

    public final StartedAt startedAt() {
        return this.startedAt;
    }

    public final Rollouts rollouts() {
        return this.rollouts;
    }
}
