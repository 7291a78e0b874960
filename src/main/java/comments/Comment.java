package comments;

/**
 * A comment on a title or episode (DownloadTrack comments), and the reply of the add-comment
 * routes (the comment as stored).
 */
public class Comment {

    private Integer id;

    private Integer userId;

    private String userName;

    private String userAvatar;

    /** Text of the comment. */
    private String comment;

    private String createdAt;

    public Comment() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
