package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {

    /**
     * Each default selector holds exactly one lens-facing filter, so getLensFacing returns 0 here
     * and 1 for the back default.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector.Builder()
                .addLensFacing(0).build();

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector.Builder().addLensFacing(
                    1).build();


    // List of the CameraFilters.
    private LinkedHashSet<CameraFilter> cameraFilterSet;

    /**
     * Transforms a {@link LinkedHashSet} of {@link Camera} to the filtered {@link LinkedHashSet}
     * using the filters of this CameraSelector in order.
     *
     * @param cameras The ordered set of {@link Camera} for filtering.
     * @return A filtered {@link LinkedHashSet} of {@link Camera}. The set is a subset of the input
     * {@link LinkedHashSet} with the same relative order.
     */
    public LinkedHashSet<Camera> filter(LinkedHashSet<Camera> cameras) {
        // Cameras are turned into their CameraInfo and filtered as a list. They are then matched
        // back, so the result keeps input order.
        List<CameraInfo> becomeSignals = new ArrayList<>();
        for (Camera camera : cameras) {
            becomeSignals.add(camera.getCameraInfoInternal());
        }

        List<CameraInfo> filteredIdSet = filter(becomeSignals);

        LinkedHashSet<Camera> filteredSet = new LinkedHashSet<>();
        // Matching uses equals on CameraInfo. Two cameras sharing one info are therefore kept or
        // dropped together.
        for (Camera camera : cameras) {
            if (filteredIdSet.contains(camera.getCameraInfoInternal())) {
                filteredSet.add(camera);
            }
        }

        return filteredSet;
    }

    CameraSelector(
            LinkedHashSet<CameraFilter> cameraFilterSet) {
        // The set is stored as given, not copied. Filters added to the builder after build() also
        // appear in this selector.
        this.cameraFilterSet = cameraFilterSet;
    }

    /**
     * Retrieves the {@link CameraFilter}s that the {@link CameraSelector} uses to filter cameras.
     *
     * @return an ordered set of {@link CameraFilter} that will be used to filter cameras.
     */
    public LinkedHashSet<CameraFilter> getCameraFilterSet() {
        // This returns the live set, so changing it changes how this selector filters.
        return cameraFilterSet;
    }

    /**
     * Builder for {@link CameraSelector} instances.
     */
    public final static class Builder {
        // List of the CameraFilters.
        private final LinkedHashSet<CameraFilter> cameraFilters;

        /**
         * Creates an empty {@link Builder} to construct an {@link CameraSelector}.
         */
        public Builder() {
            cameraFilters = new LinkedHashSet<>();
        }

        private Builder(LinkedHashSet<CameraFilter> cameraFilters) {
            // This copies the set, so a builder made with from() never alters the source selector.
            this.cameraFilters = new LinkedHashSet<>(cameraFilters);
        }

        /**
         * Adds a lens facing requirement to the builder.
         *
         * @param lensFacing The required lens facing.
         */
        public CameraSelector.Builder addLensFacing(int lensFacing) {
            this.cameraFilters.add(new LensFacingCameraFilter(lensFacing));
            return this;
        }

        /**
         * Adds a filter to the builder. Filters are applied in the order they were added.
         *
         * @param cameraFilter The {@link CameraFilter} for filtering.
         */
        public CameraSelector.Builder addCameraFilter(CameraFilter cameraFilter) {
            cameraFilters.add(cameraFilter);
            return this;
        }

        /**
         * Create a {@link Builder} with original {@link CameraSelector}.
         *
         * @param cameraSelector is used to init the builder.
         * @return Builder initialized with the cameraSelector.
         */
        public static CameraSelector.Builder from(CameraSelector cameraSelector) {
            return new Builder(cameraSelector.getCameraFilterSet());
        }

        /**
         * Creates the {@link CameraSelector} built.
         *
         * @return the desired {@link CameraSelector}.
         */
        public CameraSelector build() {
            return new CameraSelector(cameraFilters);
        }
    }

    /**
     * Returns the lens facing required by the filters, or null if none requires one.
     */
    public Integer getLensFacing() {
        // The result is null when no lens-facing filter exists. Two filters with different values,
        // e.g. addLensFacing(0).addLensFacing(1), throw IllegalStateException.
        Integer lensFacing = null;
        for (CameraFilter filter : cameraFilterSet) {
            if (!(filter instanceof LensFacingCameraFilter)) {
                continue;
            }

            Integer newLensFacing = ((LensFacingCameraFilter) filter).getLensFacing();
            if (lensFacing == null) {
                lensFacing = newLensFacing;
            } else if (!lensFacing.equals(newLensFacing)) {
                throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
            }
        }

        return lensFacing;
    }

    /**
     * Select the first available camera from {@code cameras} on {@link CameraSelector}.
     *
     * @param cameras the available cameras for selecting.
     * @return the first available camera that satisfies the {@link CameraSelector} requirements.
     */
    public Camera select(LinkedHashSet<Camera> cameras) {
        // The first match in input order wins. An empty input or no match throws
        // IllegalArgumentException.
        LinkedHashSet<Camera> filteredCameras = filter(cameras);
        if (!filteredCameras.isEmpty()) {
            return filteredCameras.iterator().next();
        } else {
            throw new IllegalArgumentException("No available camera can be found");
        }
    }

    /**
     * Transforms a {@link List} of {@link CameraInfo} to the filtered {@link List}
     * using the filters of this CameraSelector in order.
     *
     * @param cameraInfos The ordered list of {@link CameraInfo} for filtering.
     * @return A filtered {@link List} of {@link CameraInfo}. The list is a subset of the input
     * list with the same relative order.
     */
    public List<CameraInfo> filter(
            List<CameraInfo> cameraInfos) {
        // Filtering works on a copy, so the caller's list is never modified. Each filter sees an
        // unmodifiable view and runs in insertion order.
        List<CameraInfo> result = new ArrayList<>(cameraInfos);
        for (CameraFilter filter : cameraFilterSet) {
            result = filter.filter(Collections.unmodifiableList(result));
        }
        // This drops anything a filter returned that was not in the input, keeping the result a
        // subset. With no filters the result is a copy of the input.
        result.retainAll(cameraInfos);
        return result;
    }
}
