/*
 * Error screen details: an image id, a heading and a description, fixed at construction; none is
 * checked, so any may be null.
 */
package o;

public final class ErrorInfo {
    private Integer imageId;
    private String heading;
    private String description;

    public final Integer getImageId() {
        return this.imageId;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getDescription() {
        return this.description;
    }

    public ErrorInfo(Integer imageId, String heading, String description) {
        super();
        this.imageId = imageId;
        this.heading = heading;
        this.description = description;
    }
}
