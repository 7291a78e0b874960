/*
 * RxJava Action that updates the stored history row for one history item. The presenter's
 * "main_account" preference picks the id: the signed-in user's id when true, otherwise the active
 * profile's id. The repository's own "main_account" preference then picks between the DAO's
 * main-account update and its profile update. Both preferences default to false, so without the
 * key the profile id and updateProfileHistory are used.
 */
package app.ads2;


import app.ads2.HistoryPresenter;
import com.quavera.latinotv.data.local.entity.History;

import dao.HistoryDao;
import io.reactivex.rxjava3.functions.Action;
import repository.MediaRepository;

public final class WatchHistoryTask implements Action {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public WatchHistoryTask(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void run() throws Throwable {
        HistoryPresenter.HistoryHolder owner = this.owner;
        // Read from the presenter's preferences, and false when the key is absent.
        boolean mainAccount = owner.this$0.sharedPreferences.getBoolean("main_account", false);
        HistoryPresenter adapter = owner.this$0;
        History history = this.history;
        if (mainAccount) {
            MediaRepository repository = adapter.repository;
            String id = history.getId();
            int userId = adapter.authManager.getUser().getId();
            // The DAO method is chosen by this flag, read from the repository's preferences. It is
            // separate from the presenter's flag that chose which id to pass.
            boolean repositoryMainAccount = repository.sharedPreferences.getBoolean("main_account", false);
            HistoryDao historyDao = repository.historyDao;
            if (repositoryMainAccount) {
                historyDao.updateMainAccountHistory(userId, id);
            } else {
                historyDao.updateProfileHistory(userId, id);
            }
        } else {
            MediaRepository repository = adapter.repository;
            String id = history.getId();
            // getProfile() must return a profile here, since its id is read directly.
            int profileId = adapter.authManager.getProfile().getId();
            boolean repositoryMainAccount = repository.sharedPreferences.getBoolean("main_account", false);
            HistoryDao historyDao = repository.historyDao;
            if (repositoryMainAccount) {
                historyDao.updateMainAccountHistory(profileId, id);
            } else {
                historyDao.updateProfileHistory(profileId, id);
            }
        }
    }
}
