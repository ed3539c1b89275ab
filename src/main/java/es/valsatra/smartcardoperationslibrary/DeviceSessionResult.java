/*
 * Immutable pair of a numeric response code and the session info from an open-session reply,
 * compared and hashed by both fields.
 */
package es.valsatra.smartcardoperationslibrary;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSessionResult {

    private final int responseCode;

    private final SessionInfo sessionInfo;

    public DeviceSessionResult(int responseCode, SessionInfo sessionInfo) {
        super();
        this.responseCode = responseCode;
        this.sessionInfo = sessionInfo;
    }

    public final SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceSessionResult)) {
            return false;
        } else {
            DeviceSessionResult other = (DeviceSessionResult)o;
            // The cheap integer check comes first; session info equality goes through
            // Intrinsics.areEqual, which accepts nulls.
            if (this.responseCode != other.responseCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sessionInfo, other.sessionInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the code itself, so code 5 with session hash s gives 5*31+s;
        // sessionInfo is dereferenced, so it must be non-null here.
        int result = Integer.hashCode(this.responseCode);
        result = result * 31 + this.sessionInfo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeviceSessionResponse(responseCode=" + this.responseCode + ", sessionInfo=" + this.sessionInfo + ")";
    }

}
