/*
 * Shows a preview of a movie, series or anime passed as the Parcelable extra "movie" and plays its
 * trailer. onCreate picks one of three view models by the item's media key and anime flag. It
 * observes the loaded Media and fills the poster, text fields, genres and type label; each
 * emission also rebinds the play button. Playing goes straight to EasyPlexMainPlayer with a
 * MediaRequestBuilder request under "easyplex_media_key", or through VideoResolver, whose callback
 * opens a quality dialog or the player. The injected fields must be set before onCreate, and
 * binding is valid only from onCreate until onDestroy clears it.
 */
package com.quavera.latinotv.ui.trailer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindings.UpcomingTitlesOverviewBinding
import com.bumptech.glide.Glide
import com.quavera.latinotv.BuildConfig
import com.quavera.latinotv.R
import com.quavera.latinotv.data.local.entity.Media
import com.quavera.latinotv.data.model.genres.Genre
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel
import dagger.android.DispatchingAndroidInjector
import app.trailer.TrailerFinishQualityListener
import app.trailer.TrailerQualityListener
import imagecache.CacheStrategies
import imagetransition.ImageTransitions
import launcher.IntentLauncher
import requests.MediaRequestBuilder
import video.resolver.VideoResolver
import settings.AppSettings
import app.payment2.AppConfig
import app.payment2.ViewUtils
import quality.QualityItem
import java.util.ArrayList

class TrailerPreviewActivity : AppCompatActivity(), dagger.android.HasAndroidInjector {
    /**
     * Returned from androidInjector() so Dagger can inject objects hosted by this activity; it
     * must be set before that is first called.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Replaced with a new VideoResolver on every resolving play request; the latest one holds the
     * active listener.
     */
    lateinit var trailerLoader: VideoResolver

    /**
     * Read on each resolving play to decide whether the resolver gets the manual resolver token.
     */
    lateinit var settings: AppSettings

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate and nulled in onDestroy; every use goes through !!, so a call after
     * onDestroy throws NullPointerException.
     */
    @JvmField var binding: UpcomingTitlesOverviewBinding? = null


    fun loadPoster(imgPath: String) {
        // Glide with the application context ties the request to the app lifecycle, not this
        // activity; the image is decoded as a bitmap and center-cropped into the backdrop view.
        Glide.with(applicationContext)
            .asBitmap()
            .load(imgPath)
            .centerCrop()
            .transition(ImageTransitions.defaultTransition())
            .diskCacheStrategy(CacheStrategies.DEFAULT)
            .into(binding!!.backdropImage)
    }

    /**
     * Joins the names of non-null genres with ", ". For [Action, null, Drama] the loop builds
     * "Action, ", skips the null, then appends the last name with no separator, giving "Action,
     * Drama". For [Action, Drama, null] it builds "Action, Drama, " and removeSuffix trims the
     * end. A null list shows an empty string.
     */
    fun setGenres(genres: List<Genre?>?) {
        var genre: String = ""
        if (genres != null) {
            for (x in genres.indices) {
                if (genres[x] == null)
                    continue
                else if (x == genres.size - 1)
                    // The last element's name is unwrapped with !!, so a null name there throws.
                    genre = genre.plus(genres[x]!!.name!!)
                else {
                    genre = genre.plus(genres[x]!!.name + ", ")
                }
            }
            genre = genre.removeSuffix(", ")
        }

        binding!!.genresText.text = genre
    }

    @SuppressLint("StaticFieldLeak")
    fun playTrailer(url: String?, poster: String?, trailerName: String, trailerLink: Boolean) {
        // With trailerLink false, url goes to the player as is; with true, it is resolved first.
        if(trailerLink) {
            // A url without "youtube" is treated as a video id and turned into a watch-page link,
            // so "abc123" becomes that link with v=abc123. A url containing "youtube" is used
            // unchanged, and url!! throws on null.
            val source = if (!url!!.contains("youtube")) "https://www.youtube.com/watch?v=$url" else url

            trailerLoader = VideoResolver(this)

            // manualResolverRef and mReferer are set on the VideoResolver class, not on
            // trailerLoader, so they apply to every resolver. The token is set only when a manual
            // resolver exists and the resolver is not disabled; otherwise the earlier value stays.
            if (settings.getSettings().getManualResolver() != null && !IntentLauncher.isResolverDisabled(settings)) VideoResolver.manualResolverRef =
                settings.settings.resolverToken
            VideoResolver.mReferer = AppConfig.REFERER

            // This callback object, not the activity, is passed as this to the dialog listener,
            // which reads the activity from its activity field.
            trailerLoader.listener = object : FinishQualityCallback(this@TrailerPreviewActivity) {
                override fun onSuccess(qualities: ArrayList<QualityItem>?, quality: Boolean) {
                    // When quality is true, each item's quality label becomes a dialog row in list
                    // order, so the listener can index the list by the tapped row.
                    if (quality) {
                        if (qualities != null) {
                            val charSequenceListNames = arrayOfNulls<CharSequence>(qualities.size)
                            for (q in charSequenceListNames.indices) {
                                charSequenceListNames[q] = qualities[q].quality
                            }
                            val builder =
                                AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                            builder.setTitle(getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                charSequenceListNames,
                                TrailerFinishQualityListener(
                                    this,
                                    poster,
                                    qualities,
                                    trailerName)
                            )
                            builder.show()
                        } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                    } else {
                        val intent =
                            Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                        // When quality is false, the first item's url is played directly and the
                        // preview closes.
                        val link = qualities!![0].url
                        intent.putExtra(
                            "easyplex_media_key",
                            MediaRequestBuilder.create("4", null, null, "trailer", poster, link, trailerName, null, null, null,
                                null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null,
                                null, 0)
                        )
                        startActivity(intent)
                        finish()
                    }
                }

                // Resolver failures are ignored here: no player starts and the preview stays open.
                override fun onError() {}
            }
            trailerLoader.resolve(source)
        }
        else{
            // On the direct path nothing is resolved; the given url goes to the player and the
            // preview finishes.
            val intent = Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                MediaRequestBuilder.create("4", null, null, "trailer", poster, url, trailerName, null, null, null, null, null,
                    null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0)
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Resolves like playTrailer, but quality is the trailer source and url is only the fallback
     * played when resolving fails. None of its player launches finish the preview, so Back returns
     * here.
     */
    fun playTrailerFromUrl(quality: String?, poster: String, trailerName: String, url: String?) {
        val source = if (!quality!!.contains("youtube")) "https://www.youtube.com/watch?v=$quality" else quality

        trailerLoader = VideoResolver(this)

        if (settings.getSettings()!!.getManualResolver() != null && !IntentLauncher.isResolverDisabled(settings)) VideoResolver.manualResolverRef =
            settings.settings.resolverToken
        VideoResolver.mReferer = AppConfig.REFERER

        trailerLoader.listener = object : QualityCallback(this@TrailerPreviewActivity) {
            override fun onSuccess(qualities: ArrayList<QualityItem>?, quality: Boolean) {
                if (quality) {
                    if (qualities != null) {
                        val charSequenceListNames = arrayOfNulls<CharSequence>(qualities.size)
                        for (q in charSequenceListNames.indices) {
                            charSequenceListNames[q] = qualities[q].quality
                        }
                        val builder =
                            AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                        builder.setTitle(getString(R.string.select_qualities))
                        builder.setCancelable(true)
                        builder.setItems(
                            charSequenceListNames,
                            TrailerQualityListener(
                                this,
                                poster,
                                qualities,
                                trailerName)
                        )
                        builder.show()
                    } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                } else {
                    val intent =
                        Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                    val link = qualities!![0].url
                    intent.putExtra(
                        "easyplex_media_key",
                        MediaRequestBuilder.create("4", null, null, "trailer", poster, link, trailerName, null, null, null,
                            null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null,
                            null, 0)
                    )
                    startActivity(intent)
                }
            }

            // On failure, the unresolved url (the download link when called from onCreate) is sent
            // to the player instead.
            override fun onError() {
                val intent =
                    Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                intent.putExtra(
                    "easyplex_media_key",
                    MediaRequestBuilder.create("4", null, null, "trailer", poster, url, trailerName, null, null, null, null,
                        null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0)
                )
                startActivity(intent)
            }
        }
        trailerLoader.resolve(source)
    }

    /**
     * The anime flag wins over the name: isAnime 1 gives ANIME even when a name exists. Otherwise
     * a non-null name gives SERIE, and neither gives MOVIE.
     */
    fun showMediaType(media: Media) {
        if (media.getIsAnime() == 1)
            binding!!.mediaTypeText.text = "ANIME"
        else if (media.getName() != null)
            binding!!.mediaTypeText.text = "SERIE"
        else
            binding!!.mediaTypeText.text = "MOVIE"
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the observers below fire, since each one dereferences it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview) as UpcomingTitlesOverviewBinding
        // Hides the system bars; onWindowFocusChanged hides them again whenever focus returns.
        ViewUtils.hideSystemBar(this, true, 0)
        ViewUtils.setupWindow(this)

        // The "movie" extra is required: without it, the media key check falls through and
        // bundle!! throws.
        val bundle: Media? = intent.getParcelableExtra("movie")
        // All three view models are created, but only the one matching the item loads and is
        // observed.
        val movieDetailViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        val serieDetailViewModel = ViewModelProvider(this, viewModelFactory)[SerieDetailViewModel::class.java]
        val animeDetailViewModel = ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class.java]

        // A non-null media key selects the movie path; otherwise isAnime 1 selects anime, and
        // anything else selects the series path.
        if (bundle?.getMediaKey() != null) {
            movieDetailViewModel.loadMovie(bundle.getId())
            // Observed with the activity as owner; each new Media refills the views and replaces
            // the play button's click listener.
            movieDetailViewModel.media.observe(this, Observer { movie: Media ->
                loadPoster("https://image.tmdb.org/t/p/w780/${movie.getBackdrop()}")
                binding!!.overviewText.text = movie.getOverview() ?: ""
                if (movie.getTitle() != null) {
                    binding!!.titleText.text = movie.getTitle()
                } else {
                    binding!!.titleText.visibility = View.GONE
                }
                showMediaType(movie)
                setGenres(movie.getGenres())
                binding!!.releaseDateText.text = movie.getReleaseDate() ?: ""
                binding!!.runtimeText.text = movie.getRuntimeWithText(this) ?: ""
                binding!!.playButton.setOnClickListener {
                    binding!!.playButton.requestFocus()
                    // isGoogleCast selects resolving with the download link as fallback; otherwise
                    // playTrailer resolves the trailer with no fallback.
                    if(movie.isGoogleCast()) playTrailerFromUrl(
                        movie.getTrailer(),
                        "https://image.tmdb.org/t/p/w780/${movie.getBackdrop()}",
                        "${movie.getGenreWithName()}",
                        movie.getDownload()
                    ) else playTrailer(
                        movie.getTrailer(),
                        movie.getTitle(),
                        movie.getBackdropPath(),
                    true,
                    )
                }
            })
        } else if (bundle!!.getIsAnime() == 1) {
            animeDetailViewModel.loadAnime(bundle.getId())
            animeDetailViewModel.media.observe(this, Observer<Media?> { anime: Media? ->
                val backdrop = if(anime!!.getPoster()!!.startsWith("http")) anime!!.getPoster() else "${BuildConfig.WATCH_URL}${anime.getPoster()}"
                loadPoster(backdrop!!)
                binding!!.overviewText.text = anime.getOverview() ?: ""
                if (anime.getTitle() != null) {
                    binding!!.titleText.text = anime.getTitle()
                } else {
                    binding!!.titleText.visibility = View.GONE
                }
                showMediaType(anime)
                setGenres(anime.getGenres())
                binding!!.releaseDateText.text = anime.getReleaseDate() ?: ""
                binding!!.runtimeText.text = anime.getRuntimeWithText(this) ?: ""
                binding!!.playButton.setOnClickListener {
                    binding!!.playButton.requestFocus()
                    // getGenreWithName()!! is passed as the trailer name and throws if it is null.
                    if(anime.isGoogleCast()) playTrailerFromUrl(anime.getTrailer(),
                        "${BuildConfig.WATCH_URL}${anime!!.getPoster()}",
                        anime.getGenreWithName()!!,
                        anime.getDownload()) else
                    playTrailer(anime.getTrailer(),
                        "${BuildConfig.WATCH_URL}${anime.getPoster()}",
                        anime.getGenreWithName()!!,
                        true)
                }
            })
        } else {
            serieDetailViewModel.loadMedia(bundle.getId())
            serieDetailViewModel.media
                .observe(this, Observer<Media?> { serie: Media? ->
                    val backdrop = "https://image.tmdb.org/t/p/w780/${serie!!.getBackdrop()!!}"
                    loadPoster(backdrop)
                    binding!!.overviewText.text = serie.getOverview() ?: ""
                    if (serie.getTitle() != null) {
                        binding!!.titleText.text = serie.getTitle()
                    } else {
                        binding!!.titleText.visibility = View.GONE
                    }
                    showMediaType(serie)
                    setGenres(serie.getGenres())
                    binding!!.releaseDateText.text = serie.getReleaseDate() ?: ""
                    binding!!.runtimeText.text = serie.getRuntimeWithText(this) ?: ""
                    binding!!.playButton.setOnClickListener {
                        binding!!.playButton.requestFocus()
                        if(serie.isGoogleCast()) playTrailerFromUrl(
                            serie.getTrailer(),
                            "https://image.tmdb.org/t/p/w780/${serie?.getBackdrop()}",
                            serie.getGenreWithName()!!,
                            serie.getDownload()
                        ) else playTrailer(
                            serie.getTrailer(),
                            "https://image.tmdb.org/t/p/w780/${serie?.getBackdrop()}",
                            serie.getGenreWithName()!!,
                            true,
                        )
                    }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so its views are not held after the activity ends.
        binding = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returns after dialogs or other windows close, and the bars are hidden again each
        // time.
        if (hasFocus) {
            ViewUtils.hideSystemBar(this, true, 0)
        }
    }

    /**
     * Resolver callback of playTrailerFromUrl; the quality dialog (TrailerQualityListener) reads
     * the activity from it.
     */
    abstract class QualityCallback(@JvmField val activity: TrailerPreviewActivity) : VideoResolver.Listener

    /**
     * Resolver callback of playTrailer; TrailerFinishQualityListener reads the activity from it to
     * start the player and finish the preview.
     */
    abstract class FinishQualityCallback(@JvmField val activity: TrailerPreviewActivity) : VideoResolver.Listener
}
