package bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.permissions.DialogOptions;

/**
 * Host of the bookmark editor: shows EditBookmarkDialogFragment for the bookmark given in the
 * "bookmark" extra and finishes with its result (RESULT_OK after a save or delete, with the
 * bookmark in the result intent; RESULT_CANCELED otherwise).
 */
public class EditBookmarkActivity extends AppCompatActivity implements DialogOptions {

    static final String TAG_EDIT_DIALOG = "edit_bookmark_dialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG_EDIT_DIALOG) == null) {
            EditBookmarkDialogFragment dialog = new EditBookmarkDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("bookmark", getIntent().getParcelableExtra("bookmark"));
            dialog.setArguments(args);
            dialog.show(fragmentManager, TAG_EDIT_DIALOG);
        }
    }

    @Override
    public void onDialogResult(Intent intent, DialogOption option) {
        boolean changed = option == DialogOption.OK || option == DialogOption.NEUTRAL;
        setResult(changed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }
}
