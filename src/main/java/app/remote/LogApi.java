/*
 * Declares remote logging: a flag for whether remote logging is on, a list of pending logs, and
 * suspending calls that send app and e-commerce log entries.
 */
package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LogApi {
    boolean isRemoteLoggingEnabled();

    Object logAppEvent(AppLogDTO log, Continuation continuation);

    List getPendingLogs();

    Object logEcommerceEvent(EcommerceLogDTO log, Continuation continuation);

    Object sendRemoteLog(AppLogDTO log, Continuation continuation);
}
