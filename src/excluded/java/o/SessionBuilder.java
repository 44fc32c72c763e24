/*
 * Collects up to six session parts through chained setters and hands itself to Session on build.
 * The static getters give other classes in package o read access to the private fields. Setters
 * can run in any order: the last value wins, null clears a part, and any part never set stays
 * null.
 */
package o;

public final class SessionBuilder {
    /**
     * All fields start null and are written only by the setters below.
     */
    private ApplicationBuilder application;
    private Identifier identifier;
    private StartedAt startedAt;
    private GeneratorType generatorType;
    private Rollouts rollouts;
    private UserDataFile userDataFile;

    static StartedAt getStartedAt(SessionBuilder sessionBuilder) {
        return sessionBuilder.startedAt;
    }

    static Identifier getIdentifier(SessionBuilder sessionBuilder) {
        return sessionBuilder.identifier;
    }

    static ApplicationBuilder getApplication(SessionBuilder sessionBuilder) {
        return sessionBuilder.application;
    }

    static GeneratorType getGeneratorType(SessionBuilder sessionBuilder) {
        return sessionBuilder.generatorType;
    }

    static UserDataFile getUserDataFile(SessionBuilder sessionBuilder) {
        return sessionBuilder.userDataFile;
    }

    static Rollouts getRollouts(SessionBuilder sessionBuilder) {
        return sessionBuilder.rollouts;
    }

    /**
     * The builder is not reset, so later setters and builds still see the values already set.
     */
    public final Session build() {
        return new Session(this, null);
    }

    public final SessionBuilder setApplication(ApplicationBuilder applicationBuilder) {
        this.application = applicationBuilder;
        return this;
    }

    public final SessionBuilder setIdentifier(Identifier identifier) {
        this.identifier = identifier;
        return this;
    }

    public final SessionBuilder setStartedAt(StartedAt startedAt) {
        this.startedAt = startedAt;
        return this;
    }

    public final SessionBuilder setGeneratorType(GeneratorType generatorType) {
        this.generatorType = generatorType;
        return this;
    }

    public final SessionBuilder setRollouts(Rollouts rollouts) {
        this.rollouts = rollouts;
        return this;
    }

    public final SessionBuilder setUserDataFile(UserDataFile userDataFile) {
        this.userDataFile = userDataFile;
        return this;
    }
}
