/*
 * Answers AppLogsStore from a LogApi. The logging flag is passed straight through, and each
 * pending log DTO is mapped to a business object in turn.
 */
package wus2;

import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO;

import app.logs.AppLogBOMapper;
import app.remote.LogApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppLogsStoreImpl implements AppLogsStore {

    private final LogApi logsRepository;

    public AppLogsStoreImpl(LogApi logsRepository) {
        this.logsRepository = logsRepository;
    }

    @Override
    public boolean isLogsEnabled() {
        return logsRepository.isRemoteLoggingEnabled();
    }

    @Override
    public List getLogs() {
        List<AppLogDTO> pendingLogs = logsRepository.getPendingLogs();

        // The list is pre-sized to pendingLogs' size because pendingLogs is a collection; the
        // fallback of 10 applies only to iterables that are not collections.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingLogs, 10));

        for (AppLogDTO item : pendingLogs) {
            result.add(AppLogBOMapper.toAppLogBO(item));
        }

        // Keeps the DTOs' order, and no pending logs give an empty list.
        return CollectionsKt.toList((Iterable) result);
    }
}
