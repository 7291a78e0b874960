package ads;

/**
 * Reply of the ads route: the app's own ad, an image or video with the address it opens.
 */
public class AdsResponse {

    private Integer id;

    private String title;

    /** "image" or "video". */
    private String type;

    private String imageUrl;

    private String videoUrl;

    /** Address opened on a tap. */
    private String link;

    public AdsResponse() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLink() {
        return link;
    }
}
