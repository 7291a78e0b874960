package g4;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import notification.NotificationHelper;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>3: the stored downloads changed (EasyPlexApp's downloads feed, on the main thread): owner
 *   is the NotificationHelper, which updates its notifications.</li>
 * </ul>
 */
public final class k0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public k0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 3:
                ((NotificationHelper) owner).update((List<DownloadInfo>) value);
                return;
            default:
        }
    }
}
