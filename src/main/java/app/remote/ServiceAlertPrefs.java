/*
 * Declares the state of a service alert and its stories: a cached alert list, many boolean flags
 * with setters, counts, priority and version numbers, title and text getters, and suspending story
 * fetches. Several flags go one way only: isHidden, isLoaded, isUrgent and others have no setter,
 * and setShown and setLoading have no getter. Those values cannot be written and read back through
 * this interface alone.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.stories.StorieDTO;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;
import com.melnenex.domain.usecase.models.stories.StorieBO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ServiceAlertPrefs {
    /**
     * The cached alerts are StorieBO items, the same type that getStoryList returns.
     */
    void setCachedAlerts(List<StorieBO> alerts);

    int getAlertCount();

    boolean isDismissed();

    boolean isExpanded();

    boolean isRead();

    void setDismissed(boolean dismissed);

    void setExpanded(boolean expanded);

    /**
     * The setter that pairs with getAlertCount has a different name, setAlertCountValue.
     */
    void setAlertCountValue(int count);

    void setRead(boolean read);

    ServiceAlertBO getServiceAlert();

    boolean isFavorite();

    void setFavorite(boolean favorite);

    boolean isPinned();

    void setPinned(boolean pinned);

    void setMuted(boolean muted);

    boolean isMuted();

    void setShown(boolean shown);

    boolean isHidden();

    boolean isLoaded();

    boolean isEnabled();

    boolean isVisible();

    boolean isSeen();

    void setEnabled(boolean enabled);

    String getTitle();

    boolean isUrgent();

    boolean isActive();

    boolean isRefreshing();

    /**
     * The story loaders differ in key and result. fetchStory and loadStory take a story id with a
     * raw continuation, and loadStories takes an id. getRemoteStories yields a ResultHandler of
     * StorieDTO rather than StorieBO.
     */
    Object fetchStory(String storyId, Continuation continuation);

    boolean isSyncing();

    List<StorieBO> getStoryList();

    void setSyncing(boolean syncing);

    void clearStories();

    boolean isAutoPlay();

    void hideAlert();

    void setAutoPlay(boolean autoPlay);

    String getSubtitle();

    void setLoading(boolean loading);

    boolean isOpened();

    void setOpened(boolean opened);

    void resetAlerts();

    Object getRemoteStories(String id, Continuation<? super ResultHandler<? extends List<StorieDTO>>> continuation);

    String getStoryId();

    Object loadStory(String storyId, Continuation continuation);

    void setVisible(boolean visible);

    Object loadStories(String id, Continuation continuation);

    boolean isDisplayed();

    boolean isDismissible();

    void setDisplayed(boolean displayed);

    void clearCache();

    void setSeen(boolean seen);

    boolean isEmpty();

    int getPriority();

    boolean isReady();

    void setReady(boolean ready);

    void markAsRead();

    void setServiceAlert(ServiceAlertBO alert);

    boolean hasAlert();

    String getDescription();

    boolean isDone();

    /**
     * Priority and version are plain ints, each with a matching getter and setter.
     */
    void setPriority(int priority);

    boolean hasUnread();

    boolean isStale();

    int getVersion();

    void setVersion(int version);

    boolean isRequired();
}
