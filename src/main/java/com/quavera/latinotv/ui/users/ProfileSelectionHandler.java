package com.quavera.latinotv.ui.users;

import android.content.Context;
import android.content.SharedPreferences;

import manage.ProfilesViewModel;
import settings.ApiConfig;

/**
 * What a tap on a profile tile of UserProfiles needs: the screen, its view model (edit mode or
 * not), the account store that keeps the picked profile and the editor of the app preferences.
 * A tile's click is app.ads.ActionClickListener of type 1 with a ProfileItemHandler as target and
 * the tile's profile as payload: in edit mode it picks a new avatar, otherwise it makes the
 * profile the active one and restarts on BaseActivity.
 */
public class ProfileSelectionHandler {

    public final Context context;
    public final ProfilesViewModel profileViewModel;
    public final ApiConfig settingsManager;
    public final SharedPreferences.Editor preferencesEditor;

    public ProfileSelectionHandler(Context context, ProfilesViewModel profileViewModel,
                                   ApiConfig settingsManager, SharedPreferences.Editor preferencesEditor) {
        this.context = context;
        this.profileViewModel = profileViewModel;
        this.settingsManager = settingsManager;
        this.preferencesEditor = preferencesEditor;
    }

    /** Built from the screen itself: its view model, profile store and preferences editor. */
    public ProfileSelectionHandler(UserProfiles activity) {
        this(activity, activity.viewModel, activity.profileStore, activity.prefsEditor);
    }

    /** Click target of one profile tile. */
    public final class ProfileItemHandler {
        /** The selection state the tile belongs to. */
        public final ProfileSelectionHandler owner = ProfileSelectionHandler.this;
    }
}
