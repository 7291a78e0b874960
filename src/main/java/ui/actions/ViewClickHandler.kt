/*
 * Handles clicks for several list rows and screens, choosing the action by kind and casting owner
 * and data to the types each branch needs. It launches a media link, forwards to the PayPal link
 * view, selects a review row, toggles a featured title in the watchlist, opens the details screen
 * for a genre item, or opens the review dialog on the movie details screen. The watchlist toggle
 * chooses between the remote API and the local anime table based on watchlist mode and sign-in
 * state. It runs network and database writes on the IO scheduler and updates the icon, label and
 * toast at once. The review dialog gives four seek bars listeners that all share the same rating
 * view and bars.
 */
package ui.actions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast


import app.episode.dialogs.ProfileAdapter
import app.episode.dialogs.WatchlistAddObserver
import app.episode.dialogs.WatchlistRemoveObserver

import animedetails.DialogDismissListener
import app.payment2.ViewUtils

import app.ui.category.GenresAdapter

import animedetails.DialogDismissClickListener

import com.applovin.impl.h20
import com.criteo.publisher.m0_2
import com.quavera.latinotv.R
import com.quavera.latinotv.data.local.entity.Animes
import com.quavera.latinotv.data.local.entity.Media
import com.quavera.latinotv.data.model.featureds.Featured
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.quavera.latinotv.util.Dialogs
import com.xw.repo.BubbleSeekBar

import links.MediaLink

import schedulers.IoScheduler
import app.logging.LogFacade
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

import reviews.ReviewAdapter

import app.handlers2.SeekBarTextUpdater as CharactersProgressListener
import app.handlers2.SliderTextListener as MotionDesignProgressListener
import app.handlers2.ProgressTextListener as MusicProgressListener
import app.handlers2.SeekBarProgressListener as StoryProgressListener
import moviereview.SubmitReviewListener

class ViewClickHandler(
    val kind: Int,
    val owner: Any,
    val data: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The link URL comes from data, while context, media and settings come from the
                // adapter behind the clicked row; the last two arguments are fixed as null and
                // false.
                val outer = (owner as LinkAdapter.LinkViewHolder).adapter
                ViewUtils.launchMedia(
                    outer.context,
                    (data as MediaLink).link,
                    outer.media,
                    outer.settings,
                    null,
                    false,
                )
            }
            1 -> PayPalPoliciesAndRightsLinkView.f(
                owner as String,
                data as PayPalPoliciesAndRightsLinkView,
                v,
            )
            // bindingAdapterPosition is read at click time, so the selection uses the row's
            // current position even if items moved since binding; it is RecyclerView.NO_POSITION
            // if the holder is no longer bound.
            2 -> (owner as ReviewAdapter).select((data as ReviewAdapter.ReviewHolder).bindingAdapterPosition)
            3 -> {
                val holder = owner as ProfileAdapter.ProfileViewHolder
                val outer = holder.outer
                val mode = outer.settingsManager.settings.watchlistMode
                val data = data as Featured
                val binding = holder.binding
                // Signed-in users with the online watchlist go through the API, everyone else uses the local list.
                if (mode == 1 && outer.authManager.userInfo.id != null) {
                    // The icon and label switch as soon as the request is subscribed, before any
                    // response arrives; the add and remove observers receive the result on the
                    // main thread.
                    if (!outer.isFavorite) {
                        LogFacade.root.log("Added To Watchlist")
                        outer.remoteRepository.api.addAnimeToFavorites(data.id.toString()).subscribeOn(IoScheduler.io)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WatchlistAddObserver(holder))
                        binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        binding.favoriteLabel.text = outer.context.getText(R.string.added_mylist)
                    } else {
                        outer.remoteRepository.api.removeAnimeFromFavorites(data.id.toString()).subscribeOn(IoScheduler.io)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WatchlistRemoveObserver(holder))
                        binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        binding.favoriteLabel.text = outer.context.getText(R.string.add_to_my_list_player)
                    }
                } else {
                    // The same id string fills both of the first two Animes fields, and the title
                    // and poster path come from the featured item.
                    outer.favoriteAnime = Animes(
                        data.id.toString(),
                        data.id.toString(),
                        data.title,
                        data.posterPath,
                    )
                    // hasAnime is queried on the click thread; the id goes through its string form
                    // into Int, so an id outside Int range throws NumberFormatException.
                    val isSaved = outer.localRepository.animeDao.hasAnime(data.id.toString().toInt())
                    val compositeDisposable = outer.compositeDisposable
                    if (isSaved) {
                        LogFacade.root.log("Removed From Watchlist")
                        // Each write is wrapped in CompletableFromAction on the IO scheduler, and
                        // its subscription is kept in compositeDisposable, so disposing that
                        // container cancels a write that has not yet run.
                        compositeDisposable.add(
                            CompletableFromAction(m0_2(holder)).subscribeOn(IoScheduler.io).subscribe()
                        )
                        binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        binding.favoriteLabel.text = outer.context.getText(R.string.add_to_my_list_player)
                        Toast.makeText(outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show()
                    } else {
                        LogFacade.root.log("Added To Watchlist")
                        compositeDisposable.add(
                            CompletableFromAction(h20(holder, 5)).subscribeOn(IoScheduler.io).subscribe()
                        )
                        binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        binding.favoriteLabel.text = outer.context.getText(R.string.added_mylist)
                        Toast.makeText(outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                val adapter = owner as GenresAdapter
                val item = data as Media
                val ctx: Context = adapter.context
                // Types other than "anime", "serie" and "movie" do nothing; FLAG_ACTIVITY_NEW_TASK
                // lets the adapter's context start the screen even when that context is not an
                // activity.
                when (item.type) {
                    "anime" -> {
                        val intent = Intent(ctx, AnimeDetailsActivity::class.java)
                        intent.run {
                            putExtra("movie", item)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        ctx.startActivity(intent)
                    }
                    "serie" -> {
                        val intent = Intent(ctx, SerieDetailsActivity::class.java)
                        intent.run {
                            putExtra("movie", item)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        ctx.startActivity(intent)
                    }
                    "movie" -> {
                        val intent = Intent(ctx, MovieDetailsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("movie", item)
                        ctx.startActivity(intent)
                    }
                }
            }
            else -> {
                val activity = owner as MovieDetailsActivity
                // A user without an id gets only the login toast, and no dialog is built.
                if (activity.configStore.userInfo.id == null) {
                    Toast.makeText(
                        activity,
                        activity.getText(R.string.review_require_login),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    val movie = data as Media
                    val dialog = Dialog(activity).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_review)
                        setCancelable(true)
                    }
                    val window = dialog.window
                    // The params copy the window's attributes and are then anchored at the bottom
                    // and set to match the parent in both directions.
                    val params = Dialogs.newLayoutParams(window, Color.TRANSPARENT)
                    params.copyFrom(dialog.window!!.attributes)
                    params.gravity = Gravity.BOTTOM
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT

                    val tvMovieTitle = dialog.findViewById<TextView>(R.id.movietitle)
                    val tvUserRating = dialog.findViewById<TextView>(R.id.userRating)
                    val seekBarStory = dialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)
                    val seekBarCharacters = dialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)
                    val seekBarAnimation = dialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)
                    val seekBarMusic = dialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)
                    // The motion-design bar is hidden but still gets a listener and is passed to
                    // every listener and to the submit handler, so dialog_review must still
                    // contain it or the assertion throws.
                    seekBarAnimation!!.visibility = View.GONE
                    tvMovieTitle!!.text = movie.title

                    // Each bar has its own listener class, but all four receive the same rating
                    // view and all four bars, so whichever bar moves, its listener can read every
                    // bar.
                    seekBarStory!!.setOnProgressChangedListener(
                        StoryProgressListener(tvUserRating, seekBarStory, seekBarCharacters, seekBarAnimation, seekBarMusic),
                    )
                    seekBarCharacters!!.setOnProgressChangedListener(
                        CharactersProgressListener(tvUserRating, seekBarStory, seekBarCharacters, seekBarAnimation, seekBarMusic),
                    )
                    seekBarAnimation!!.setOnProgressChangedListener(
                        MotionDesignProgressListener(tvUserRating, seekBarStory, seekBarCharacters, seekBarAnimation, seekBarMusic),
                    )
                    seekBarMusic!!.setOnProgressChangedListener(
                        MusicProgressListener(tvUserRating, seekBarStory, seekBarCharacters, seekBarAnimation, seekBarMusic),
                    )

                    val btnViewReport = dialog.findViewById<Button>(R.id.view_report)
                    dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
                        DialogDismissClickListener(dialog, 1),
                    )
                    // SubmitReviewListener receives the activity, the movie, all four bars and the
                    // dialog to build the review from.
                    btnViewReport!!.setOnClickListener(
                        SubmitReviewListener(activity, movie, seekBarStory, seekBarCharacters, seekBarAnimation, seekBarMusic, dialog),
                    )
                    dialog.show()
                    // The attributes are applied after show, so the dialog first appears at its
                    // default size and is then stretched to fill the parent, anchored at the
                    // bottom.
                    dialog.window!!.attributes = params
                    dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
                        DialogDismissListener(dialog, 2),
                    )
                    dialog.show()
                    dialog.window!!.attributes = params
                }
            }
        }
    }
}
