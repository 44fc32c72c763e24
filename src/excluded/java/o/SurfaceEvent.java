package o;

final class SurfaceEvent extends OutputSurface.Event {

    private final int eventCode;
    private final OutputSurface surfaceOutput;

    SurfaceEvent(int eventCode, OutputSurface surfaceOutput) {
        this.eventCode = eventCode;
        // surfaceOutput is never null after this check, so equals and hashCode can call it
        // directly.
        if (surfaceOutput == null) {
            throw new NullPointerException("Null surfaceOutput");
        }
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }

    @Override
    public OutputSurface getOutput() {
        return surfaceOutput;
    }

    @Override
    public String toString() {
        return "Event{"
                + "eventCode=" + eventCode + ", "
                + "surfaceOutput=" + surfaceOutput
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so this event equals any other OutputSurface.Event with
        // the same code and output.
        if (o instanceof OutputSurface.Event) {
            OutputSurface.Event that = (OutputSurface.Event) o;
            return (this.eventCode
                    == that.getEventCode())
                    && (this.surfaceOutput.equals(that.getOutput()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 1000003. This keeps the hash consistent with
        // equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= eventCode;
        h$ *= 1000003;
        h$ ^= surfaceOutput.hashCode();
        return h$;
    }

}
