/*
 * Callbacks a content screen implements: toggling loading, content, error, retry and empty states;
 * showing or opening items described by a MediaRequestBuilder, optionally after a delay; and
 * expanding, collapsing, hiding, refreshing and navigating back.
 */
package app.ui.view;

import androidx.annotation.Nullable;

import requests.MediaRequestBuilder;

public interface ContentView {

    void showEmptyState();

    void navigateBack();

    void showItemWithDelay(@Nullable MediaRequestBuilder mediaRequestBuilder, long delay);

    void showDetails(@Nullable MediaRequestBuilder mediaRequestBuilder);

    void showRetry();

    void showLoading();

    void hideLoading();

    void setLoading(boolean _inspire__new_state);

    void showContent();

    void hideError();

    void onRetry();

    void hideContent();

    void showError(String errorMessage);

    boolean isActive();

    void showItem(@Nullable MediaRequestBuilder item);

    void expand();

    void showMessage(String message);

    void refresh();

    void collapse();

    void hide();
}
