/*
 * Lists the kinds of device permission as enum constants, one per permission.
 */
package permission;

public enum PermissionType {
    LOCATION,
    CAMERA,
    READ_WRITE,
    NOTIFICATIONS,
    PRECISE_LOCATION,
    NEARBY_DEVICES
}
