/*
 * Observes LiveData for four screens, with type choosing how the value and the target are cast.
 * Type 0 builds a horizontal related-items list on the streaming details screen. Type 1 submits
 * the cast from a credits response to the serie details list. Type 2 drives the add-download
 * dialog through its fetch states. Any other type fills the genre spinner of the genres grid
 * fragment or shows its empty message.
 */
package com.quavera.latinotv.ui.streaming;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import category.GenreSelectedListener;
import app.ui.category.GenresGridFragment;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.ui.downloadmanager.core.exception.HttpException;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.settings.AddDownloadDialog;
import app.settings.SettingsViewModel2;

import downloads.DownloadTrack;

import settings.PreferenceHelper;

import credits.CreditsResponse;

import tasks.ViewTask;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

public final class StreamingObserver implements Observer {
    public final int type;
    public final Object target;
    
    public StreamingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                DownloadTrack newItem8 = (DownloadTrack) value;
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // Each emission replaces the adapter with a new one, so new items are never merged
                // into an earlier list.
                activity.relatedAdapter = new RelatedstreamingAdapter();
                // When the value stored under checkKey still equals checkDefault, finishAffinity
                // closes this activity and the activities below it in the task. The list setup
                // below still runs afterwards.
                if (activity.sharedPreferences.getString(activity.checkKey, activity.checkDefault).equals(activity.checkDefault)) {
                    activity.finishAffinity();
                }
                RelatedstreamingAdapter adapter = activity.relatedAdapter;
                adapter.items = newItem8.getItems();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                activity.binding.relatedList.setAdapter(activity.relatedAdapter);
                activity.binding.relatedList.setHasFixedSize(true);
                activity.binding.relatedList.setNestedScrollingEnabled(false);
                activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.relatedList.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                // The adapter's count after items are assigned decides the empty view: 0 shows
                // relatedEmpty, and any other count hides it.
                if (activity.relatedAdapter.getItemCount() == 0) {
                    activity.binding.relatedEmpty.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.relatedEmpty.setVisibility(View.GONE);
                }
                break;
            case 1:
                CreditsResponse newItem12 = (CreditsResponse) value;
                ((SerieDetailsActivity) target).listAdapter.submitItems(newItem12.getCast());
                break;
            case 2:
                SettingsViewModel2.FetchState state = (SettingsViewModel2.FetchState) value;
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                
                // Any status not listed goes to the default case and changes nothing.
                switch (state.status) {
                    case UNKNOWN:
                        // UNKNOWN fetches automatically only when the params already hold a URL
                        // and the auto-connect preference is on; the preference defaults to true
                        // when unset.
                        if (!TextUtils.isEmpty(dialog.viewModel.params.url)) {
                            PreferenceHelper prefs = dialog.viewModel.preferences;
                            if (prefs.sharedPreferences.getBoolean(prefs.appContext.getString(R.string.pref_key_auto_connect), true)) {
                                dialog.fetchLink();
                            }
                        }
                        break;
                    case FETCHING:
                        // Clears any earlier error, disables fetch so a second request can't
                        // start, and hides the details while the request runs; the progress view
                        // is handled by a ViewTask posted to its queue.
                        dialog.binding.layoutLink.setErrorEnabled(false);
                        dialog.binding.layoutLink.setError(null);
                        dialog.binding.fetchButton.setEnabled(false);
                        dialog.binding.detailsLayout.setVisibility(View.GONE);
                        View progressGroup = dialog.binding.progress;
                        progressGroup.post(new ViewTask(progressGroup, 3));
                        break;
                    case FETCHED:
                        dialog.onFetchFinished();
                        break;
                    case ERROR:
                        // onFetchFinished runs for errors too, before the message is chosen.
                        dialog.onFetchFinished();
                        final Throwable error = state.error;
                        // A null error clears the field error instead of showing one.
                        if (error == null) {
                            dialog.binding.layoutLink.setErrorEnabled(false);
                            dialog.binding.layoutLink.setError(null);
                        } else {
                            String errorMessage;
                            // MalformedURLException and ConnectException are both IOException
                            // subclasses, so they are tested before the general IOException
                            // branch.
                            if (error instanceof MalformedURLException) {
                                errorMessage = dialog.getString(R.string.fetch_error_invalid_url, error.getMessage());
                            } else if (error instanceof ConnectException) {
                                errorMessage = dialog.getString(R.string.fetch_error_default_fmt,
                                        dialog.getString(R.string.fetch_error_network_disconnected));
                            } else if (error instanceof HttpException) {
                                HttpException e2 = (HttpException) error;
                                // A positive response code is shown as an HTTP message, for
                                // example 404. A code of zero or below falls back to the
                                // exception's own text.
                                if (e2.responseCode > 0)
                                    errorMessage = dialog.getString(R.string.fetch_error_http_response, e2.responseCode);
                                else
                                    errorMessage = dialog.getString(R.string.fetch_error_default_fmt, e2.getMessage());
                            } else if (error instanceof IOException) {
                                errorMessage = dialog.getString(R.string.fetch_error_io, error.getMessage());
                            } else {
                                errorMessage = dialog.getString(R.string.fetch_error_default_fmt, error.getMessage());
                            }
                            // Re-enables fetch so the user can retry, and focuses the link field
                            // so the error is visible.
                            dialog.binding.fetchButton.setEnabled(true);
                            dialog.binding.layoutLink.setErrorEnabled(true);
                            dialog.binding.layoutLink.setError(errorMessage);
                            dialog.binding.layoutLink.requestFocus();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                GenresByID genres = (GenresByID) value;
                GenresGridFragment fragment = (GenresGridFragment) target;
                
                // getGenres must not return null, or isEmpty throws. An empty list shows noResults
                // and leaves the spinner unchanged.
                if (genres.getGenres().isEmpty()) {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noResults.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenres());
                    // GenreSelectedListener receives the fragment so it can handle a pick from the
                    // spinner.
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
                }
                break;
        }
    }
}
