/*
 * Empty final class with no fields or methods.
 */
package es.valsatra.smartcardreader;

public final class DeviceInfo {
}
