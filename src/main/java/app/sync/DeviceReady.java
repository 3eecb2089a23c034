/*
 * DeviceInfo value that names a ready device by its id; equality, hashing and toString use only
 * deviceId.
 */
package app.sync;

public final class DeviceReady implements DeviceInfo {
  public DeviceReady(String deviceId) {
    this.deviceId = deviceId;
  }

  public final String deviceId;

  public String toString() {
    return "Ready(deviceId=" + deviceId + ")";

  }

  public int hashCode() {
    // deviceId is dereferenced directly, so a DeviceReady built with a null id throws
    // NullPointerException here and in equals.
    return deviceId.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeviceReady)) return false;
    final DeviceReady it = (DeviceReady) other;
    if (!deviceId.equals(it.deviceId)) return false;
    return true;
  }
}
