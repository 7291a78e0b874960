package ad.core;

import android.graphics.Typeface;

/**
 * "TextView.set_font_style" (the shrinker gave it an app name): 0 normal, 1 bold, 2 italic, 3 bold
 * italic, laid over the current family.
 */
public final class CommentPostObserver extends TextFieldHandler {

    public CommentPostObserver(AdEditText view) {
        super(view, 1);
    }

    @Override
    protected void apply(SdkMessage message) {
        view.fontStyle = message.data.getInt("font_style");
        switch (view.fontStyle) {
            case 0: view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL); break;
            case 1: view.setTypeface(view.getTypeface(), Typeface.BOLD); break;
            case 2: view.setTypeface(view.getTypeface(), Typeface.ITALIC); break;
            case 3: view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC); break;
            default: break;
        }
    }
}
