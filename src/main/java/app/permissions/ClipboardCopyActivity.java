/*
 * Activity with no screen of its own that copies the EXTRA_TEXT of the intent that started it to
 * the clipboard, shows a short toast and closes at once.
 */
package app.permissions;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quavera.latinotv.R;

public final class ClipboardCopyActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // Without EXTRA_TEXT nothing is copied and no toast shows, but the activity still finishes
        // below.
        if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            // The intent's MIME type is used as the clip label and may be null.
            ClipData clip = ClipData.newPlainText(intent.getType(), text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        }
        finish();
        // Zero enter and exit animations make the close invisible to the user.
        overridePendingTransition(0, 0);
    }
}
