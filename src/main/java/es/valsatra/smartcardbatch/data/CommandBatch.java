/*
 * Gathers commands into one ordered list tagged with a session string and a sequence number.
 * addCommandList appends a list and returns a CommandGroup that locates that slice in the batch.
 * singleComand wraps one byte array as a one-command batch.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class CommandBatch {
    
    private String _session;
    private int _sequenceId;
    private List<Command> _commandList;
    
    /**
     * Builds a batch with a null session and sequence 0; the array is wrapped, not copied, and the
     * pattern ".*" matches any response text.
     */
    public static CommandBatch singleComand(byte[] content) {
        
        Command command = new Command(ByteBuffer.wrap(content), ".*");
        
        ArrayList<Command> commandList = new ArrayList<>();
        commandList.add(command);
        
        CommandBatch batch = new CommandBatch(null, 0, commandList);
        
        return batch;
    }
    
    public CommandBatch() {
        _commandList = new ArrayList<>();
    }
    
    /**
     * Keeps the given list itself, so that list must accept additions if addCommandList is called
     * later.
     */
    public CommandBatch(String _session, int _sequenceId, List<Command> _commandList) {
        this._session = _session;
        this._sequenceId = _sequenceId;
        this._commandList = _commandList;
    }
    
    public CommandGroup addCommandList(List<Command> commandList) {
        
        CommandGroup group = new CommandGroup();
        
        // The start index is the size before appending: with 3 commands already present, adding 2
        // gives start 3 and count 2, which covers indices 3 and 4.
        group.setBatchStartIndex(_commandList.size());
        group.setNumberOfCommands(commandList.size());
        
        this._commandList.addAll(commandList);
        
        return group;
    }
    
    public List<Command> getCommandList() {
        return _commandList;
    }
    
    public int getSequenceId() {
        return _sequenceId;
    }
    
    public String getSession() {
        return _session;
    }
    
    public void setCommandList(List<Command> _commandList) {
        this._commandList = _commandList;
    }
    
    public void setSequenceId(int _sequenceId) {
        this._sequenceId = _sequenceId;
    }
    
    public void setSession(String _session) {
        this._session = _session;
    }
}
