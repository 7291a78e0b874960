/*
 * Handles a click whose behaviour is chosen by the action code given at construction. Codes 0 and
 * 1 dismiss the owner as a Dialog. Any other code treats the owner as the settings activity and
 * wipes the saved search history. The owner must have the type its code expects, or the cast
 * throws ClassCastException.
 */
package app.download.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.search.AdapterSuggestionSearch;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class DismissOrClearListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public DismissOrClearListener(Object owner2, int action) {
        this.action = action;
        this.owner = owner2;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.owner;
        switch (this.action) {
            case 0: {
                ((Dialog)object).dismiss();
                return;
            }
            case 1: {
                ((Dialog)object).dismiss();
                return;
            }
            default: {
                // Clears the saved search history and refreshes the suggestion list
                SettingsActivity activityController = (SettingsActivity)this.owner;
                // The owner is also used as a Context here, which holds because it was cast to the
                // settings activity just above.
                Toast.makeText(((Context)object).getApplicationContext(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
                AdapterSuggestionSearch historyManager = new AdapterSuggestionSearch(activityController.getApplicationContext());
                SharedPreferences sharedPreferences = historyManager.preferences;
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the reload on the next line already sees the removed key.
                sharedPreferences.edit().remove("_SEARCH_HISTORY_KEY").apply();
                java.util.List<String> history = historyManager.loadHistory();
                historyManager.suggestions = history;

                // The list is reversed in place after being handed to the adapter, so the adapter
                // shows the reversed order once notifyDataSetChanged redraws it.
                Collections.reverse(history);
                historyManager.notifyDataSetChanged();
            }
        }
    }
}
