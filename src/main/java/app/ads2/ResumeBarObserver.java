/*
 * Shows the resume layout, a bar for the watched percentage and a formatted time on a history row
 * when an emitted Resume belongs to the signed-in user on this device. In every other case, and on
 * error, it hides only the time text. Subscription and completion do nothing.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import databinding.HistoryItemBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ads2.HistoryPresenter.HistoryHolder;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;

import app.payment2.ViewUtils;

public final class ResumeBarObserver implements ResultObserver {
    public final HistoryHolder holder;

    public ResumeBarObserver(HistoryHolder historyHolder) {
        this.holder = historyHolder;
    }

    @Override // observers.ResultObserver
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        HistoryHolder historyHolder = this.holder;
        // The check fails for a null position, a user with no id or a different id, or a device id
        // from another device. resumeLayout keeps whatever visibility it had before.
        if (resume.getPosition() == null || historyHolder.presenter.authManager.getUser().getId() == null || historyHolder.presenter.authManager.getUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(ViewUtils.getDeviceId(historyHolder.presenter.context))) {
            historyHolder.binding.resumeTime.setVisibility(View.GONE);
            return;
        }
        // A position of 100 in 300 gives 33.33, shown as 33. A duration of 0 with a non-negative
        // position gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        double progress = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
        HistoryItemBinding binding = historyHolder.binding;
        binding.resumeLayout.setVisibility(View.VISIBLE);
        binding.resumeProgress.setProgress((int) progress);
        binding.resumeTime.setText(ViewUtils.formatTime(h00.b(resume, resume.getDuration().intValue()), true));
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        this.holder.binding.resumeTime.setVisibility(View.GONE);
    }
}
