package com.criteo.publisher;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.quavera.latinotv.ui.users.ProfileSelectionHandler;
import com.quavera.latinotv.ui.users.ProfilesAdapter;
import com.quavera.latinotv.ui.users.UserProfiles;

import app.ads.ActionClickListener;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import models.Profile;

/**
 * Lambda class over one captured object (owner). As the tile tap of the profile picker
 * (UserProfiles): the tapped profile becomes the one an avatar upload is for, then the tile
 * action runs (app.ads.ActionClickListener type 1): in edit mode an image is picked for the
 * avatar, otherwise the profile is made the active one. The home screen's drawer (owner:
 * HomeFragment2) takes one as its item listener: a chosen entry closes the drawer and stays
 * checked.
 */
public final class d1_2 implements ProfilesAdapter.OnItemClickListener, NavigationView.OnNavigationItemSelectedListener {
    public final Object owner;

    public d1_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Profile profile) {
        UserProfiles profiles = (UserProfiles) owner;
        profiles.userIdText = String.valueOf(profile.getId());
        ProfileSelectionHandler selection = new ProfileSelectionHandler(profiles);
        new ActionClickListener(1, selection.new ProfileItemHandler(), profile)
                .onClick(profiles.binding.recyclerViewProfiles);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeNavigation.closeDrawer((HomeFragment2) owner);
        return true;
    }
}
