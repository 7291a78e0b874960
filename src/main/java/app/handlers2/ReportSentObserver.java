/*
 * Result observer for a report submission. On a result it dismisses the report dialog and shows
 * the report-sent toast through the presenter's context. Subscription, completion and errors are
 * ignored, so a failed request leaves the dialog open with no message.
 */
package app.handlers2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

public final class ReportSentObserver implements ResultObserver {
    public final Dialog dialog;
    public final DetailsPresenter2.DetailsViewHolder holder;

    public ReportSentObserver(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Dialog dialog) {
        this.holder = detailsViewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(@NotNull Object obj) {
        Report report = (Report) obj;
        // The toast uses the presenter's context, not the dialog, so it still appears after the
        // dialog is gone.
        this.dialog.dismiss();
        Context context = this.holder.presenter.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscriptionHandle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }
}
