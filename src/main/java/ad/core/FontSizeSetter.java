package ad.core;

/**
 * Message handler for "TextView.set_font_size" messages. This listener is responsible for adjusting the font size on existing {@link AdEditText} instances.
 */
public final class FontSizeSetter implements MessageListener {

	/* Fields */
	public final AdEditText textView;

	/* Constructors */
	public FontSizeSetter(AdEditText textView) {
		this.textView = textView;
	}

	/* Public methods - MessageListener */
	@Override
	public void onMessage(SdkMessage message) {
		// Every font size message reaches every setter. Only the matching view applies it.
		if (!textView.matches(message)) {
			return;
		}
		textView.fontSize = message.data.getInt("font_size");
		// The stored size is applied in scaled pixels, the default unit of setTextSize.
		textView.setTextSize(textView.fontSize);
	}
}
