/*
 * Abstract base that holds an ApplicationId and requires subclasses to report a duration.
 */
package o;

public abstract class TotalTime {
    private ApplicationId application;

    public TotalTime() {
    }

    public ApplicationId getApplication() {
        return application;
    }

    public void setApplication(ApplicationId ApplicationValue) {
        this.application = ApplicationValue;
    }

    public abstract int getDuration();
}
