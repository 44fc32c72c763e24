package app;

/** Told by EndTripDialogFragment when the user ends the trip. */
public interface EndTripFinishListener {
    void onEndTripFinish();
}
