/*
 * Generic holder that ties a session id string to card information of any type T; the fields are
 * public and also have getters and setters, and the no-argument constructor leaves both null.
 */
package es.valsatra.smartcardbatch.data;

public class SmartcardBatchSession<T> {
    
    public String sessionId;
    public T cardInfo;
    
    public SmartcardBatchSession() {
    }
    
    public T getCardInfo() {
        return cardInfo;
    }
    
    public String getSessionId() {
        return sessionId;
    }
    
    public void setCardInfo(T cardInfo) {
        this.cardInfo = cardInfo;
    }
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    
    public SmartcardBatchSession(String sessionId, T cardInfo) {
        this.sessionId = sessionId;
        this.cardInfo = cardInfo;
    }
}
