/*
 * Lists the camera ids that the camera manager reports, and narrows them through an optional
 * CameraFilter. With a filter, the filter's lens facing may pick one id that is dropped before the
 * remaining ids become candidates. The filter then chooses among those candidates, and their ids
 * are returned in the filter's order. Camera access failures are rethrown as
 * InitializationException.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CameraIdResolver {

    static List<String> resolveCameraIds(CameraEnumerator enumerator, CameraFilter cameraFilter) throws InitializationException {
        try {
            List<String> cameraIds = new ArrayList<>();
            List<String> realCameraIds = Arrays.asList(enumerator.getCameraManager().getCameraIdList());
            // Without a filter, every reported id is returned in the manager's order.
            if (cameraFilter == null) {
                for (String id : realCameraIds) {
                    cameraIds.add(id);
                }
                return cameraIds;
            }

            String cameraId;
            try {
                Integer lensFacing = cameraFilter.getLensFacing();
                cameraId = findCameraIdForLensFacing(enumerator.getCameraManager(), lensFacing, realCameraIds);
            } catch (IllegalStateException e) {
                cameraId = null;
            }

            List<CameraCandidate> noCameraCandidates = new ArrayList<>();
            for (String id : realCameraIds) {
                // The id chosen by findCameraIdForLensFacing is left out of the candidates passed
                // to the filter.
                if (id.equals(cameraId)) {
                    continue;
                }
                CameraCandidate candidate = enumerator.createCandidate(id);
                noCameraCandidates.add(candidate);
            }

            for (CameraCandidate candidate : cameraFilter.filter(noCameraCandidates)) {
                // Assumes the filter hands back CameraCandidateImpl instances; any other candidate
                // type fails this cast with ClassCastException.
                CameraCandidateImpl candidateImpl = (CameraCandidateImpl) candidate;
                cameraIds.add(candidateImpl.getCameraId());
            }
            return cameraIds;
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(CameraErrorMessages.getMessage(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }

    /**
     * Chooses an id only when both "0" and "1" exist. For example, if 1 (LENS_FACING_BACK) is
     * requested and camera "0" also reports 1, it returns "1". If 0 (LENS_FACING_FRONT) is
     * requested and camera "1" reports 0, it returns "0". Every other case, including a null lens
     * facing, returns null.
     */
    private static String findCameraIdForLensFacing(CameraManagerWrapper cameraManager, Integer lensFacing, List<String> realCameraIds) throws CameraAccessExceptionCompat {
        String cameraId = null;
        if (lensFacing == null) {
            return null;
        }
        if (realCameraIds.contains("0") && realCameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (cameraManager.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing.intValue() == 0 && cameraManager.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }
}
