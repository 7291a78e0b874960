/*
 * Handles a view creation message for the container it belongs to by building either an editable
 * AdEditText or an AdButton from the message data. The editable path reads position, size, font,
 * colors, text and alignment from the JSON, adds the view invisibly at an absolute offset, and
 * registers ten message listeners for "TextView" commands both with the runtime and in the
 * container's own list, alongside the matching message types. Both paths record the view under its
 * id in the container's maps and register it as a friendly obstruction.
 */
package ad.core;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

/**
 * Message handler that creates non-ad views in the container.
 * </br></br>
 * It handles buttons, text views and editable text fields.
 */
public final class ViewCreator implements MessageListener {

	/* Fields */
	public final AdContainer container;

	/* Constructors */
	public ViewCreator(AdContainer container) {
		this.container = container;
	}

	/* Public methods - MessageListener */
	@Override
	public void onMessage(SdkMessage message) {
		if (!container.handlesMessage(message)) {
			return;
		}
		JsonData data = message.data;
		int id = data.getInt("id");
		View view;

		// The "editable" flag picks the branch: true builds an AdEditText, false an AdButton.
		if (data.getBoolean("editable")) {
			AdEditText zb = new AdEditText(container.context);
			zb.viewId = id;
			zb.container = container;
			view = zb;
			zb.adSessionId = data.getString("ad_session_id");
			zb.x = data.getInt("x");
			zb.y = data.getInt("y");
			zb.width = data.getInt("width");
			zb.height = data.getInt("height");
			zb.fontFamily = data.getInt("font_family");
			zb.fontStyle = data.getInt("font_style");
			zb.fontSize = data.getInt("font_size");
			zb.backgroundColor = data.getString("background_color");
			zb.fontColor = data.getString("font_color");
			zb.text = data.getString("text");
			zb.alignX = data.getInt("align_x");
			zb.alignY = data.getInt("align_y");
			// The field starts invisible; this method never makes it visible.
			view.setVisibility(View.INVISIBLE);
			FrameLayout.LayoutParams params
					= new FrameLayout.LayoutParams(zb.width, zb.height);
			// Margins place the view's top-left corner at x, y within the container, with no
			// gravity to move it.
			params.setMargins(zb.x, zb.y, 0, 0);
			params.gravity = Gravity.NO_GRAVITY;
			container.addView(view, params);

			// Font family codes 0 to 3 pick a built-in typeface; any other code keeps the current
			// one.
			switch (zb.fontFamily) {
				case 0: zb.setTypeface(Typeface.DEFAULT); break;
				case 1: zb.setTypeface(Typeface.SERIF); break;
				case 2: zb.setTypeface(Typeface.SANS_SERIF); break;
				case 3: zb.setTypeface(Typeface.MONOSPACE); break;
				default: break;
			}

			// The style is applied to the typeface chosen just above, so family must be set first;
			// family 2 with style 1 gives sans-serif bold.
			switch (zb.fontStyle) {
				case 0: zb.setTypeface(zb.getTypeface(), Typeface.NORMAL); break;
				case 1: zb.setTypeface(zb.getTypeface(), Typeface.BOLD); break;
				case 2: zb.setTypeface(zb.getTypeface(), Typeface.ITALIC); break;
				case 3: zb.setTypeface(zb.getTypeface(), Typeface.BOLD_ITALIC); break;
				default: break;
			}

			zb.setText(zb.text);
			// TextView.setTextSize with a single argument treats the size as scaled pixels.
			zb.setTextSize(zb.fontSize);
			// A horizontal and a vertical gravity are derived from the two alignment codes and
			// combined with a bitwise or.
			zb.setGravity(AdEditText.gravityFor(true, zb.alignX)
					| AdEditText.gravityFor(false, zb.alignY));

			// An empty color string leaves the view's default background.
			if (!zb.backgroundColor.equals("")) {
				zb.setBackgroundColor(SdkUtils.parseColor(zb.backgroundColor));
			}

			if (!zb.fontColor.equals("")) {
				zb.setTextColor(SdkUtils.parseColor(zb.fontColor));
			}

			// Each listener is registered for its message type and kept by the container
			SetVisibleHandler visibleHandler = new SetVisibleHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_visible", visibleHandler);
			container.messageListeners.add(
				visibleHandler);

			SetBoundsHandler boundsHandler = new SetBoundsHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_bounds", boundsHandler);
			container.messageListeners.add(
				boundsHandler);

			SetFontColorHandler fontColorHandler = new SetFontColorHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_font_color", fontColorHandler);
			container.messageListeners.add(
				fontColorHandler);

			SetBackgroundColorHandler backgroundColorHandler = new SetBackgroundColorHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_background_color", backgroundColorHandler);
			container.messageListeners.add(
					backgroundColorHandler);

			SetTypefaceHandler typefaceHandler = new SetTypefaceHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_typeface", typefaceHandler);
			container.messageListeners.add(
					typefaceHandler);

			FontSizeSetter fontSizeSetter = new FontSizeSetter(zb);
			SdkRuntime.addListener("TextView.set_font_size", fontSizeSetter);
			container.messageListeners.add(
					fontSizeSetter);

			// The "TextView.set_font_style" listener is a CommentPostObserver bound to this field.
			CommentPostObserver fontStyleHandler = new CommentPostObserver(zb);
			SdkRuntime.addListener("TextView.set_font_style", fontStyleHandler);
			container.messageListeners.add(
					fontStyleHandler);

			EpisodeAdapter getTextHandler = new EpisodeAdapter(zb, 1);
			SdkRuntime.addListener("TextView.get_text", getTextHandler);
			container.messageListeners.add(
					getTextHandler);

			SetTextHandler setTextHandler = new SetTextHandler(zb, 1);
			SdkRuntime.addListener("TextView.set_text", setTextHandler);
			container.messageListeners.add(
					setTextHandler);

			AlignHandler alignHandler = new AlignHandler(zb, 1);
			SdkRuntime.addListener("TextView.align", alignHandler);
			container.messageListeners.add(
					alignHandler);

			{
				// The same ten message types the listeners above were registered under are
				// recorded on the container.
				container.messageTypes.add("TextView.set_visible");
				container.messageTypes.add("TextView.set_bounds");
				container.messageTypes.add("TextView.set_font_color");
				container.messageTypes.add("TextView.set_background_color");
				container.messageTypes.add("TextView.set_typeface");
				container.messageTypes.add("TextView.set_font_size");
				container.messageTypes.add("TextView.set_font_style");
				container.messageTypes.add("TextView.get_text");
				container.messageTypes.add("TextView.set_text");
				container.messageTypes.add("TextView.align");
			}

			// A repeated id replaces the earlier entries in these maps; editableFlags records
			// which kind of view the id holds.
			container.editTextViews.put(id, zb);
			container.views.put(id, zb);
			container.editableFlags.put(id, true);

		} else {
			AdButton ab;
			// When "button" is true the view uses the device default button style; otherwise it is
			// created without one.
			if (data.getBoolean("button")) {
				ab = new AdButton(container.context,
						null,
						android.R.style.Widget_DeviceDefault_Button);
			} else {
				ab = new AdButton(container.context);
			}
			ab.viewId = id;
			ab.createMessage = message;
			ab.container = container;
			// init runs only after the id, the creating message and the container have been
			// assigned.
			ab.init();
			view = ab;
			container.textViews.put(id, ab);
			container.views.put(id, ab);
			container.editableFlags.put(id, false);
		}

		// Both kinds of view are registered as friendly obstructions with the purpose OTHER.
		container.addFriendlyObstruction(view, FriendlyObstructionPurpose.OTHER);
	}
}
