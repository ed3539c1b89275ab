package collection;

import java.util.LinkedList;

/**
 * One bus beacon as the scanner tracks it: an Eddystone-UID frame under the bus namespace. Its
 * instance id (id2, "0x" and 12 hex digits, six bytes) carries
 * <ul>
 *   <li>byte 0: the door status (0 closed, 1 open),</li>
 *   <li>bytes 1-2: the bus number,</li>
 *   <li>byte 3: the movement status (0 stopped, 1 moving),</li>
 *   <li>bytes 4-5: the route, line code * 10 + direction (major and minor).</li>
 * </ul>
 * The scanner keys a beacon by bytes 1-2 and 4-5, so a bus keeps its entry while its statuses
 * change, and it sets id2 again on every reading. The state is the distance class the scanner
 * keeps from the averaged signal: 0 near (at the stop), 2 or 3 away.
 */
public class ScannedBeacon {
    // Readings the average is taken over: the most recent ones.
    private static final int SAMPLE_COUNT = 5;
    // The calibrated power of the bus layouts ("p:3-3:-41"): what a beacon beside the phone reads.
    private static final int CALIBRATED_RSSI = -41;

    private final LinkedList<Integer> samples = new LinkedList<>();
    private String id1;
    private String id2;
    private String busId = "";
    private int major;
    private int minor;
    private int doorStatus;
    private int movementStatus;
    private int rssi;
    private long lastDetected;
    private int state;
    private String bluetoothAddress;
    private String shortAddress;
    private double distance;

    public ScannedBeacon() {
    }

    public ScannedBeacon(String id2, int rssi, long lastDetected) {
        setId2(id2);
        addSample(rssi, lastDetected);
    }

    /**
     * A bus known by its number on the given direction of the given line, heard now beside the
     * phone, stopped with its doors closed (debug builds add one to every scan).
     */
    public ScannedBeacon(String busId, int direction, int lineCode) {
        this.busId = busId;
        this.minor = direction;
        this.major = lineCode;
        addSample(CALIBRATED_RSSI, System.currentTimeMillis());
    }

    // A reading: the current signal, when it was heard, and one more sample for the average.
    public void addSample(int rssi, long time) {
        this.rssi = rssi;
        this.lastDetected = time;
        samples.add(rssi);
        while (samples.size() > SAMPLE_COUNT) {
            samples.removeFirst();
        }
    }

    // The mean of the kept readings; without any, the current signal.
    public int getAverageRssi() {
        if (samples.isEmpty()) {
            return rssi;
        }
        int sum = 0;
        for (int sample : samples) {
            sum += sample;
        }
        return sum / samples.size();
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    // Reads the statuses, bus number and route out of the instance id; an id that is not six
    // bytes of hex leaves them as they were.
    public void setId2(String id2) {
        this.id2 = id2;
        String hex = id2 != null && id2.startsWith("0x") ? id2.substring(2) : id2;
        if (hex == null || hex.length() < 12) {
            return;
        }
        try {
            int door = Integer.parseInt(hex.substring(0, 2), 16);
            int bus = Integer.parseInt(hex.substring(2, 6), 16);
            int movement = Integer.parseInt(hex.substring(6, 8), 16);
            int route = Integer.parseInt(hex.substring(8, 12), 16);
            this.doorStatus = door;
            this.busId = String.valueOf(bus);
            this.movementStatus = movement;
            this.major = route / 10;
            this.minor = route % 10;
        } catch (NumberFormatException e) {
            // not a bus instance id
        }
    }

    public String getBusId() {
        return busId;
    }

    // The name the beacon goes by: its bus number.
    public String getName() {
        return busId;
    }

    // The line code.
    public int getMajor() {
        return major;
    }

    // The direction.
    public int getMinor() {
        return minor;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public int getMovementStatus() {
        return movementStatus;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getLastDetected() {
        return lastDetected;
    }

    public void setLastDetected(long lastDetected) {
        this.lastDetected = lastDetected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    // The distance class: the state, 0 when the bus is at the stop.
    public int getLastDistance() {
        return state;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    // The library's estimate in metres.
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
