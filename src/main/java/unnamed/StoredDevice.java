/*
 * Immutable value holding a device id, device key and token, compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoredDevice {
    public final String deviceId;
    public final String deviceKey;
    public final String token;

    public StoredDevice(String deviceId, String deviceKey, String token) {
        this.deviceId = deviceId;
        this.deviceKey = deviceKey;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredDevice)) {
            return false;
        }
        StoredDevice device = (StoredDevice)other;
        return Intrinsics.areEqual(this.deviceId, device.deviceId) && Intrinsics.areEqual(this.deviceKey, device.deviceKey) && Intrinsics.areEqual(this.token, device.token);
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, so equal devices hash equally. token and deviceId must be
        // non-null here, because their hashCode is called directly.
        return this.token.hashCode() + HashHelper.mix(this.deviceId.hashCode() * 31, 31, this.deviceKey);
    }

    // The key and token are masked so they never appear in logs.
    @Override
    public final String toString() {
        return StringTemplates.format("StoredDevice(deviceId=", this.deviceId, ", deviceKey=***, token=***)");
    }
}
