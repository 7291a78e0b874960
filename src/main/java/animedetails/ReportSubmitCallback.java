/*
 * Result observer for sending a report from an episode row. On a result it closes the report
 * dialog and shows a localized confirmation toast using the adapter's context.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.quavera.latinotv.R;

import org.jetbrains.annotations.NotNull;

public final class ReportSubmitCallback implements io.reactivex.rxjava3.core.Observer {



    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public ReportSubmitCallback(EpisodeAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onNext(@NotNull Object model) {


        dialog.dismiss();
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();

    }

    /**
     * The disposable is not kept, so this observer cannot cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    /**
     * Errors are ignored: the dialog stays open and no message appears when sending fails.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {


    }

    @Override
    public final void onComplete() {
    }
}
