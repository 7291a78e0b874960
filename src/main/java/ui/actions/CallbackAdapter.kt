/*
 * Bundles several unrelated callback interfaces into one class with a single target, which each
 * override casts to the different type it needs. An instance therefore works only through the
 * callback that matches the target it was built with, and any other callback throws
 * ClassCastException. The overrides cover clearing browser cookies from settings, analytics
 * player-release events, an ad callback, credential-save failures, a download insert and a search
 * filter over downloads. No state is shared between them beyond target.
 */
package ui.actions

import android.text.TextUtils
import android.webkit.CookieManager

import androidx.credentials.playservices.HiddenActivity
import androidx.preference.Preference

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.snackbar.Snackbar
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.internal.Callback
import com.quavera.latinotv.R
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import com.quavera.latinotv.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment

import java.util.Locale

import app.download.ui.DownloadFilterFragment

import tasks.TaskAction
import filters.ItemFilter
import errorcodes.RetryableErrors

class CallbackAdapter(
    val target: Any,
) : TaskAction,
    ListenerSet.Event<Any?>,
    Callback<Any?>,
    OnFailureListener,
    ItemFilter<Any?>,
    Preference.d_2 {

    /**
     * Keeps only the event time as target, so invoke can hand it to onPlayerReleased; the decoder
     * counters are not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) : this(eventTime)

    override fun a(preference: Preference) {
        val fragment = target as BrowserSettingsFragment
        val cookieManager = CookieManager.getInstance()
        // flush after removeAllCookies writes the cleared cookie state to persistent storage
        // instead of leaving it only in memory.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        Snackbar.h(R.string.pref_browser_delete_cookies_done, -1, fragment.coordinatorLayout).k()
    }

    override fun call(value: Any?) {
        RenlaRixInterstitialAd.e(target as RenlaRixInterstitialAd, value as String?)
    }

    override fun invoke(listener: Any?) {
        (listener as AnalyticsListener).onPlayerReleased(target as AnalyticsListener.EventTime)
    }

    override fun onFailure(exception: Exception) {
        val activity = target as HiddenActivity
        var error = "CREATE_UNKNOWN"
        // Only an ApiException whose status code is in RetryableErrors.codes becomes
        // CREATE_INTERRUPTED; every other failure, including non-API exceptions, stays
        // CREATE_UNKNOWN.
        if (exception is ApiException &&
            RetryableErrors.codes.contains(exception.statusCode)
        ) {
            error = "CREATE_INTERRUPTED"
        }
        val requestInfo = activity.b!!
        activity.a(requestInfo, error, "During save password, found password failure response from one tap ${exception.message}")
    }

    override fun run() {
        val outer = (target as PosterOwner.PosterHolder).outer
        // The insert runs on whatever thread calls run, using the download held by the holder's
        // outer object.
        outer.localRepository.downloadDao.insert(outer.download)
    }

    override fun test(item: Any?): Boolean {
        val infoAndPieces = item as InfoAndPieces?
        val downloadFilterFragment = target as DownloadFilterFragment
        // An empty query accepts every item.
        if (TextUtils.isEmpty(downloadFilterFragment.searchQuery)) {
            return true
        }
        // The query is lowercased with the default locale and trimmed of leading and trailing
        // characters up to space, while the file name is only lowercased; for example " Movie "
        // becomes "movie" and matches "my_movie.mp4".
        val lowerCase = downloadFilterFragment.searchQuery.lowercase(Locale.getDefault()).trim { it <= ' ' }
        val downloadInfo = infoAndPieces!!.info
        val fileName = downloadInfo.fileName.lowercase(Locale.getDefault())
        val url = downloadInfo.url
        // Matches when the query is found in the file name or the URL.
        return fileName.contains(lowerCase) || (url != null && url.lowercase(Locale.getDefault()).contains(lowerCase))
    }
}
