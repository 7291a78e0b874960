package items;

/**
 * One live stream offered to the user (a channel): its id, name, artwork and the link it plays.
 * player.VideoProvider opens it; animedetails.MenuClickListener gates it on the user's premium
 * state first.
 */
public class StreamItem {
    private final String id;
    private final String name;
    private final String posterPath;
    private final String link;

    public StreamItem(String id, String name, String posterPath, String link) {
        this.id = id;
        this.name = name;
        this.posterPath = posterPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }
}
