package common;

/** Listeners of the month and year picker. */
public final class PickerCallbacks {
    private PickerCallbacks() {
    }

    /** Told the picked year and month (0 is January). */
    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }
}
