/*
 * Four elevator states; MetroStationElevator falls back to NO_INFO when none is given.
 */
package com.belsanex.tmbmobile.model;

/**
* Elevator status
*/
public enum MetroStationElevatorStatus {
    OK, KO, NO_INFO, UNKNOWN
}
