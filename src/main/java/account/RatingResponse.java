package account;

/**
 * Reply of media/addrating: the new average rating of the title.
 */
public class RatingResponse {

    private String message;

    private Double voteAverage;

    public RatingResponse() {
    }

    public String getMessage() {
        return message;
    }

    public Double getVoteAverage() {
        return voteAverage;
    }
}
