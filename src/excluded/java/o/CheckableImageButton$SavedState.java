/*
 * Builder-style wrapper around a BaselineLayout held in the inherited extraCallbackWithResult
 * field. Each mutator calls onPostMessage() before changing that instance, then returns this so
 * calls can be chained.
 */
package o;

public final class CheckableImageButton$SavedState extends setValue {
    private CheckableImageButton$SavedState() {
        super(BaselineLayout.zzb);
    }

    public final CheckableImageButton$SavedState ICustomTabsCallback(int i) {
        onPostMessage();
        // Writes the fixed value 32 into the BaselineLayout through its access method.
        BaselineLayout.access$5900((BaselineLayout) extraCallbackWithResult, 32);
        return this;
    }

    public final CheckableImageButton$SavedState extraCallbackWithResult(ForegroundLinearLayout foregroundLinearLayout) {
        onPostMessage();
        BaselineLayout.access$3700((BaselineLayout) extraCallbackWithResult, foregroundLinearLayout);
        return this;
    }

    CheckableImageButton$SavedState(FlowLayout flowLayout) {
        super(BaselineLayout.zzb);
    }
}
