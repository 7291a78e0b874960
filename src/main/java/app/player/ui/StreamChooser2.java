package app.player.ui;

import java.util.Objects;
import java.util.function.Predicate;

import ge.ExternalSubtitle;

/**
 * Filter of the subtitle pickers: keeps the subtitles whose language is {@code language}.
 */
public final class StreamChooser2 implements Predicate<Object> {
    public final String language;

    public StreamChooser2(String language) {
        this.language = language;
    }

    @Override
    public boolean test(Object item) {
        return item instanceof ExternalSubtitle && Objects.equals(((ExternalSubtitle) item).getLanguage(), language);
    }
}
