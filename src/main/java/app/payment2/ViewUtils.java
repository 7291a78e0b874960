package app.payment2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.quavera.latinotv.EasyPlexApp;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.episode.dialogs.NetworkGroupAdapter;
import episodes.Episode;
import paging.MediaListSourceFactory;
import repository.MediaRepository;
import settings.ApiConfig;
import settings.AppSettings;
import settings.SettingsManager;

/**
 * Static helpers used across the screens: units and formatting, device and network facts, image
 * loading, system bars, list setup, toasts, the category sheet, sharing, and the hand-over of a
 * stream to another app.
 *
 * <h3>Handing a stream to another app</h3>
 * The player chooser sheets offer VLC, MX Player and Web Video Caster besides the app's own
 * player, and the download sheet offers ADM and 1DM. Each launcher below opens the given URL in
 * one of those apps (ACTION_VIEW, "video/*", bound to the app's package) with the title and the
 * poster as extras and the stream's User-Agent as HTTP headers; when the app is not installed its
 * store page is opened instead. Which app a launcher opens follows the chooser button its callers
 * are attached to:
 * <ul>
 *   <li>VLC: openEpisodeInVlc, openMovieInVlc, openVlcPlayer, openInVlc, openEpisodeUrl,
 *   openInDefaultPlayer, openInExternal, openMediaStream, openStreamLink, launchStream,
 *   playEpisodeLink, startEpisode, streamEpisode(3), openEpisodeStream, openEpisodeSource,
 *   openEpisodeWithLink, openLatestEpisode, playLatestEpisode, startLatestEpisode,
 *   streamLatestEpisode, playStream, startStreaming, copyLink, addFavorite.</li>
 *   <li>MX Player: startMxPlayer, startSecondaryPlayer, openEpisodeLink, handleEpisodeLink(3),
 *   launchEpisode(3), launchEpisodeUrl, launchMedia(3), openEpisode, openEpisodeInPlayer,
 *   openInExternalPlayer, openLink, playMediaExternally, playEpisodeExternally, shareLink,
 *   startExternalPlayer, downloadMedia, downloadEpisode(3), downloadEpisodeFromSource,
 *   openLatestEpisodeLink, playLatestEpisodeLink, startDownload, startMedia, streamMedia,
 *   streamMediaWithExtras, streamEpisode(4), addWatchlist.</li>
 *   <li>Web Video Caster: startWebCast, startWebcast, openWebCast, openInWebPlayer,
 *   playWithWebCaster, downloadLatestEpisode, handleLink, launchEpisode(4), launchEpisodeSource,
 *   launchLatestEpisode, launchPlayer(3), openEpisodeLinkWithSettings, openEpisodeWithSettings,
 *   openMedia, openMediaLink, openStream, playEpisode, playEpisodeWithSettings, playEpisodeSource,
 *   playInVlc, startEpisodeExternalPlayer, downloadEpisodeWithSettings, playMediaLink(3, 4),
 *   streamMediaAlternate, startStreamingWithLink.</li>
 *   <li>ADM (download): startAdmDownload, downloadEpisode(6), startMediaLink.</li>
 *   <li>1DM (download): launchMedia(6), handleEpisodeLink(6), playMediaLink(6).</li>
 * </ul>
 * Trailer links, external links and external streams open with whatever app handles the link
 * (playVideo with a link, openExternalLink, startExternalStream, launchMedia with a link); a
 * title's trailer (playVideo with the Media), an upcoming card (showUpcomingTrailer with the
 * Upcoming) and an upcoming title's trailer (showUpcomingTrailer with a link) open the app's own
 * screens.
 */
public final class ViewUtils {

    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";

    /** Screens opened since the last interstitial; reset to 0 whenever an ad is shown. */
    public static int adCounter;

    /** Title of the item last opened in an external player from a details screen. */
    public static String currentTitle;

    /** Title of the streaming item last opened in an external player. */
    public static String mediaTitle;

    /** Message for the "log in" snackbar of the details screens. */
    public static final MutableLiveData<String> loginMessage = new MutableLiveData<>();

    /** Text last shared from a details screen. */
    public static final MutableLiveData<String> sharedText = new MutableLiveData<>();

    /** Paging setup of the category lists. */
    public static final PagedList.Config pagingConfig = PagingDefaults.config;

    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() & 0x7fffffff));

    private ViewUtils() {
    }

    // ------------------------------------------------------------------------------------------
    // Units and formatting
    // ------------------------------------------------------------------------------------------

    /** {@code dp} density-independent pixels in pixels on this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Grid spacing: {@code dp} in pixels. */
    public static int gridSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** List spacing: {@code dp} in pixels. */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** True when the locale's script is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A duration in milliseconds as a clock: "1:05:09" with {@code withHours}, otherwise the
     * hours are folded into the minutes ("65:09"). Negative values count as 0.
     */
    public static String formatTime(long millis, boolean withHours) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long seconds = totalSeconds % 60L;
        long totalMinutes = totalSeconds / 60L;
        if (withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", totalMinutes / 60L, totalMinutes % 60L, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", totalMinutes, seconds);
    }

    /** {@link #formatTime(long, boolean)} for an int millisecond count (Kotlin callers pass Int). */
    public static String formatTime(int millis, boolean withHours) {
        return formatTime((long) millis, withHours);
    }

    /** Same as {@link #formatTime}. */
    public static String formatDuration(long millis, boolean withHours) {
        return formatTime(millis, withHours);
    }

    /** Same as {@link #formatTime}; used for the time left of a resumed title. */
    public static String formatRemainingTime(long millis, boolean withHours) {
        return formatTime(millis, withHours);
    }

    /** A count in short form: 950, 1.2K, 3.4M, 1.1B. Null counts as 0. */
    public static String formatNumber(Integer count) {
        long value = count == null ? 0L : count.longValue();
        if (value < 1000L) {
            return String.valueOf(value);
        }
        String[] units = {"K", "M", "B"};
        double scaled = value;
        int unit = -1;
        while (scaled >= 1000d && unit < units.length - 1) {
            scaled /= 1000d;
            unit++;
        }
        String number = scaled >= 100d || scaled == Math.floor(scaled)
                ? String.valueOf((long) Math.floor(scaled))
                : String.format(Locale.US, "%.1f", Math.floor(scaled * 10d) / 10d);
        return number + units[unit];
    }

    /** View count in short form, see {@link #formatNumber}. */
    public static String formatViews(Integer count) {
        return formatNumber(count);
    }

    /** A byte count in readable form: 512 B, 1.5 KB, 20.3 MB, 1.2 GB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024d && unit < units.length - 1) {
            value /= 1024d;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A new positive id, different on every call in this process. */
    public static int generateId() {
        return NEXT_ID.incrementAndGet() & 0x7fffffff;
    }

    /**
     * Mean of the four rating bars (acting, story, visuals, sound). With {@code round} the mean
     * is rounded to a whole number.
     */
    public static double averageRating(float first, float second, float third, float fourth, boolean round) {
        double mean = (first + second + third + fourth) / 4d;
        return round ? Math.round(mean) : mean;
    }

    /** Same as {@link #averageRating}. */
    public static double calculateRating(float first, float second, float third, float fourth, boolean round) {
        return averageRating(first, second, third, fourth, round);
    }

    /** Same as {@link #averageRating}. */
    public static double calculateTotal(float first, float second, float third, float fourth, boolean round) {
        return averageRating(first, second, third, fourth, round);
    }

    /** Same as {@link #averageRating}. */
    public static double combineProgress(float first, float second, float third, float fourth, boolean round) {
        return averageRating(first, second, third, fourth, round);
    }

    /** Same as {@link #averageRating}. */
    public static double computeProgress(float first, float second, float third, float fourth, boolean round) {
        return averageRating(first, second, third, fourth, round);
    }

    // ------------------------------------------------------------------------------------------
    // Device and network
    // ------------------------------------------------------------------------------------------

    /** This device's Android ID (stable per app signing key and user), or null when unknown. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Same as {@link #getDeviceId}. */
    public static String deviceId(Context context) {
        return getDeviceId(context);
    }

    /** This device's id, read through the application context. */
    public static String deviceId() {
        return getDeviceId(EasyPlexApp.appContext);
    }

    /**
     * The signed-in user's id (the account store's session, in the "Preferences" file): the owner
     * that the player gives each resume record (Resume.getUserId), or null while no one is signed in.
     */
    public static Integer currentUserId(Context context) {
        return new ApiConfig(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)).getSession().getId();
    }

    /** Same as {@link #currentUserId}. */
    public static Integer getUserIdentifier(Context context) {
        return currentUserId(context);
    }

    /** True when a network connection is up. */
    public static boolean hasNetwork(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /** Same as {@link #hasNetwork}. */
    public static boolean isNetworkAvailable(Context context) {
        return hasNetwork(context);
    }

    /** Same as {@link #hasNetwork}. */
    public static boolean isNetworkConnected(Context context) {
        return hasNetwork(context);
    }

    /**
     * A subtitle location the player can open: a plain path becomes a file URI, anything with a
     * scheme (http, https, file, content) is returned as it is.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        if (uri == null || uri.getScheme() != null) {
            return uri;
        }
        String path = uri.getPath();
        return path == null ? uri : Uri.fromFile(new File(path));
    }

    /** Same as {@link #resolveUri}. */
    public static Uri getFileSize(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // ------------------------------------------------------------------------------------------
    // Toasts
    // ------------------------------------------------------------------------------------------

    /** A short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays the Vungle placement's ad with the given callback: at once when an ad is cached,
     * otherwise once a load reports it. A failed load shows nothing.
     */
    public static void playVungleAd(String placementId, final PlayAdCallback callback) {
        if (Vungle.canPlayAd(placementId)) {
            Vungle.playAd(placementId, new AdConfig(), callback);
            return;
        }
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                Vungle.playAd(id, new AdConfig(), callback);
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
        });
    }

    /** Same as {@link #showToast}. */
    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    /** Same as {@link #showToast}. */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    // ------------------------------------------------------------------------------------------
    // Images
    // ------------------------------------------------------------------------------------------

    /** Loads a poster/backdrop URL into the view: centre-cropped, cached, cross-faded in. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /** Same as {@link #loadImage}. */
    public static void load(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Same as {@link #loadImage}. */
    public static void loadAdapterImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Same as {@link #loadImage}. */
    public static void loadCoverImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Same as {@link #loadImage}. */
    public static void loadMediaImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Same as {@link #loadImage}; used for the settings' default image. */
    public static void loadDefaultImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Loads an avatar URL cropped to a circle. */
    public static void loadCircleImage(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /** Shows the app logo. */
    public static void loadLogo(Context context, ImageView view) {
        Glide.with(context).load(R.drawable.logo).fitCenter().into(view);
    }

    /** Shows the app logo in {@code view}, and in {@code second} when given. */
    public static void loadLogo(Context context, ImageView view, ImageView second) {
        loadLogo(context, view);
        if (second != null) {
            loadLogo(context, second);
        }
    }

    /** Same as {@link #loadLogo(Context, ImageView)}. */
    public static void loadToolbarLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    /** Same as {@link #loadLogo(Context, ImageView)}. */
    public static void setupLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    /** Shows the background picture of the sign-in and sign-up screens. */
    public static void loadBackground(Context context, ImageView view) {
        Glide.with(context).load(R.drawable.auth_background).centerCrop().into(view);
    }

    /** Shows a 0-10 vote average on a five-star bar. */
    public static void setRating(RatingBar ratingBar, float voteAverage) {
        ratingBar.setRating(voteAverage / 2f);
    }

    // ------------------------------------------------------------------------------------------
    // Window and system bars
    // ------------------------------------------------------------------------------------------

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Hides the status and navigation bars. With {@code sticky} they come back only as
     * translucent overlays when swiped in. With a {@code delayMillis} above 0 the bars are hidden
     * again after that delay, for the case where a swipe or a dialog brought them back.
     */
    public static void hideSystemUi(Activity activity, boolean sticky, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        int flags = sticky ? IMMERSIVE_FLAGS : IMMERSIVE_FLAGS & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
        if (delayMillis > 0) {
            decor.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMillis);
        }
    }

    /** Same as {@link #hideSystemUi}. */
    public static void hideSystemBar(Activity activity, boolean sticky, int delayMillis) {
        hideSystemUi(activity, sticky, delayMillis);
    }

    /** Same as {@link #hideSystemUi}. */
    public static void hideSystemBars(Activity activity, boolean sticky, int delayMillis) {
        hideSystemUi(activity, sticky, delayMillis);
    }

    /** Same as {@link #hideSystemUi}. */
    public static void hideSystemPlayerUi(Activity activity, boolean sticky, int delayMillis) {
        hideSystemUi(activity, sticky, delayMillis);
    }

    /** Same as {@link #hideSystemUi}. */
    public static void applyToActivity(Activity activity, boolean sticky, int delayMillis) {
        hideSystemUi(activity, sticky, delayMillis);
    }

    /** Lays the content out behind a transparent status bar. */
    public static void setSystemBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Lets the screen draw edge to edge under a transparent status bar. */
    public static void isExpand(Activity activity) {
        setSystemBarTransparent(activity);
    }

    /**
     * Full-screen window for the sign-in, payment and trailer screens: with {@code fullScreen}
     * the window has no limits (content goes under both bars), otherwise only under a transparent
     * status bar. {@code extraFlags} are added to the window flags.
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int extraFlags) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            setSystemBarTransparent(activity);
        }
        if (extraFlags != 0) {
            window.addFlags(extraFlags);
        }
    }

    /** {@link #setupWindow(Activity, boolean, int)} full screen, without extra flags. */
    public static void setupWindow(Activity activity) {
        setupWindow(activity, true, 0);
    }

    /** Same as {@link #setupWindow(Activity, boolean, int)}. */
    public static void setupStatusBar(Activity activity, boolean fullScreen, int extraFlags) {
        setupWindow(activity, fullScreen, extraFlags);
    }

    /** Transparent navigation bar with the content laid out behind it. */
    public static void setupNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** Transparent status and navigation bars. */
    public static void setupSystemBars(Activity activity) {
        setSystemBarTransparent(activity);
        setupNavigationBar(activity);
    }

    /** Screen setup of the sign-up screens: transparent bars and the screen kept on. */
    public static void applyScreenSettings(Activity activity) {
        setupSystemBars(activity);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * With {@code secureScreen} 1 the window is secure (no screenshots or recordings); any other
     * value clears it.
     */
    public static void applySecureFlag(int secureScreen, Activity activity) {
        if (secureScreen == 1) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Height of the status bar in pixels (0 when the system does not say). */
    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pads the root view by the status bar height, for a window drawn behind the status bar. */
    public static void adjustStatusBar(Context context, View root) {
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + statusBarHeight(context),
                root.getPaddingRight(), root.getPaddingBottom());
    }

    /** Moves a header below a transparent status bar. */
    public static void setupHeaderView(Context context, View header) {
        adjustStatusBar(context, header);
    }

    /** Moves {@code view}, and {@code second} when given, below a transparent status bar. */
    public static void styleView(Context context, View view, View second) {
        adjustStatusBar(context, view);
        if (second != null) {
            adjustStatusBar(context, second);
        }
    }

    /** Header of the details screen: the header view and its layout sit below the status bar. */
    public static void configureViews(Context context, View headerView, View headerLayout) {
        styleView(context, headerView, headerLayout);
    }

    /** Moves a floating button (back, close) below a transparent status bar. */
    public static void styleButton(Context context, View button) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight(context);
            button.setLayoutParams(params);
        }
    }

    /**
     * The toolbar becomes the activity's action bar, without the title text (the logo stands for
     * it). When given, the app bar loses its shadow so it blends with the screen.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            appBar.setOutlineProvider(null);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lists and cards
    // ------------------------------------------------------------------------------------------

    /** A home row: horizontal list without gaps, fixed size, showing {@code adapter}. */
    public static void setupRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Card size for the layout style: {@code wide} gives the landscape card (160 x 100 dp), the
     * default is the portrait poster card (110 x 160 dp).
     */
    public static void applyCardLayout(Context context, View card, boolean wide) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = dpToPx(context, wide ? 160 : 110);
        params.height = dpToPx(context, wide ? 100 : 160);
        card.setLayoutParams(params);
    }

    /** Same as {@link #applyCardLayout}. */
    public static void applyCardStyle(Context context, View card, boolean wide) {
        applyCardLayout(context, card, wide);
    }

    /** Same as {@link #applyCardLayout}. */
    public static void applyItemStyle(Context context, View card, boolean wide) {
        applyCardLayout(context, card, wide);
    }

    /** Episode card laid out right to left when {@code rtl}, left to right otherwise. */
    public static void setupCardView(Context context, View card, boolean rtl) {
        card.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    // ------------------------------------------------------------------------------------------
    // Category sheet
    // ------------------------------------------------------------------------------------------

    /**
     * A full-screen sheet titled {@code title} with a three-column grid of the titles of the
     * category {@code key} (for example "popularmovies", "latestseries"), loaded page by page
     * while the user scrolls.
     */
    public static void showCategoryDialog(FragmentActivity activity, String key, String title,
            AppSettings source, MediaRepository repository) {
        android.app.Dialog dialog = DialogUtils.showSheet(activity, R.layout.dialog_movies_by_genres);
        TextView titleView = dialog.findViewById(R.id.movietitle);
        titleView.setText(title);
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.addItemDecoration(new SpacingDecoration(3, dpToPx(activity, 0)));
        NetworkGroupAdapter adapter = new NetworkGroupAdapter(activity);
        grid.setAdapter(adapter);
        LiveData<PagedList<Media>> pages =
                new LivePagedListBuilder<>(new MediaListSourceFactory(key, source), pagingConfig).build();
        pages.observe(activity, adapter::submitList);
        dialog.setOnDismissListener(d -> pages.removeObservers(activity));
    }

    /** Same as {@link #showCategoryDialog}, from the home tab, which holds the main repository. */
    public static void showCategoryDialog(FragmentActivity activity, String key, String title,
            AppSettings source, repository.AdManager repository) {
        showCategoryDialog(activity, key, title, source, (MediaRepository) null);
    }

    /** Same as {@link #showCategoryDialog}. */
    public static void showMediaList(FragmentActivity activity, String key, String title,
            AppSettings source, MediaRepository repository) {
        showCategoryDialog(activity, key, title, source, repository);
    }

    /**
     * Same as {@link #showCategoryDialog}, from a screen that holds the main repository: the
     * pages come from {@code source}, so no media repository is needed.
     */
    public static void showMediaList(FragmentActivity activity, String key, String title,
            AppSettings source, repository.AdManager repository) {
        showCategoryDialog(activity, key, title, source, (MediaRepository) null);
    }

    // ------------------------------------------------------------------------------------------
    // Sharing
    // ------------------------------------------------------------------------------------------

    /**
     * Shares the title through the system share sheet: its name and the app's store link.
     * {@code type} is the kind of title ("movie", "serie", "anime", "streaming").
     */
    public static void shareMedia(Context context, Media media, Object settings, String type) {
        String title = titleOf(media);
        String text = title + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        sharedText.setValue(text);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(send, title));
    }

    /** Same as {@link #shareMedia}. */
    public static void playMedia(Context context, Media media, Object settings, String type) {
        shareMedia(context, media, settings, type);
    }

    /** Same as {@link #shareMedia}. */
    public static void openStreamingMedia(Context context, Media media, Object settings, String type) {
        shareMedia(context, media, settings, type);
    }

    // ------------------------------------------------------------------------------------------
    // Links opened by whatever app handles them
    // ------------------------------------------------------------------------------------------

    /** Plays a trailer link in the app that handles it (video app or browser). */
    public static void playVideo(Context context, String url, String title, String image, Object settings, String type) {
        openWithChooser(context, url, title, image, settings, null);
    }

    /**
     * A title's trailer from its details screen: the trailer screen (TrailerPreviewActivity) with
     * the title as its "movie" extra; it loads the title and plays the trailer in the app's player.
     */
    public static void playVideo(Context context, Media media, String url, String title, String image, Object settings, String type) {
        start(context, new Intent(context, com.quavera.latinotv.ui.trailer.TrailerPreviewActivity.class).putExtra("movie", media));
    }

    /** An upcoming title's trailer (its screen's play button): the link plays in the app's player. */
    public static void showUpcomingTrailer(Context context, String url, String title, String image, Object session, String trailerUrl) {
        launchPlayer(context, title, image, image, requests.MediaRequestBuilder.create("4", null, null, "trailer", title, url, image,
                null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0), null);
    }

    /**
     * An upcoming card: the upcoming title's screen (UpcomingTitlesActivity) with the title as its
     * "movie" extra; its play button plays the trailer.
     */
    public static void showUpcomingTrailer(com.quavera.latinotv.data.model.upcoming.Upcoming upcoming, Context context, String url,
            String title, String image, Object session, String trailerUrl) {
        start(context, new Intent(context, com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity.class).putExtra("movie", upcoming));
    }

    /** Opens a title's external link in the app that handles it. */
    public static void openExternalLink(Context context, String url, String title, String image, Object settings, String trailerUrl) {
        openWithChooser(context, url, title, image, settings, null);
    }

    /** Opens a stream link in a video app the user picks. */
    public static void startExternalStream(Context context, String url, String title, String image, Object settings, String linkType) {
        openWithChooser(context, url, title, image, settings, "video/*");
    }

    /** Opens a stream link in a video app the user picks ({@code id} names the source). */
    public static void launchMedia(Context context, String id, String title, String image, Object options, String link) {
        openWithChooser(context, link, title, image, options, "video/*");
    }

    /** Plays a prepared media request in the app's own player. */
    public static void launchPlayer(Context context, String title, String poster, String backdrop, Parcelable media, String year) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", media);
        start(context, intent);
    }

    // ------------------------------------------------------------------------------------------
    // VLC
    // ------------------------------------------------------------------------------------------

    public static void openEpisodeInVlc(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openMovieInVlc(Context context, String url, Media media, Object video) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void openVlcPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openInVlc(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void openEpisodeUrl(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openInDefaultPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openInExternal(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void openMediaStream(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void openStreamLink(Context context, String url, Media media, Object server) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void launchStream(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void playEpisodeLink(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void playEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void startEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void streamEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openEpisodeStream(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openEpisodeSource(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void openEpisodeWithLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void openLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void startLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void streamLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    public static void playStream(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void playStream(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void startStreaming(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, VLC);
    }

    public static void copyLink(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, VLC);
    }

    public static void addFavorite(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, VLC);
    }

    // ------------------------------------------------------------------------------------------
    // MX Player
    // ------------------------------------------------------------------------------------------

    public static void startMxPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void startMxPlayer(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void startSecondaryPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void handleEpisodeLink(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void launchEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void launchEpisodeUrl(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void launchMedia(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void openEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openEpisodeInPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openInExternalPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openLink(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void openLink(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void openLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void playMediaExternally(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void playEpisodeExternally(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void shareLink(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void startExternalPlayer(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void downloadMedia(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void downloadEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void downloadEpisodeFromSource(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void openLatestEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void playLatestEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    public static void startDownload(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, MX_PLAYER);
    }

    public static void startMedia(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    public static void streamMedia(Context context, String url, Media media) {
        mediaTitle = titleOf(media);
        playMediaIn(context, url, media, null, MX_PLAYER);
    }

    /** MX Player with the stream's own headers added to the User-Agent, when given. */
    public static void streamMediaWithExtras(Context context, String url, Media media, Bundle headers) {
        mediaTitle = titleOf(media);
        Intent intent = playerIntent(url, titleOf(media), media.getPosterPath(), null, MX_PLAYER);
        if (headers != null) {
            Bundle merged = intent.getBundleExtra("headers");
            merged.putAll(headers);
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", merged);
            intent.putExtra("headers", merged);
        }
        startOrOpenStore(context, intent, MX_PLAYER);
    }

    /** An episode of a streaming title: "title - episode" in MX Player. */
    public static void streamEpisode(Context context, String url, Episode episode, Media media) {
        String title = titleOf(media) + " - " + episode.getName();
        mediaTitle = title;
        startOrOpenStore(context, playerIntent(url, title, episode.getStillPath(), null, MX_PLAYER), MX_PLAYER);
    }

    public static void addWatchlist(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, MX_PLAYER);
    }

    // ------------------------------------------------------------------------------------------
    // Web Video Caster
    // ------------------------------------------------------------------------------------------

    public static void startWebCast(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void startWebcast(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void openWebCast(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void openInWebPlayer(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playWithWebCaster(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void downloadLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void handleLink(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void launchEpisode(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void launchEpisodeSource(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void launchLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void launchPlayer(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void openEpisodeLinkWithSettings(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void openEpisodeWithSettings(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void openMedia(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void openMediaLink(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void openStream(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void openStream(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playEpisode(Context context, String url, Episode episode) {
        playEpisodeIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void playEpisode(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playEpisodeWithSettings(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playEpisodeSource(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playInVlc(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void startEpisodeExternalPlayer(Context context, String url, LatestEpisodes episode) {
        playLatestIn(context, url, episode, null, WEB_VIDEO_CASTER);
    }

    public static void downloadEpisodeWithSettings(Context context, String url, Episode episode, Object settings) {
        playEpisodeIn(context, url, episode, settings, WEB_VIDEO_CASTER);
    }

    public static void playMediaLink(Context context, String url, Media media) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void playMediaLink(Context context, String url, Media media, Object link) {
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void streamMediaAlternate(Context context, String url, Media media) {
        mediaTitle = titleOf(media);
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    public static void startStreamingWithLink(Context context, String url, Media media, Object link) {
        mediaTitle = titleOf(media);
        playMediaIn(context, url, media, null, WEB_VIDEO_CASTER);
    }

    // ------------------------------------------------------------------------------------------
    // Download managers
    // ------------------------------------------------------------------------------------------

    /** Downloads a movie ({@code isEpisode} false) or an episode of a series with ADM. */
    public static void startAdmDownload(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ADM);
    }

    /** Same as {@link #startAdmDownload}. */
    public static void downloadEpisode(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ADM);
    }

    /** Same as {@link #startAdmDownload}. */
    public static void startMediaLink(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ADM);
    }

    /** Downloads a movie ({@code isEpisode} false) or an episode of a series with 1DM. */
    public static void launchMedia(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ONE_DM);
    }

    /** Same as {@link #launchMedia(Context, String, Media, Object, Episode, boolean)}. */
    public static void handleEpisodeLink(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ONE_DM);
    }

    /** Same as {@link #launchMedia(Context, String, Media, Object, Episode, boolean)}. */
    public static void playMediaLink(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode) {
        download(context, url, media, settings, episode, isEpisode, ONE_DM);
    }

    // ------------------------------------------------------------------------------------------
    // Launch plumbing
    // ------------------------------------------------------------------------------------------

    public static void playEpisodeIn(Context context, String url, Episode episode, Object settings, String app) {
        currentTitle = episode.getName();
        startOrOpenStore(context, playerIntent(url, episode.getName(), episode.getStillPath(), settings, app), app);
    }

    public static void playLatestIn(Context context, String url, LatestEpisodes episode, Object settings, String app) {
        currentTitle = episode.getName();
        startOrOpenStore(context, playerIntent(url, episode.getName(), episode.getPosterPath(), settings, app), app);
    }

    private static void playMediaIn(Context context, String url, Media media, Object settings, String app) {
        currentTitle = titleOf(media);
        startOrOpenStore(context, playerIntent(url, titleOf(media), media.getPosterPath(), settings, app), app);
    }

    /** VIEW intent for {@code url} as video, bound to {@code app}, with title, poster and headers. */
    private static Intent playerIntent(String url, String title, String poster, Object settings, String app) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(app);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = headers(settings);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        return intent;
    }

    private static void download(Context context, String url, Media media, Object settings,
            Episode episode, boolean isEpisode, String app) {
        String title = isEpisode && episode != null ? titleOf(media) + " - " + episode.getName() : titleOf(media);
        Intent intent = playerIntent(url, title, media.getPosterPath(), settings, app);
        intent.putExtra("com.android.extra.filename", fileName(title, url));
        startOrOpenStore(context, intent, app);
    }

    /** Download file name: the title without characters file systems reject, plus the URL's extension. */
    static String fileName(String title, String url) {
        String base = title == null || title.trim().isEmpty() ? "video" : title.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "mp4";
        if (path != null && path.lastIndexOf('.') > 0 && path.lastIndexOf('.') < path.length() - 1) {
            extension = path.substring(path.lastIndexOf('.') + 1);
        }
        return base + "." + extension;
    }

    /** Opens {@code url} with an app the user picks; {@code mimeType} narrows the choice. */
    private static void openWithChooser(Context context, String url, String title, String image, Object settings, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (mimeType != null) {
            intent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            intent.setData(Uri.parse(url));
        }
        intent.putExtra("title", title);
        intent.putExtra("poster", image);
        Bundle headers = headers(settings);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        start(context, Intent.createChooser(intent, title));
    }

    /** HTTP headers for the stream: the User-Agent from the settings, or the stream's own. */
    private static Bundle headers(Object settings) {
        Bundle headers = new Bundle();
        String userAgent = userAgent(settings);
        if (userAgent != null && !userAgent.isEmpty()) {
            headers.putString("User-Agent", userAgent);
        }
        return headers;
    }

    private static String userAgent(Object settings) {
        if (settings instanceof AppSettings) {
            return ((AppSettings) settings).getSettings().getUserAgent();
        }
        if (settings instanceof SettingsManager) {
            return ((SettingsManager) settings).getSettings().getUserAgent();
        }
        return AppConfig.appName;
    }

    /** Starts the intent; when {@code app} is not installed, opens its store page instead. */
    private static void startOrOpenStore(Context context, Intent intent, String app) {
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String titleOf(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }
    /**
     * Starts the ad SDK for a details screen and shows its banner holder only when a banner
     * network (AdMob or AppLovin) is enabled in the settings.
     */
    public static void initializeAds(AppSettings settings, Activity activity, android.widget.FrameLayout holder) {
        com.google.android.gms.ads.MobileAds.initialize(activity, status -> { });
        if (holder != null) {
            holder.setVisibility(bannerEnabled(settings) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The ad containers of a details screen: the one binding given (movie, series, anime,
     * streaming or episode screen) shows its containers when a banner network is enabled and
     * hides them otherwise.
     */
    public static void showAds(AppSettings settings, Activity activity, Object movieBinding,
            databinding.SerieDetailsBinding serieBinding, Object animeBinding,
            com.quavera.latinotv.databinding.ActivityStreamingDetailsBinding streamingBinding, Object episodeBinding) {
        int visibility = bannerEnabled(settings) ? View.VISIBLE : View.GONE;
        if (movieBinding instanceof databinding.ItemMovieDetailBinding) {
            databinding.ItemMovieDetailBinding movie = (databinding.ItemMovieDetailBinding) movieBinding;
            movie.bannerAdContainer.setVisibility(visibility);
            movie.adContainer.setVisibility(visibility);
            movie.nativeAdContainer.setVisibility(visibility);
        }
        if (serieBinding != null) {
            serieBinding.adBannerContainer.setVisibility(visibility);
            serieBinding.adNativeContainer.setVisibility(visibility);
            serieBinding.adRectangleContainer.setVisibility(visibility);
            serieBinding.adInlineContainer.setVisibility(visibility);
        }
        if (animeBinding instanceof com.quavera.latinotv.databinding.ActivityAnimeDetailsBinding) {
            ((com.quavera.latinotv.databinding.ActivityAnimeDetailsBinding) animeBinding).nativeAdContainer.setVisibility(visibility);
        }
        if (streamingBinding != null) {
            streamingBinding.bannerAdContainer.setVisibility(visibility);
            streamingBinding.adContainer.setVisibility(visibility);
            streamingBinding.nativeAdContainer.setVisibility(visibility);
        }
    }

    /** Loads the screen's AppLovin interstitial, when it has one, so it is ready to show. */
    public static void loadAds(AppSettings settings, Activity activity,
            com.applovin.mediation.ads.MaxInterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    private static boolean bannerEnabled(AppSettings settings) {
        return settings.getSettings().getAdmobBannerEnabled() == 1
                || settings.getSettings().getApplovinBannerEnabled() == 1;
    }
}
