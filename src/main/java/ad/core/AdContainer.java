package ad.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The view an ad is shown in. The web module addresses it by container id and ad session id; its
 * message handlers create its text views and fields (ViewCreator) and remove its web views
 * (ViewRemover). The views are kept by the id the module gave them.
 */
public class AdContainer extends FrameLayout {

    public final Context context;
    public final int containerId;
    public final String adSessionId;

    /** The handlers this container registered, and at the same index the type each listens to. */
    public final ArrayList<MessageListener> messageListeners = new ArrayList<>();
    public final ArrayList<String> messageTypes = new ArrayList<>();

    public final HashMap<Integer, View> views = new HashMap<>();
    public final HashMap<Integer, AdEditText> editTextViews = new HashMap<>();
    public final HashMap<Integer, AdButton> textViews = new HashMap<>();
    public final HashMap<Integer, AdWebView> webViews = new HashMap<>();
    public final HashMap<Integer, Boolean> editableFlags = new HashMap<>();

    /** Views laid over the ad, with their purpose, for Open Measurement. */
    public final Map<View, FriendlyObstructionPurpose> friendlyObstructions = new HashMap<>();

    public AdContainer(Context context, int containerId, String adSessionId) {
        super(context);
        this.context = context;
        this.containerId = containerId;
        this.adSessionId = adSessionId;
    }

    /** Whether the message is meant for this container (its container id and ad session). */
    public boolean handlesMessage(SdkMessage message) {
        return message.data.getInt("container_id") == containerId
                && adSessionId.equals(message.data.getString("ad_session_id"));
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
        friendlyObstructions.put(view, purpose);
    }

    /** Registers the container's own handlers: text views are created and web views destroyed. */
    public void listen() {
        register("TextView.create", new ViewCreator(this));
        register("WebView.destroy", new ViewRemover(this));
    }

    public void register(String type, MessageListener listener) {
        SdkRuntime.addListener(type, listener);
        messageListeners.add(listener);
        messageTypes.add(type);
    }

    /** The ad is closed: every handler of this container and of its views stops listening. */
    public void release() {
        for (int i = 0; i < messageListeners.size(); i++) {
            SdkRuntime.removeListener(messageTypes.get(i), messageListeners.get(i));
        }
        messageListeners.clear();
        messageTypes.clear();
    }
}
