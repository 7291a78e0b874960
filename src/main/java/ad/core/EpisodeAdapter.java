package ad.core;

/** "TextView.get_text" (the shrinker gave it an app name): replies with the field's current text. */
public final class EpisodeAdapter extends TextFieldHandler {

    public EpisodeAdapter(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        JsonData reply = new JsonData();
        SubtitleDownloader.putString(reply, "text", view.getText().toString());
        message.reply(reply).send();
    }
}
