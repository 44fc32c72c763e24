package o;

/**
 * Holds a name and an image name, with getters only.
 */
public final class FinalizableResultFuture {
    private String imgName;
    private String name;

    public final String getImgName() {
        return this.imgName;
    }

    public final String getName() {
        return this.name;
    }
}
