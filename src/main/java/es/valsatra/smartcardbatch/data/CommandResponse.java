/*
 * Wraps the raw response bytes of one command in a ByteBuffer, set through the constructor or the
 * setter; the no-argument form leaves it null.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;

public class CommandResponse {
    
    private ByteBuffer _response;
    
    public CommandResponse() {
    }
    
    public CommandResponse(ByteBuffer _response) {
        this._response = _response;
    }
    
    public ByteBuffer getResponse() {
        return _response;
    }
    
    public void setResponse(ByteBuffer _response) {
        this._response = _response;
    }
}
