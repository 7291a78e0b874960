package manage;

import androidx.lifecycle.ViewModel;

/**
 * State of the profile picker (ui.users.UserProfiles): whether the tiles are in edit mode, the
 * screen title, which controls show (the profile list, the edit and manage buttons) and whether
 * the add-profile form is open. The screen's layout binds to it.
 */
public class ProfilesViewModel extends ViewModel {

    /** True while a tile tap changes the profile's avatar instead of selecting it. */
    public final ViewState<Boolean> editMode = new ViewState<>(Boolean.FALSE);
    public final ViewState<String> title = new ViewState<>();
    public final ViewState<Boolean> profilesVisible = new ViewState<>(Boolean.FALSE);
    public final ViewState<Boolean> editVisible = new ViewState<>(Boolean.FALSE);
    public final ViewState<Boolean> manageVisible = new ViewState<>(Boolean.FALSE);
    public final ViewState<Boolean> showAddProfile = new ViewState<>(Boolean.FALSE);

    public ProfilesViewModel() {
    }
}
