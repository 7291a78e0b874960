/*
 * Reacts to observed value changes for two screens. Kind 0 shows or hides the resume widgets of a
 * details row, and other kinds rebuild the home grid's layout manager, spacing and adapter
 * contents. Both branches cast target, extra and the observed value by kind, so the constructor
 * arguments must match the kind used.
 */
package app.handlers2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import app.home.HomeFragment2;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import databinding.ResumeBinding;
import episodes.Episode;
import androidx.paging.PagedList;

/**
 * Observer shared by two screens, with kind choosing the branch. Kind 0 binds a Resume to a
 * details row. Any other kind fills a home grid from a PagedList.
 */
public final class BindingObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BindingObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Resume resume = (Resume) obj;
                DetailsPresenter2.DetailsViewHolder holder = (DetailsPresenter2.DetailsViewHolder) this.target;
                ResumeBinding binding = holder.binding;
                // A null Resume means there is nothing to resume. Every resume widget is hidden
                // and the bar is reset to 0 so no earlier value remains.
                if (resume == null) {
                    binding.resumeLayout.setVisibility(View.GONE);
                    binding.resumeProgressBar.setProgress(0);
                    binding.resumeProgressBar.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }
                // The resume is shown only when all three numbers are present, the resume belongs
                // to this episode (ids compared as strings) and it was saved on this device.
                // Otherwise the widgets are hidden exactly as for null.
                if (resume.getEpisodeId() == null || resume.getPosition() == null || resume.getDuration() == null
                        || !resume.getEpisodeId().equals(String.valueOf(((Episode) this.extra).getId()))
                        || !ViewUtils.getDeviceId(holder.presenter.context).equals(resume.getDeviceId())) {
                    binding.resumeLayout.setVisibility(View.GONE);
                    binding.resumeProgressBar.setProgress(0);
                    binding.resumeProgressBar.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                    return;
                } else {
                    binding.resumeLayout.setVisibility(View.VISIBLE);
                    // Percent watched: a position of 1800 with a duration of 3600 gives
                    // 1800*100.0/3600 = 50.0, which is cast to 50. The 100.0 makes the division
                    // floating point. A zero duration yields an infinite or NaN value, which the
                    // int cast turns into Integer.MAX_VALUE or 0.
                    double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                    ProgressBar progressBar = binding.resumeProgressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) progress);
                    String str2 = ViewUtils.formatDuration(h00.b(resume, resume.getDuration()), true);
                    binding.timeRemaining.setText(str2);
                    binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                PagedList item = (PagedList) obj;
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                // A null list leaves the grid as it is.
                if (item != null) {
                    // Two columns. A new layout manager is set on every non-null update.
                    GridLayoutManager manager = new GridLayoutManager(homeFragment.requireActivity(), 2);
                    RecyclerView recyclerView = (RecyclerView) this.extra;
                    recyclerView.setLayoutManager(manager);
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be checked. This leaves exactly one SpacingDecoration after the add
                    // below, instead of one more per update.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    recyclerView.addItemDecoration(
                            new SpacingDecoration(2, ViewUtils.dpToPx(homeFragment.requireActivity(), 2)));
                    // The adapter takes the new PagedList first and is then attached to this
                    // RecyclerView.
                    homeFragment.adapter.submitList(item);
                    recyclerView.setAdapter(homeFragment.adapter);
                    return;
                } else {
                    homeFragment.getClass();
                    return;
                }
        }
    }
}
