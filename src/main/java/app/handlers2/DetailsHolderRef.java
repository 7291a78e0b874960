package app.handlers2;

/**
 * The download-quality chooser of an episode row: the download buttons it sets up
 * (CommentSubmitClickListener kind 0) get it back to reach the row as {@code holder}.
 */
public abstract class DetailsHolderRef extends StreamChooser2 {

    protected DetailsHolderRef(DetailsPresenter2.DetailsViewHolder holder) {
        super(holder);
    }
}
