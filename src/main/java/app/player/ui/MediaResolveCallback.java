package app.player.ui;

import java.util.function.Predicate;

import subtitles.SourceItem;

/** Keeps the subtitles in the given language (MediaSubtitleCallback's default-language pick). */
public final class MediaResolveCallback implements Predicate<SourceItem> {
    public final String language;

    public MediaResolveCallback(String language) {
        this.language = language;
    }

    @Override
    public boolean test(SourceItem item) {
        return language != null && language.equals(item.getLanguage());
    }
}
