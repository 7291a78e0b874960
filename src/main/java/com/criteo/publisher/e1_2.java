package com.criteo.publisher;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.users.ProfilesAdapter;
import com.quavera.latinotv.ui.users.ProfilesLoadObserver;
import com.quavera.latinotv.ui.users.UserProfiles;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import models.Profile;

/**
 * Lambda class over one captured object (owner). As the long press on a tile of the profile picker
 * (UserProfiles): asks whether to delete that profile; a confirmed delete is sent to the server and
 * the profiles are loaded again.
 */
public final class e1_2 implements ProfilesAdapter.OnItemLongClickListener {
    public final Object owner;

    public e1_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(final Profile profile) {
        final UserProfiles profiles = (UserProfiles) owner;
        new AlertDialog.Builder(profiles, R.style.MyAlertDialogTheme)
                .setTitle(profile.getName())
                .setMessage(R.string.profile_delete_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        profiles.apiService.api.deleteProfile(String.valueOf(profile.getId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(deleted -> profiles.apiService.api.getUser()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new ProfilesLoadObserver(profiles)),
                                        error -> Toast.makeText(profiles, R.string.profile_update_error,
                                                Toast.LENGTH_SHORT).show()))
                .show();
        return true;
    }
}
