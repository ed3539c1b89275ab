/*
 * Immutable value that pairs a session id and a sequence number with the responses to one batch,
 * with equality, hashing and a text form built from all three.
 */
package es.valsatra.smartcardoperationslibrary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommandBatchResult {

    private final String sessionId;
    private final int sequenceId;

    private final List<CommandResponse2> responseList;

    /**
     * Keeps the list reference as given, so later changes to that list show through
     * getResponseList and through equality.
     */
    public CommandBatchResult(String session, int sequenceId, List<CommandResponse2> responseList) {
        super();
        this.sessionId = session;
        this.sequenceId = sequenceId;
        this.responseList = responseList;
    }

    public final List<CommandResponse2> getResponseList() {
        return this.responseList;
    }

    public final int getSequenceId() {
        return this.sequenceId;
    }

    public final String getSession() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CommandBatchResult)) {
            return false;
        } else {
            CommandBatchResult other = (CommandBatchResult)o;
            // Compares session, then sequence, then list; Intrinsics.areEqual treats two nulls as
            // equal, and list equality goes element by element in order.
            if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
                return false;
            } else if (this.sequenceId != other.sequenceId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.responseList, other.responseList);
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplier 31: session hash h, sequence 2 and list hash L give (h*31+2)*31+L; sessionId
        // and responseList are both dereferenced here, so both must be non-null.
        int result = this.sessionId.hashCode();
        result = result * 31 + Integer.hashCode(this.sequenceId);
        result = result * 31 + this.responseList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CommandBatchResponse(session=" + this.sessionId + ", sequenceId=" + this.sequenceId + ", responseList=" + this.responseList + ")";
    }

}
