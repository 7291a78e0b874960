package servers;

/**
 * One row of the player's anime server chooser: the server's name and the link it plays.
 */
public class StreamingServer {
    public String server;
    public String link;

    public StreamingServer() {
    }

    public StreamingServer(String server, String link) {
        this.server = server;
        this.link = link;
    }

    @Override
    public String toString() {
        return server;
    }
}
