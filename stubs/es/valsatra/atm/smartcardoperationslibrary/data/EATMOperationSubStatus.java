// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.atm.smartcardoperationslibrary.data;

/**
 * The detail an ATM card operation gives with its status (TaskResult's subStatus). The old
 * generation's NtiuWrapper names only the card's active title; the tree gives no code for it other
 * than the operations library's plain outcome, 0.
 */
public enum EATMOperationSubStatus {
    ATIU_ACTIVE(0);

    private final int value;

    EATMOperationSubStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
