/*
 * Handles clicks for simple dialogs and for the bookmark edit form, choosing the action by mode.
 * Modes 0 to 3 only dismiss the dialog held in the listener field. Any other mode treats that
 * field as the edit fragment. It checks both inputs and copies the bookmark argument with the
 * typed name and URL. It then writes the copy through the view model's DAO on the IO scheduler and
 * reports the outcome on the main thread through an observer kept in the fragment's disposables.
 */
package app.ads2;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.applovin.impl.cx_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Collections;
import java.util.List;

import bookmarks.EditBookmarkDialogFragment;
import bookmarks.EditBookmarkViewModel;
import bookmarks.SaveBookmarkAction;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import io.reactivex.rxjava3.core.Completable;

public final class BookmarkDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener listener;

    public BookmarkDialogClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener c = this.listener;

        // The single field is cast per mode, to Dialog for 0 to 3 and to
        // EditBookmarkDialogFragment otherwise, so pairing the wrong object with a mode throws
        // ClassCastException.
        switch (mode) {
            case 0:
                ((Dialog) c).dismiss();
                break;
            case 1:
                ((Dialog) c).dismiss();
                break;
            case 2: {
                int i = AnimeDetailsActivity.REQUEST_CODE;
                ((Dialog) c).dismiss();
                break;
            }
            case 3:
                ((Dialog) c).dismiss();
                break;
            default: {
                EditBookmarkDialogFragment fragment = (EditBookmarkDialogFragment) c;
                // Both inputs are always checked, so an empty name and an empty URL show their
                // errors together, and focus ends on the URL field because it requests focus last.
                boolean def = true;
                if (TextUtils.isEmpty(fragment.binding.nameInput.getText())) {
                    def = false;
                    fragment.binding.nameLayout.setErrorEnabled(true);
                    fragment.binding.nameLayout.setError(fragment.getString(R.string.browser_bookmark_error_empty_name));
                    fragment.binding.nameLayout.requestFocus();
                } else {
                    fragment.binding.nameLayout.setErrorEnabled(false);
                    fragment.binding.nameLayout.setError(null);
                }
                boolean urlValid = true;
                if (TextUtils.isEmpty(fragment.binding.urlInput.getText())) {
                    fragment.binding.urlLayout.setErrorEnabled(true);
                    fragment.binding.urlLayout.setError(fragment.getString(R.string.browser_bookmark_error_empty_url));
                    fragment.binding.urlLayout.requestFocus();
                    urlValid = false;
                } else {
                    fragment.binding.urlLayout.setErrorEnabled(false);
                    fragment.binding.urlLayout.setError(null);
                }
                // Nothing is written unless both inputs are non-empty, and a missing bookmark
                // argument also leaves the click at validation only.
                if (def && urlValid) {
                    BrowserBookmark bookmark = fragment.getArguments().getParcelable("bookmark");
                    if (bookmark != null) {
                        // The edits go into a fresh object, so the original keeps its old URL for
                        // the comparison below and as the row to delete; folder is carried over
                        // unchanged.
                        BrowserBookmark bookmark2 = new BrowserBookmark();
                        bookmark2.url = bookmark.url;
                        bookmark2.name = bookmark.name;
                        bookmark2.folder = bookmark.folder;

                        Editable text = fragment.binding.nameInput.getText();
                        if (text != null) {
                            bookmark2.name = text.toString();
                        }
                        Editable text2 = fragment.binding.urlInput.getText();
                        if (text2 != null) {
                            bookmark2.url = text2.toString();
                        }
                        EditBookmarkViewModel viewModel = fragment.viewModel;
                        String url = bookmark.url;
                        Completable completable;
                        // Editing only the name keeps the URLs equal and takes the single update
                        // call; bookmark.url must be non-null or equals throws.
                        if (!url.equals(bookmark2.url)) {
                            // The URL changed: the old entry is removed before the edited one is stored
                            List list = Collections.singletonList(bookmark);
                            Single delete = viewModel.databaseHolder.database.dao().delete(list);
                            cx_2 mapper = new cx_2(viewModel, bookmark2);
                            // SingleFlatMap subscribes to the delete first and subscribes to the
                            // Single the mapper returns only after the delete succeeds, so a
                            // failed delete skips it.
                            SingleFlatMap flatMap = new SingleFlatMap<>(delete, mapper);
                            completable = new CompletableFromSingle<>(flatMap);
                        } else {
                            Single update = viewModel.databaseHolder.database.dao().update(bookmark2);
                            completable = new CompletableFromSingle<>(update);
                        }
                        // The DAO work runs on the IO scheduler and the callbacks move to the main
                        // thread, where the fragment's views may be touched.
                        Completable subscribeOn = completable.subscribeOn(IoScheduler.io);
                        Scheduler mainScheduler = MainScheduler.main();
                        Completable observeOn = new CompletableObserveOn(subscribeOn, mainScheduler);
                        SaveBookmarkAction saveBookmarkAction = new SaveBookmarkAction(fragment, bookmark2);
                        com.google.android.exoplayer2.analytics.y_2 errorHandler = new com.google.android.exoplayer2.analytics.y_2(fragment,
                                bookmark2);
                        // CallbackCompletableObserver takes the error consumer first and the
                        // completion action second, so SaveBookmarkAction runs only on success.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, saveBookmarkAction);
                        observeOn.subscribe(observer);
                        fragment.disposables.add(observer);
                    }
                }
                break;
            }
        }
    }
}
