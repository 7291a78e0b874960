package ad.core;

/**
 * Base of the handlers of one text field's messages: every message of the type reaches every
 * field's handler, and only the field it addresses applies it.
 */
public abstract class TextFieldHandler implements MessageListener {

    public final AdEditText view;
    public final int kind;

    protected TextFieldHandler(AdEditText view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onMessage(SdkMessage message) {
        if (view.matches(message)) {
            apply(message);
        }
    }

    protected abstract void apply(SdkMessage message);
}
