package app.settings.listeners;

import android.content.DialogInterface;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import java.util.List;

/**
 * Applies the language selected from the subtitles default-language dialog.
 *
 * @see SettingsActivity
 */
public final class DefaultLanguageDialogListener implements DialogInterface.OnClickListener {
    // Represents the languages offered in the dialog.
    public final List list;
    // Stores the holder context used to update the setting and its label.
    public final SettingsActivity.SubtitleLanguagesCallback holder;

    /**
     * Creates a language-selection listener for the settings UI.
     *
     * @param holder  the settings holder with access to the current activity
     * @param list the languages offered in the dialog
     */
    public DefaultLanguageDialogListener(SettingsActivity.SubtitleLanguagesCallback holder, List list) {this.holder = holder; this.list = list;}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.holder.activity;
        // which indexes list, so list must follow the dialog's item order. String.valueOf stores a
        // null entry as "null" rather than throwing.
        activity.editor.putString("subs_default_lang", String.valueOf(this.list.get(which))).apply();
        activity.preferences.getString("subs_default_lang", "English");
        // The value just applied is already visible in memory, so the label shows the new
        // language. "English" appears only when nothing is stored.
        activity.binding.currentDefaultLangText.setText(String.format(activity.getString(R.string.current_default_lang2), activity.preferences.getString("subs_default_lang", "English")));
        dialog.dismiss();
    }
}
