package language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.model.languages.Languages;

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.handlers2.MultiActionClickListener2;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;
import settings.AppSettings;

/**
 * The home tab's row of content languages: the language logo with its name per item. The home
 * screen assigns items and context before notifyDataSetChanged; a null list counts as empty.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public Context context;
    public List<Languages> items;
    public final ImageLoader imageLoader;
    /** The settings store, for the API key of the language's title list. */
    public AppSettings settings;
    /** The language id last picked in the row (its titles open in a dialog). */
    public final MutableLiveData<String> selectedLanguage = new MutableLiveData<>();

    public LanguageAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setImageLoader(imageLoader);
        return new LanguageViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Languages language = items.get(position);
        holder.binding.titleText.setText(language.getName() != null ? language.getName() : "");
        holder.binding.yearText.setText("");
        holder.binding.badgeView.setVisibility(View.GONE);
        holder.binding.labelView.setVisibility(View.GONE);
        ViewUtils.loadImage(context, language.getLogoPath(), holder.binding.posterImage);
        // A tap opens the titles in that language (MultiActionClickListener2, the language kind).
        holder.itemView.setOnClickListener(new MultiActionClickListener2(holder, language.getName(), language, 3));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /** The adapter that shows this row item. */
        public final LanguageAdapter owner;

        public LanguageViewHolder(@NonNull ItemMovieBinding binding, LanguageAdapter owner) {
            super(binding.getRoot());
            this.binding = binding;
            this.owner = owner;
        }
    }
}
