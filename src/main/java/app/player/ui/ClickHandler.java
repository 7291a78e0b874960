/*
 * Dispatches a view click to one of three actions chosen by the type given at construction,
 * casting the stored target to the matching screen. Type 0 shows the player's overlay and asks the
 * player's view model for media or stream data according to the controller's media type. It
 * observes the result with the player as lifecycle owner, then hides the bottom sheet. Type 1
 * checks the add-download dialog's name and starts the download, turning each failure into an
 * inline error, a dialog or a toast. Any other type reads the login form, validates it and sends
 * the login request off the main thread.
 */
package app.player.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.t00;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.downloadmanager.core.exception.FreeSpaceException;
import com.quavera.latinotv.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.viewmodels.PlayerViewModel;
import app.settings.listeners.PhoneAuthClickListener;
import schedulers.IoScheduler;
import links.MediaLink;
import controller.PlayerController;
import app.permissions.ConfirmDialogFragment;
import app.permissions.DialogOptions;
import app.settings.AddDownloadDialog;
import mainthread.MainScheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import observers.ConsumerObserver;

import java.io.IOException;

/**
 * Type and target are fixed at construction, so one instance always performs the same action on
 * the same object; a target whose class does not fit the type fails with ClassCastException when
 * clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the player branch, 1 the download-dialog branch, and any other value the login
     * branch.
     */
    public final int type;
    /**
     * Must be an EasyPlexMainPlayer for type 0, an AddDownloadDialog for type 1 and a
     * LoginActivity for every other type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                int flag = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // The overlay is shown before the media type is examined, so it becomes visible
                // even when no media-type branch matches.
                easyPlexMainPlayer.binding.overlayLayout.setVisibility(View.VISIBLE);
                // A View keeps a single click listener, so each click installs a fresh listener on
                // the overlay button and replaces the earlier one.
                easyPlexMainPlayer.binding.overlayButton.setOnClickListener(new PhoneAuthClickListener(easyPlexMainPlayer, 1));
                // Media type "0" loads the media record by the controller's media id and the
                // settings' API token, then observes the view model's media LiveData with the
                // player as lifecycle owner.
                if ("0".equals(((PlayerController) easyPlexMainPlayer.getController()).getMediaType())) {
                    easyPlexMainPlayer.playerViewModel.loadMedia(((PlayerController) easyPlexMainPlayer.getController()).getMediaId(), easyPlexMainPlayer.settingsManager.getSettings().apiToken);
                    easyPlexMainPlayer.playerViewModel.media.observe(easyPlexMainPlayer, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(easyPlexMainPlayer, 3));
                } else {
                    if ("1".equals(((PlayerController) easyPlexMainPlayer.getController()).getMediaType())) {
                        // Loads the episode links in the background and publishes them to the streams LiveData
                        PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                        // Unlike type "0", this branch keys the request on the controller's
                        // episode id, not the media id.
                        String episodeId = ((PlayerController) easyPlexMainPlayer.getController()).getEpisodeId();
                        String token = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
                        // The request runs on the IO scheduler and its result is delivered on the
                        // Android main thread, so the consumers below run on the main thread.
                        Observable subscription = viewModel.repository.api.getSeriesEpisode(episodeId, token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread());
                        androidx.lifecycle.MutableLiveData<MediaLink> streams = viewModel.streams;
                        // The success consumer is built around the streams LiveData and the
                        // failure consumer around the view model; ConsumerObserver combines the
                        // two.
                        t00 onSuccess = new t00(streams);
                        com.criteo.publisher.q0_2 onFailure = new com.criteo.publisher.q0_2(viewModel);
                        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onFailure);
                        subscription.subscribe(observer);
                        // Registers the observer in the view model's compositeDisposable so the
                        // pending request can be disposed together with the view model's other
                        // subscriptions.
                        viewModel.compositeDisposable.add(observer);
                        easyPlexMainPlayer.playerViewModel.streams.observe(easyPlexMainPlayer, new com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(easyPlexMainPlayer, 1));
                    } else {
                        // The "anime" type follows the same path as type "1", with the same
                        // schedulers and LiveData, but calls the anime-episode detail endpoint.
                        if ("anime".equals(((PlayerController) easyPlexMainPlayer.getController()).getMediaType())) {
                            PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                            String episodeId = ((PlayerController) easyPlexMainPlayer.getController()).getEpisodeId();
                            String token = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
                            Observable subscription = viewModel.repository.api.getAnimeEpisodeDetail(episodeId, token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread());
                            androidx.lifecycle.MutableLiveData<MediaLink> streams = viewModel.streams;
                            t00 onSuccess = new t00(streams);
                            com.criteo.publisher.q0_2 onFailure = new com.criteo.publisher.q0_2(viewModel);
                            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onFailure);
                            subscription.subscribe(observer);
                            viewModel.compositeDisposable.add(observer);
                            easyPlexMainPlayer.playerViewModel.streams.observe(easyPlexMainPlayer, new com.paypal.pyplcheckout.ui.feature.home.customviews.j0_2(easyPlexMainPlayer, 1));
                        } else {
                            // A "streaming" item is fetched only when live streaming is enabled in
                            // settings (value 1); otherwise no request is made, yet the overlay
                            // stays visible and the bottom sheet is still hidden.
                            if ("streaming".equals(((PlayerController) easyPlexMainPlayer.getController()).getMediaType())) {
                                if (easyPlexMainPlayer.settingsManager.getSettings().getLiveStreamingEnabled() == 1) {
                                    PlayerViewModel viewModel = easyPlexMainPlayer.playerViewModel;
                                    String mediaId = ((PlayerController) easyPlexMainPlayer.getController()).getMediaId();
                                    String token = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
                                    // The stream request is keyed on the media id, and its success
                                    // consumer is built around the media LiveData, the same
                                    // LiveData that type "0" observes, not streams.
                                    Observable subscription = viewModel.repository.api.getStream(mediaId, token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread());
                                    androidx.lifecycle.MutableLiveData<Media> media = viewModel.media;
                                    com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2 onSuccess = new com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2(media, 1);
                                    com.criteo.publisher.q0_2 onFailure = new com.criteo.publisher.q0_2(viewModel);
                                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onFailure);
                                    subscription.subscribe(observer);
                                    viewModel.compositeDisposable.add(observer);
                                    easyPlexMainPlayer.playerViewModel.media.observe(easyPlexMainPlayer, new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(easyPlexMainPlayer, 2));
                                }
                            }
                        }
                    }
                }
                // Runs for every media type, including values that match no branch above.
                easyPlexMainPlayer.getBottomSheetDialog().hide();
                return;
            case 1:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) obj;
                // When validateInput() returns false nothing happens here; the name checks run
                // only after it passes.
                if (addDownloadDialog.validateInput()) {
                    String name = addDownloadDialog.viewModel.params.name;
                    // TextUtils.isEmpty is true for both null and "", so either shows the
                    // empty-name error on the name field and moves focus to it.
                    if (TextUtils.isEmpty(name)) {
                        addDownloadDialog.binding.nameLayout.setErrorEnabled(true);
                        addDownloadDialog.binding.nameLayout.setError(addDownloadDialog.getString(R.string.download_error_empty_name));
                        addDownloadDialog.binding.nameLayout.requestFocus();
                    } else {
                        // The file name is accepted only if it is already a valid file name
                        if (name != null && name.equals(addDownloadDialog.viewModel.fileSystem.buildValidName(name))) {
                            // Clears an error left by an earlier attempt before the download is
                            // started.
                            addDownloadDialog.binding.nameLayout.setErrorEnabled(false);
                            addDownloadDialog.binding.nameLayout.setError(null);
                            try {
                                // start() can throw IOException, FreeSpaceException or
                                // NormalizeUrlException; each is caught below, and in every such
                                // case the dialog is not dismissed.
                                addDownloadDialog.viewModel.start();
                                Toast.makeText(addDownloadDialog.activity.getApplicationContext(), addDownloadDialog.getString(R.string.download_ticker_notify, addDownloadDialog.viewModel.params.url), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                DialogOptions.DialogOption add = DialogOptions.DialogOption.OK;
                                // A fetch task that is still running is cancelled with
                                // interruption before the dialog closes; a null task means there
                                // is nothing to cancel.
                                AsyncTask asyncTask = addDownloadDialog.viewModel.fetchTask;
                                if (asyncTask != null) {
                                    asyncTask.cancel(true);
                                }
                                addDownloadDialog.alertDialog.dismiss();
                            } catch (IOException e) {
                                // Returns early when the fragment is not added, so the child
                                // fragment manager is only used while the dialog is attached.
                                if (!addDownloadDialog.isAdded()) {
                                    return;
                                }
                                FragmentManager fragmentManager = addDownloadDialog.getChildFragmentManager();
                                // The tag lookup prevents a second error dialog from stacking on
                                // one already shown; the invalid-URL case below uses the same tag,
                                // so only one of the two can be open at a time.
                                Fragment existing = fragmentManager.findFragmentByTag("create_file_error_dialog");
                                if (existing == null) {
                                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(addDownloadDialog.getString(R.string.error), addDownloadDialog.getString(R.string.unable_to_create_file), addDownloadDialog.getString(R.string.ok), null, 0, true);
                                    dialogFragment.show(fragmentManager, "create_file_error_dialog");
                                }
                            } catch (FreeSpaceException e) {
                                // Formats totalBytes and storageFreeSpace as human-readable sizes;
                                // the message below takes the free space first and the needed size
                                // second.
                                String need = Formatter.formatFileSize(addDownloadDialog.activity, addDownloadDialog.viewModel.params.totalBytes);
                                String free = Formatter.formatFileSize(addDownloadDialog.activity, addDownloadDialog.viewModel.params.storageFreeSpace);
                                Toast.makeText(addDownloadDialog.activity.getApplicationContext(), addDownloadDialog.activity.getString(R.string.download_error_no_enough_free_space, free, need), Toast.LENGTH_LONG).show();
                            } catch (NormalizeUrlException e) {
                                if (!addDownloadDialog.isAdded()) {
                                    return;
                                }
                                FragmentManager fragmentManager = addDownloadDialog.getChildFragmentManager();
                                Fragment existing = fragmentManager.findFragmentByTag("create_file_error_dialog");
                                if (existing == null) {
                                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(addDownloadDialog.getString(R.string.error), addDownloadDialog.getString(R.string.add_download_error_invalid_url), addDownloadDialog.getString(R.string.ok), null, 0, true);
                                    dialogFragment.show(fragmentManager, "create_file_error_dialog");
                                }
                            }
                        } else {
                            // The error text embeds the name buildValidName produces, showing the
                            // user which name would be accepted.
                            addDownloadDialog.binding.nameLayout.setErrorEnabled(true);
                            addDownloadDialog.binding.nameLayout.setError(addDownloadDialog.getString(R.string.download_error_name_is_not_correct, addDownloadDialog.viewModel.fileSystem.buildValidName(name)));
                            addDownloadDialog.binding.nameLayout.requestFocus();
                        }
                    }
                }
                return;
            default:
                // Every type other than 0 and 1 lands here, so the target must be a LoginActivity.
                LoginActivity loginActivity = (LoginActivity) obj;
                // Both fields are read as typed, without trimming, before any errors are cleared.
                String identifier = loginActivity.binding.emailLayout.getEditText().getText().toString();
                String password = loginActivity.binding.passwordLayout.getEditText().getText().toString();
                // Errors from a previous attempt are cleared and the validator reset, so only the
                // current validation's errors are shown.
                loginActivity.binding.emailLayout.setError(null);
                loginActivity.binding.passwordLayout.setError(null);
                loginActivity.validation.clear();
                // On failed validation the method returns with the form still visible for
                // correction.
                if (loginActivity.validation.validate()) {
                    loginActivity.hideKeyboard();
                    // The form is replaced by the loader before the request starts, so it stays
                    // hidden while the login is in flight.
                    loginActivity.binding.formLayout.setVisibility(View.GONE);
                    loginActivity.binding.loader.setVisibility(View.VISIBLE);
                    // The login call runs on the IO scheduler and its result is delivered on the
                    // main thread to a LoginObserver that holds the activity.
                    loginActivity.loginViewModel.authRepository.api.login(identifier, password).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread()).subscribe(new xf.LoginObserver(loginActivity));
                    return;
                }
                return;
        }
    }

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public ClickHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
