package ad.core;

import android.view.View;

/**
 * Message handler that removes the view with the message's id from the container. Removed
 * module web views are also removed from the module registry.
 */
public final class ViewRemover implements MessageListener {

	/* Fields */
	public final AdContainer container;

	/* Constructors */
	public ViewRemover(AdContainer container) {
		this.container = container;
	}

	/* Public methods - MessageListener */
	@Override
	public void onMessage(final SdkMessage message) {
		if (!container.handlesMessage(message)) {
			return;
		}
		// The view hierarchy is changed only on the main thread.
		SdkUtils.runOnMain(new Runnable() {
			@Override
			public void run() {
				int id = message.data.getInt("id");
				SdkController controller = SdkRuntime.controller();
				// Both maps lose the id before the check. An id found in only one of them is still
				// dropped from it, and a failure is reported.
				View view = container.views.remove(Integer.valueOf(id));
				AdWebView webView = container.webViews.remove(Integer.valueOf(id));
				if (webView != null && view != null) {
					if (webView instanceof ModuleWebView) {
						controller.moduleRegistry().remove(((ModuleWebView) webView).getAdcModuleId());
					}
					container.removeView(webView);
				} else {
					String idText = String.valueOf(id);
					controller.messageLog().reportFailure(message.type, idText);
				}
			}
		});
	}
}
