package app.handlers2;

/**
 * The cast-device quality chooser of an episode row: the player-sheet buttons it sets up
 * (DialogOptionClickListener and its siblings) get it back to reach the row, as {@code holder}
 * or {@code owner}.
 */
public abstract class DetailsLinkCallback extends StreamChooser2 {
    public final DetailsPresenter2.DetailsViewHolder owner;

    protected DetailsLinkCallback(DetailsPresenter2.DetailsViewHolder holder) {
        super(holder);
        this.owner = holder;
    }
}
