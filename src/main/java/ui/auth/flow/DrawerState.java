package ui.auth.flow;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the home tab's toolbar and drawer that the views follow: whether profiles and
 * notifications are shown (from the settings), whether a user is signed in, and whether the home
 * content has loaded. Everything starts false until the home screen sets it.
 */
public class DrawerState {

    /** True when the settings enable user profiles; shows the profile avatar in the toolbar. */
    public final MutableLiveData<Boolean> profilesVisible = new MutableLiveData<>(Boolean.FALSE);

    /** True when the settings enable notifications; shows the notification button and badge. */
    public final MutableLiveData<Boolean> notificationsVisible = new MutableLiveData<>(Boolean.FALSE);

    /** True once the user request answered with a signed-in user. */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(Boolean.FALSE);

    /** True after the home content arrived, false again when loading it failed. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public DrawerState() {
    }
}
