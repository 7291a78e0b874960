package app.home;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.suggestions.Suggest;

/**
 * The server's answer to the home tab's contact form (ProfileNameClickListener): a stored message
 * closes the form with a confirmation; a refused one (null) leaves it open with an error.
 */
public final class MessageResponseObserver implements Observer<Suggest> {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public MessageResponseObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Suggest response) {
        if (response != null) {
            Toast.makeText(fragment.requireActivity(), R.string.message_sent, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            Toast.makeText(fragment.requireActivity(), R.string.message_not_sent, Toast.LENGTH_SHORT).show();
        }
    }
}
