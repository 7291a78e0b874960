/*
 * RxJava Action that deletes one user agent item through the view model's repository DAO. The
 * database is only touched when run is called, so the thread is whichever one runs the action.
 */
package app.settings;

import useragent.UserAgentItem;

import io.reactivex.rxjava3.functions.Action;

public final class DeleteItemTask implements Action {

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
