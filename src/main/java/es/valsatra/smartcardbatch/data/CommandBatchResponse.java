/*
 * Mutable holder for a list of command responses plus a session string and a sequence number; no
 * constructor sets the session, so it stays null until setSession is called.
 */
package es.valsatra.smartcardbatch.data;

import java.util.List;

public class CommandBatchResponse {
    
    private String _session;
    private int _sequenceId;
    private List<CommandResponse> responseList;
    
    public CommandBatchResponse() {
    }
    
    /**
     * Leaves the sequence number at 0 and the session null.
     */
    public CommandBatchResponse(List<CommandResponse> responseList) {
        this.responseList = responseList;
    }
    
    /**
     * Stores the list by reference rather than copying it.
     */
    public CommandBatchResponse(List<CommandResponse> _responseList, int _sequenceId) {
        this.responseList = _responseList;
        this._sequenceId = _sequenceId;
    }
    
    public List<CommandResponse> getResponseList() {
        return responseList;
    }
    
    public int getSequenceId() {
        return _sequenceId;
    }
    
    public String getSession() {
        return _session;
    }
    
    public void setResponseList(List<CommandResponse> responseList) {
        this.responseList = responseList;
    }
    
    public void setSequenceId(int _sequenceId) {
        this._sequenceId = _sequenceId;
    }
    
    public void setSession(String _session) {
        this._session = _session;
    }
}
