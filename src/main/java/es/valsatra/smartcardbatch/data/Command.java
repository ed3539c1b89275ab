/*
 * Holds one command as raw bytes together with a regular-expression string for its response, as a
 * mutable pair with an empty and a two-argument constructor.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;

public class Command {
    
    /**
     * Stored and returned as the same buffer, so relative reads by one caller move the position
     * the next caller sees.
     */
    private ByteBuffer _commandBytes;
    
    private String _responseRegex;
    
    public Command() {
    }
    
    public ByteBuffer getCommandBytes() {
        return _commandBytes;
    }
    
    public String getResponseRegex() {
        return _responseRegex;
    }
    
    public void setCommandBytes(ByteBuffer _commandBytes) {
        this._commandBytes = _commandBytes;
    }
    
    public void setResponseRegex(String _responseRegex) {
        this._responseRegex = _responseRegex;
    }
    
    public Command(ByteBuffer _commandBytes, String _responseRegex) {
        this._commandBytes = _commandBytes;
        this._responseRegex = _responseRegex;
    }
}
