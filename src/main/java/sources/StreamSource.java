package sources;

/**
 * One stream handed to an external player (PlayerListAdapter): its URL and the poster the player
 * shows for it.
 */
public class StreamSource {

    public final String url;
    public final String poster;

    public StreamSource(String url, String poster) {
        this.url = url;
        this.poster = poster;
    }
}
