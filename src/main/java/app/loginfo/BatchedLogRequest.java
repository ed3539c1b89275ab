/*
 * A value wrapping a non-null list, equal to any LogRequest whose getLogRequests() gives an equal
 * list.
 */
package app.loginfo;

import java.util.List;

final class BatchedLogRequest extends LogRequest {

    private final List logRequests;


    /**
     * A null list fails here with a NullPointerException; the list is stored without copying, so
     * later changes by its owner show through getLogRequests(), equals and hashCode.
     */
    BatchedLogRequest(List logRequests) {
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }

        this.logRequests = logRequests;
    }

    @Override
    public List getLogRequests() {
        return logRequests;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LogRequest)) {
            return false;
        } else {
            LogRequest other = (LogRequest) obj;
            return logRequests.equals(other.getLogRequests());
        }
    }

    @Override
    public int hashCode() {
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
