package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.users.UserProfiles;

/**
 * Merged click listener: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the edit button of the profile picker (UserProfiles) switches the tiles to edit mode,
 *   where a tap changes the profile's avatar, and titles the screen accordingly.</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                UserProfiles profiles = (UserProfiles) owner;
                profiles.viewModel.editMode.r(Boolean.TRUE);
                profiles.viewModel.title.r(profiles.getString(R.string.editmod_profiles));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
