package es.valsatra.smartcardbatch.data;

/**
 * Where a group of commands added to a batch stands in it: its first index and how many.
 */
public class CommandGroup {

    private int batchStartIndex;
    private int numberOfCommands;

    public int getBatchStartIndex() {
        return batchStartIndex;
    }

    public void setBatchStartIndex(int batchStartIndex) {
        this.batchStartIndex = batchStartIndex;
    }

    public int getNumberOfCommands() {
        return numberOfCommands;
    }

    public void setNumberOfCommands(int numberOfCommands) {
        this.numberOfCommands = numberOfCommands;
    }
}
