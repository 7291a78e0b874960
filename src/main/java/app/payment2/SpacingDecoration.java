package app.payment2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a list or grid of {@code spanCount} columns: every item gets {@code spacing}
 * pixels on each side that faces a neighbour or an edge, so gaps between items and at the edges
 * are all the same width.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    /** Spacing from a preset: its column count and its horizontal spacing. */
    public SpacingDecoration(Config config) {
        this(config.columns, config.horizontal);
    }

    public SpacingDecoration(int spanCount, int spacing) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }

    /**
     * A spacing preset: column count, horizontal and vertical spacing, and whether the outer edges
     * get spacing too. Built with {@link Builder}.
     */
    public static final class Config {
        public final int columns;
        public final int horizontal;
        public final int vertical;
        public final boolean includeEdge;

        Config(Builder builder) {
            this.columns = builder.columns;
            this.horizontal = builder.horizontal;
            this.vertical = builder.vertical;
            this.includeEdge = builder.includeEdge;
        }

        /** Collects the preset values; {@link #build()} freezes them. */
        public static final class Builder {
            public int columns = 1;
            public int horizontal;
            public int vertical;
            public boolean includeEdge;

            public Builder columns(int columns) {
                this.columns = columns;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
