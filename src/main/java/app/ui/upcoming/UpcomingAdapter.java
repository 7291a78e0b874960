/*
 * RecyclerView adapter for upcoming titles. UpcomingObserver sets items and session and then
 * refreshes the list; holders are then inflated with the shared ImageLoader view model, and each
 * bound card shows the title, poster, overview and a formatted release date. Card styling depends
 * on whether the session's account type is 1. A click on a card goes to a RewardedAdClickListener
 * built with the holder, the item, the context and the value 1.
 */
package app.ui.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imagetransition.ImageTransitions;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.upcoming.Upcoming;
import com.quavera.latinotv.util.GridItemImageView;

import app.databinding.ItemUpcomingBinding;
import app.handlers2.RewardedAdClickListener;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import imagecache.CacheStrategies;

import settings.AppSettings;

public final class UpcomingAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the first view holder is created, because onCreateViewHolder reads it
     * without a null check.
     */
    public AppSettings session;
    public final ImageLoader viewModel;
    /**
     * May be null, in which case the adapter reports no items.
     */
    public List<Upcoming> items;

    public UpcomingAdapter(ImageLoader viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemUpcomingBinding binding = ItemUpcomingBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        binding.setViewModel(viewModel);
        // The account-type flag given to cardFocused.r and the later read of cardFocused.b decide
        // the card style; Boolean.TRUE.equals treats a null value as false.
        viewModel.cardFocused.r(session.getConfig().getAccountType() == 1);
        ViewUtils.applyCardStyle(binding.card.getContext(), binding.card,
                Boolean.TRUE.equals(viewModel.cardFocused.b));
        return new UpcomingViewHolder(binding);
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemUpcomingBinding binding;
        /** The grid this card belongs to (read by the card's click listener). */
        public final UpcomingAdapter adapter = UpcomingAdapter.this;

        public UpcomingViewHolder(@NonNull ItemUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) viewHolder;
        Upcoming upcoming = items.get(position);
        ItemUpcomingBinding binding = upcomingViewHolder.binding;
        binding.title.setText(upcoming.getTitle());
        // Right-to-left locales get the mirrored label background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.title.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        GridItemImageView imageView = binding.image;
        Context context = imageView.getContext();
        // The poster path is loaded as a bitmap, fitted to the view, with the project's default
        // disk cache strategy.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(upcoming.getPosterPath())
                .fitCenter()
                .diskCacheStrategy(CacheStrategies.DEFAULT)
                .transition(ImageTransitions.defaultTransition())
                .into(imageView);
        binding.overview.setText(upcoming.getOverview());
        // A null or blank date clears the text, so a recycled card does not keep the previous
        // item's date.
        if (upcoming.getReleaseDate() == null
                || upcoming.getReleaseDate().trim().isEmpty()) {
            binding.releaseDate.setText("");
        } else {
            // The date is parsed as year-month-day with hyphens and shown with dots and a "Coming
            // " prefix, so the same digits appear separated by dots.
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 =
                    new SimpleDateFormat("yyyy.MM.dd");
            try {
                binding.releaseDate.setText(
                        "Coming " + simpleDateFormat2.format(simpleDateFormat.parse(upcoming.getReleaseDate())));
            } catch (ParseException parseException) {
                // On a parse failure, the stack trace is logged and the date text is cleared.
                binding.releaseDate.setText("");
                timber.log.Timber.d("%s",
                        Arrays.toString(parseException.getStackTrace()));
            }
        }

        // A new listener is made on every bind, so it always holds the item now shown on this
        // card.
        RewardedAdClickListener clickListener = new RewardedAdClickListener(upcomingViewHolder, upcoming, context, 1);
        binding.card.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        List<Upcoming> list = this.items;
        // A null list counts as zero, which makes UpcomingObserver show the empty view.
        return list != null ? list.size() : 0;
    }
}
