/*
 * Defines support screen state: an expanded flag, the selected SupportTypeBO, service
 * availability, LiveData open and close events with their fire methods, and refresh.
 */
package support.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;

public interface SupportContract {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    SupportTypeBO getSupportType();

    void setSupportType(SupportTypeBO supportType);

    boolean isServiceAvailable();

    MutableLiveData getOpenEvent();

    void fireOpenEvent();

    MutableLiveData getCloseEvent();

    void fireCloseEvent();

    void refresh();
}
