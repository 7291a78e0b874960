package handlers;

import android.view.View;

import com.quavera.latinotv.ui.users.UserProfiles;

/**
 * Click listener of the add-profile button; kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the profile picker (UserProfiles) opens its new-profile form.</li>
 * </ul>
 */
public final class AddProfileClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public AddProfileClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((UserProfiles) owner).viewModel.showAddProfile.r(Boolean.TRUE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
