/*
 * Click handler for a message form dialog. It sends the typed text under the user's name, falling
 * back to the email and then to "User", and attaches one response observer for the life of the
 * form. The registering flag and the dismiss listener keep replayed and post-close responses away
 * from MessageResponseObserver.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.suggestions.Suggest;

public final class ProfileNameClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final EditText editText;
    public final Dialog dialog;
    /**
     * The observer is created on the first click and reused, so later clicks send again without
     * adding more observers.
     */
    private Observer<Suggest> responseObserver;
    /**
     * This is true only while observe() runs, which is when LiveData can deliver an already-stored
     * value synchronously to the new observer.
     */
    private boolean registering;

    public ProfileNameClickListener(HomeFragment2 fragment, EditText editText, Dialog dialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        final HomeFragment2 frag = fragment;
        final EditText editText = this.editText;
        editText.getText();
        if (editText.getText() != null) {
            final String value = frag.accountState.getUser().getName();
            final String str = frag.accountState.getUser().getEmail();
            // TextUtils.isEmpty treats null and "" alike, so a missing name falls through to the
            // email, and if both are missing the message is sent as "User".
            if (!TextUtils.isEmpty(value)) {
                frag.homeViewModel.sendMessage(value, editText.getText().toString());
            } else if (!TextUtils.isEmpty(str)) {
                frag.homeViewModel.sendMessage(str, editText.getText().toString());
            } else {
                frag.homeViewModel.sendMessage("User", editText.getText().toString());
            }
            // One response observer per form, bound to the activity's lifecycle and removed when
            // the form closes. observe() hands it at once the answer an earlier form left; that
            // one is skipped.
            if (responseObserver == null) {
                MessageResponseObserver answer = new MessageResponseObserver(frag, dialog);
                responseObserver = response -> {
                    if (!registering) {
                        answer.onChanged(response);
                    }
                };
                registering = true;
                frag.homeViewModel.messageResponse.observe(frag.requireActivity(), responseObserver);
                registering = false;
                // The lambda reads the field, which by now holds the observer registered above, so
                // dismissal stops delivery to it.
                dialog.setOnDismissListener(d -> frag.homeViewModel.messageResponse.removeObserver(responseObserver));
            }
        }
    }
}
