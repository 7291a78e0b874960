/*
 * Each test registers a fresh SdkController with SdkRuntime and creates an AdContainer with id 7
 * for ad session "session-1" that listens for messages. It then sends JSON messages addressed to
 * that container and checks the container's view maps, the views' layout and state, and the
 * controller's outbox and failure log. Teardown releases the container and clears the runtime's
 * controller, so each test starts with no listener left over.
 */
package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web ad's messages create, size and remove the views of its container. */
@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {

    /**
     * Records what goes back to the web module: replies in outbox, failures in messageLog.
     */
    private SdkController controller;
    private AdContainer container;

    @Before
    public void adShown() {
        controller = new SdkController();
        SdkRuntime.configure(controller);
        container = new AdContainer(RuntimeEnvironment.getApplication(), 7, "session-1");
        container.listen();
    }

    @After
    public void adClosed() {
        container.release();
        SdkRuntime.configure(null);
    }

    /** A message of the web module to container 7 of this ad session. */
    private static void send(String type, String json) throws Exception {
        // Both routing keys match the container made in adShown.
        JSONObject data = new JSONObject(json).put("container_id", 7).put("ad_session_id", "session-1");
        new SdkMessage(type, 1, new JsonData(data)).send();
    }

    @Test
    public void aFieldIsCreatedThenResizedAndAWebViewRemoved() throws Exception {
        // A created field starts INVISIBLE until a set_visible message arrives, and its y of 20
        // becomes the top margin.
        send("TextView.create", "{id:3, editable:true, x:10, y:20, width:200, height:50, font_size:14,"
                + " text:'Code', background_color:'', font_color:'#FF0000', align_x:0, align_y:1}");
        AdEditText field = container.editTextViews.get(3);
        assertSame(container, field.getParent());
        assertSame(field, container.views.get(3));
        assertEquals(View.INVISIBLE, field.getVisibility());
        assertEquals("Code", field.getText().toString());
        assertEquals(20, ((FrameLayout.LayoutParams) field.getLayoutParams()).topMargin);

        send("TextView.set_bounds", "{id:3, x:0, y:5, width:300, height:60}");
        send("TextView.set_font_size", "{id:3, font_size:20}");
        // Addressed to id 4, which no view has, so field 3 stays invisible: the assertion below
        // checks that a message for another id leaves it alone.
        send("TextView.set_visible", "{id:4, visible:true}");
        assertEquals(300, field.getLayoutParams().width);
        // fontSize keeps the value as sent, 20.
        assertEquals(20, field.fontSize);
        assertEquals(View.INVISIBLE, field.getVisibility());

        // The page is added to the view and to both maps by hand, giving destroy the state it
        // works on.
        AdWebView page = new AdWebView(RuntimeEnvironment.getApplication());
        container.addView(page);
        container.views.put(9, page);
        container.webViews.put(9, page);
        send("WebView.destroy", "{id:9}");
        assertNull(page.getParent());
        assertFalse(container.views.containsKey(9));

        // The field is no web view: nothing is removed from the screen, the failure is reported.
        send("WebView.destroy", "{id:3}");
        assertSame(container, field.getParent());
        // A failure is logged as the message type, a colon and the view id.
        assertEquals("WebView.destroy: 3", controller.messageLog().failures.get(0));
    }

    @Test
    public void aFieldsTextIsRepliedToTheModule() throws Exception {
        // An editable field with empty text; the app then sets its text directly, as typing would.
        send("TextView.create", "{id:5, editable:true, width:100, height:40, text:'', background_color:'', font_color:''}");
        container.editTextViews.get(5).setText("ABC123");
        // m_id 42 comes back in the reply so the module can match it to this request.
        send("TextView.get_text", "{id:5, m_id:42}");
        // The reply is the last message the controller sent out.
        SdkMessage reply = controller.outbox.get(controller.outbox.size() - 1);
        assertEquals("reply", reply.type);
        assertEquals("ABC123", reply.data.getString("text"));
        assertEquals(42, reply.data.getInt("m_id"));
    }
}
