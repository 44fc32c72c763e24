package o;

// Maps the 1-based SignInApi.Mode constants to switch case labels.
final class ResultSwitchMap {
    /**
     * Indexed by Mode constant minus one, for example FIRST maps to slot FIRST - 1.
     */
    static final int[] ordinals = new int[SignInApi.Mode.values().length];

    static {
        try {
            // NoSuchFieldError is ignored so a missing constant leaves its slot at 0.
            ordinals[SignInApi.Mode.FIRST - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SignInApi.Mode.SECOND - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
