package info;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the info of downloads: the ids of the requests still pending and the listeners told of a
 * failure (app.viewmodel.sources.StreamEventHandler tells them once no request is pending).
 */
public class InfoLoader {

    public final Set<UUID> requests = ConcurrentHashMap.newKeySet();

    public final List<InfoListener> listeners = new CopyOnWriteArrayList<>();
}
