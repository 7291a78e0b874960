package com.paypal.android.platform.authsdk.captcha.analytics;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.History;

import java.util.List;

import app.ads2.HistoryPresenter;
import app.home.HomeFragment2;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>4: the watch history reaches the home tab (owner: HomeFragment2): its rows go to the
 *   history list (app.ads2.HistoryPresenter, made on the first list); the history section shows
 *   while the list has entries and hides when it is empty or missing.</li>
 * </ul>
 */
public final class a_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                List<?> history = (List<?>) value;
                boolean any = history != null && !history.isEmpty();
                RecyclerView rows = fragment.binding.historyRecyclerView;
                if (!(rows.getAdapter() instanceof HistoryPresenter)) {
                    rows.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    rows.setAdapter(new HistoryPresenter(fragment.requireActivity(), fragment.preferences, fragment.featureFlags,
                            fragment.accountState, fragment.userSession, fragment.repository, fragment.repository.apiService,
                            fragment.homeViewModel.mediaRepository, fragment));
                }
                ((HistoryPresenter) rows.getAdapter()).setItems((List<History>) history);
                fragment.binding.historyLayout.setVisibility(any ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
