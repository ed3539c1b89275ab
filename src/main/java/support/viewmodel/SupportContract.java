package support.viewmodel;

import androidx.lifecycle.a0_2;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;

/**
 * Expanded state, support type, service availability and separate open and close event holders.
 */
public interface SupportContract {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    SupportTypeBO getSupportType();

    void setSupportType(SupportTypeBO supportType);

    boolean isServiceAvailable();

    a0_2 getOpenEvent();

    void fireOpenEvent();

    a0_2 getCloseEvent();

    void fireCloseEvent();

    void refresh();
}
