/*
 * Keeps a fixed, ordered list of four activity measurement producers. The list is exposed through
 * a static getter and through a Companion that forwards to that getter.
 */
package o;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityProducers {
    public static final Companion Companion = new Companion(null);
    /**
     * Arrays.asList gives a fixed-size list shared by every caller: add or remove throws
     * UnsupportedOperationException, and set changes it for all callers.
     */
    private static final List<ActivityMeasurementProducer> PRODUCERS = Arrays.asList(new ActivityMeasurementProducer[]{ActivityMeasurementProducer.GRID, ActivityMeasurementProducer.PERSONALIZE, ActivityMeasurementProducer.PREFERENCE, ActivityMeasurementProducer.APP_VERSION_AND_COPYRIGHT});

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<ActivityMeasurementProducer> getProducers() {
            return ActivityProducers.getProducers();
        }
    }

    public static final List getProducers() {
        return PRODUCERS;
    }
}
