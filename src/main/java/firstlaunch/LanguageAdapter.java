package firstlaunch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.settings.listeners.MultiActionClickListener;
import app.splash.LanguageLongClickListener;

/**
 * The language list of the first launch (ConfiigurationFirstLaunch). languages holds language
 * codes in resource style ("es-rMX"); each row shows its language in that language. A tap applies
 * and saves it through the activity and editor (MultiActionClickListener, mode 1); a long tap
 * shows the code.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public List<String> languages = new ArrayList<>();

    /** The screen that is rebuilt in the picked language. */
    public Activity activity;

    /** Editor of the app's preferences; the pick is saved as "selectedLanguage". */
    public SharedPreferences.Editor editor;

    /** The list's context, known once a row has been created. */
    public Context context;

    public LanguageAdapter() {
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(R.layout.item_firstlaunch_language, parent, false);
        return new LanguageViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String code = languages.get(position);
        holder.name.setText(displayName(code));
        holder.itemView.setOnClickListener(new MultiActionClickListener(1, holder, code));
        holder.itemView.setOnLongClickListener(new LanguageLongClickListener(holder, code));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    /** The language of a resource-style code in its own words: "es-rMX" gives "Español (México)". */
    static String displayName(String code) {
        Locale locale = Locale.forLanguageTag(code.replace("-r", "-"));
        String name = locale.getDisplayName(locale);
        if (name.isEmpty()) {
            return code;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final LanguageAdapter adapter;
        public final TextView name;

        public LanguageViewHolder(LanguageAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(R.id.language_name);
        }
    }
}
