package collection;

import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO;

import java.util.List;

/**
 * Joins the buses a scan hears to the predictions of the line on screen.
 */
public abstract class BeaconMatcher {

    /**
     * Adds a prediction for every beacon of a bus on this line and direction that no prediction
     * holds yet (a beacon's bus id contains the prediction's bus number; an empty number holds
     * none), built from what the beacon tells: detected now, arriving, route "%04d" of
     * line code * 10 + direction. Returns whether any was added.
     */
    public static boolean match(List<BusPredictionBO> predictions, List<ScannedBeacon> beacons, int direction, int lineCode) {
        boolean added = false;
        for (ScannedBeacon beacon : beacons) {
            if (beacon.getMajor() != lineCode || beacon.getMinor() != direction || isTracked(predictions, beacon)) {
                continue;
            }
            predictions.add(new BusPredictionBO(beacon.getBusId(), "", lineCode, "",
                    String.format("%04d", lineCode * 10 + direction), 0, "N/A", 0L,
                    beacon.getLastDetected(), beacon.getRssi(), beacon.getLastDistance(),
                    beacon.getDoorStatus(), beacon.getMovementStatus(), true, false, false,
                    0, 0, "", beacon.getLastDetected(), null, false));
            added = true;
        }
        return added;
    }

    private static boolean isTracked(List<BusPredictionBO> predictions, ScannedBeacon beacon) {
        for (BusPredictionBO prediction : predictions) {
            if (!prediction.getBusNumber().isEmpty() && beacon.getBusId().contains(prediction.getBusNumber())) {
                return true;
            }
        }
        return false;
    }
}
