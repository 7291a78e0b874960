package app.settings;

import useragent.UserAgentItem;

import vp.a_2;

/**
 * Deletes the given user agent item from the database each time run is called.
 */
public final class DeleteItemTask implements a_2 {

    public final UserAgentItem item;
    public final SettingsViewModel2 manager;

    public DeleteItemTask(SettingsViewModel2 manager, UserAgentItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public final void run() {
        manager.repository.database.userAgentDao().delete(item);
    }
}
