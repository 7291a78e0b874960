/*
 * Finds every view of the player layout by id, once, in the constructor, and keeps it in a public
 * final field so the player screen can show, hide and fill its panels directly. inflate builds the
 * tree and hands the root to bind, which only calls the constructor. Panels such as movies,
 * subtitles, genres, episodes and related each have a layout plus close or action buttons, all
 * found the same way. tracksOverlay is the one field that is not a lookup of its own: it copies
 * overlayLayout. No data variables are observed, so the base class gets zero local fields.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.widget.ItemSpinner;

import app.player.ui.EasyPlexPlayerView;

/** Binding of layout activity_easyplex_player (app.player.ui.PlayerActivityBase). */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {

    /**
     * A missing id leaves its field null without any error here; code reading these fields must
     * allow for null if the layout drops a view.
     */
    public final FrameLayout playerContainer;
    /**
     * Cast to the player view class, so the view under player_view must be that class or a
     * subclass, or the constructor throws ClassCastException.
     */
    public final EasyPlexPlayerView playerView;
    /**
     * Two distinct WebView instances under different ids, not aliases of each other.
     */
    public final WebView embedWebView;
    public final WebView secondaryWebView;
    public final FrameLayout playerOverlayContainer;
    public final TextView subtitleText;
    public final Button subtitleButton;
    public final LinearLayout subtitleOverlay;
    public final LinearLayout mediaInfoOverlay;
    public final TextView mediaTitle;
    public final LinearLayout nextEpisodeOverlay;
    public final ProgressBar loadingIndicator;
    public final LinearLayout overlayLayout;
    /** The same overlay as overlayLayout (its button hides it), under the name the player's click listener uses. */
    public final LinearLayout tracksOverlay;
    public final Button overlayButton;
    public final LinearLayout settingsOverlay;
    public final LinearLayout moviesLayout;
    public final Button closeMovies;
    public final Button moviesAction;
    public final LinearLayout moviesListLayout;
    public final LinearLayout serversLayout;
    public final LinearLayout subtitlesLayout;
    public final Button closeSubtitles;
    public final LinearLayout genresLayout;
    public final Button closeGenres;
    /** Name of the genre picked in the genres panel. */
    public final TextView selectedGenreTitle;
    /** Name of the genre picked in the genres panel while an embed stream plays. */
    public final TextView selectedEmbedGenreTitle;
    /**
     * These ItemSpinner casts throw ClassCastException if the layout puts a view of another class
     * under genre_spinner, season_spinner or source_spinner.
     */
    public final ItemSpinner genreSpinner;
    public final Button genresRetry;
    public final LinearLayout episodesLayout;
    public final Button closeEpisodes;
    public final TextView titleView;
    public final ItemSpinner seasonSpinner;
    public final ItemSpinner sourceSpinner;
    public final TextView sourceName;
    public final Button episodesAction;
    public final FrameLayout frameEpisodes;
    /**
     * Three separate RecyclerViews under episode_recycler, episodes_recycler and episodes_list;
     * unlike tracksOverlay they are distinct lookups, so an adapter set on one does not reach the
     * others.
     */
    public final RecyclerView episodeRecycler;
    public final RecyclerView episodesRecycler;
    public final RecyclerView episodesList;
    public final RecyclerView castRecycler;
    public final LinearLayout relatedLayout;
    public final Button closeRelated;
    public final Button relatedAction;
    public final LinearLayout bottomSheet;
    public final RecyclerView settingsList;
    public final RecyclerView externalPlayersList;
    /** The links list of the subtitles panel. */
    public final RecyclerView subtitleList;
    /** The titles list of the genres panel. */
    public final RecyclerView subtitlesRecyclerView;

    /**
     * Views are looked up mostly in declaration order, but order matters only for tracksOverlay;
     * each lookup searches the whole subtree under root.
     */
    protected ActivityEasyplexPlayerBinding(View root) {
        // No binding component and zero observed fields: the binding holds views only, so data
        // binding has nothing to watch.
        super(null, root, 0);
        this.playerContainer = (FrameLayout) root.findViewById(R.id.player_container);
        this.playerView = (EasyPlexPlayerView) root.findViewById(R.id.player_view);
        this.embedWebView = (WebView) root.findViewById(R.id.embed_web_view);
        this.secondaryWebView = (WebView) root.findViewById(R.id.secondary_web_view);
        this.playerOverlayContainer = (FrameLayout) root.findViewById(R.id.player_overlay_container);
        this.subtitleText = (TextView) root.findViewById(R.id.subtitle_text);
        this.subtitleButton = (Button) root.findViewById(R.id.subtitle_button);
        this.subtitleOverlay = (LinearLayout) root.findViewById(R.id.subtitle_overlay);
        this.mediaInfoOverlay = (LinearLayout) root.findViewById(R.id.media_info_overlay);
        this.mediaTitle = (TextView) root.findViewById(R.id.media_title);
        this.nextEpisodeOverlay = (LinearLayout) root.findViewById(R.id.next_episode_overlay);
        this.loadingIndicator = (ProgressBar) root.findViewById(R.id.loading_indicator);
        this.overlayLayout = (LinearLayout) root.findViewById(R.id.overlay_layout);
        // Must stay after the overlayLayout lookup because it reads that field, and Java will not
        // compile a read of a final field before it is assigned.
        this.tracksOverlay = this.overlayLayout;
        this.overlayButton = (Button) root.findViewById(R.id.overlay_button);
        this.settingsOverlay = (LinearLayout) root.findViewById(R.id.settings_overlay);
        this.moviesLayout = (LinearLayout) root.findViewById(R.id.movies_layout);
        this.closeMovies = (Button) root.findViewById(R.id.close_movies);
        this.moviesAction = (Button) root.findViewById(R.id.movies_action);
        this.moviesListLayout = (LinearLayout) root.findViewById(R.id.movies_list_layout);
        this.serversLayout = (LinearLayout) root.findViewById(R.id.servers_layout);
        this.subtitlesLayout = (LinearLayout) root.findViewById(R.id.subtitles_layout);
        // subtitleList and subtitlesRecyclerView are found here, next to subtitlesLayout rather
        // than where they are declared; the position is harmless because each lookup stands alone.
        this.subtitleList = (RecyclerView) root.findViewById(R.id.subtitle_list);
        this.subtitlesRecyclerView = (RecyclerView) root.findViewById(R.id.subtitles_recycler_view);
        this.closeSubtitles = (Button) root.findViewById(R.id.close_subtitles);
        this.genresLayout = (LinearLayout) root.findViewById(R.id.genres_layout);
        this.closeGenres = (Button) root.findViewById(R.id.close_genres);
        this.selectedGenreTitle = (TextView) root.findViewById(R.id.selected_genre_title);
        this.selectedEmbedGenreTitle = (TextView) root.findViewById(R.id.selected_embed_genre_title);
        this.genreSpinner = (ItemSpinner) root.findViewById(R.id.genre_spinner);
        this.genresRetry = (Button) root.findViewById(R.id.genres_retry);
        this.episodesLayout = (LinearLayout) root.findViewById(R.id.episodes_layout);
        this.closeEpisodes = (Button) root.findViewById(R.id.close_episodes);
        this.titleView = (TextView) root.findViewById(R.id.title_view);
        this.seasonSpinner = (ItemSpinner) root.findViewById(R.id.season_spinner);
        this.sourceSpinner = (ItemSpinner) root.findViewById(R.id.source_spinner);
        this.sourceName = (TextView) root.findViewById(R.id.source_name);
        this.episodesAction = (Button) root.findViewById(R.id.episodes_action);
        this.frameEpisodes = (FrameLayout) root.findViewById(R.id.frame_episodes);
        this.episodeRecycler = (RecyclerView) root.findViewById(R.id.episode_recycler);
        this.episodesRecycler = (RecyclerView) root.findViewById(R.id.episodes_recycler);
        this.episodesList = (RecyclerView) root.findViewById(R.id.episodes_list);
        this.castRecycler = (RecyclerView) root.findViewById(R.id.cast_recycler);
        this.relatedLayout = (LinearLayout) root.findViewById(R.id.related_layout);
        this.closeRelated = (Button) root.findViewById(R.id.close_related);
        this.relatedAction = (Button) root.findViewById(R.id.related_action);
        this.bottomSheet = (LinearLayout) root.findViewById(R.id.bottom_sheet);
        this.settingsList = (RecyclerView) root.findViewById(R.id.settings_list);
        this.externalPlayersList = (RecyclerView) root.findViewById(R.id.external_players_list);
    }

    /**
     * Does no lookup itself; every cast runs in the constructor, so a wrong view type surfaces as
     * an exception thrown from bind.
     */
    public static ActivityEasyplexPlayerBinding bind(View view) {
        return new ActivityEasyplexPlayerBinding(view);
    }

    /**
     * Inflates with no parent and no attach, so the root has no container layout params and the
     * caller must add it to a window or view.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets matching layout params; attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_easyplex_player, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
