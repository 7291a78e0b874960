/*
 * On a long press of a language row, shows a toast with that row's language code. It returns
 * false, so the long click is reported as not handled and the view's normal handling of the press
 * goes on.
 */
package app.splash;


import firstlaunch.LanguageAdapter;
import android.view.View;
import android.widget.Toast;

public final class LanguageLongClickListener implements View.OnLongClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final String languageCode;

    public LanguageLongClickListener(LanguageAdapter.LanguageViewHolder holder, String languageCode) {
        this.holder = holder;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(holder.adapter.context, "Selected Language Code: " + languageCode, Toast.LENGTH_SHORT).show();
        return false;
    }
}
