// Stand-in for Google Cast (com.google.android.gms.cast.TextTrackStyle): the colours a cast device
// draws subtitles with, a value object (ARGB colours, 0 when not set).
package com.google.android.gms.cast;

public final class TextTrackStyle {

    private int foregroundColor;
    private int backgroundColor;
    private int edgeColor;
    private int windowColor;

    public TextTrackStyle() {
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getEdgeColor() {
        return edgeColor;
    }

    public void setEdgeColor(int edgeColor) {
        this.edgeColor = edgeColor;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public void setWindowColor(int windowColor) {
        this.windowColor = windowColor;
    }
}
