package animedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.quavera.latinotv.R;

import org.jetbrains.annotations.NotNull;

/**
 * Report result callback. On success it dismisses the dialog and shows report_sent. Errors are
 * ignored, leaving the dialog open.
 */
public final class ReportSubmitCallback implements mq.j_2 {



    public final Dialog dialog;
    public final SeasonsAdapter.EpisodeViewHolder holder;

    public ReportSubmitCallback(SeasonsAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void a(@NotNull Object model) {


        dialog.dismiss();
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {


    }

    @Override
    public final void onComplete() {
    }
}
