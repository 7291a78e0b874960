/*
 * Holds the review list and one selected index. setReviews replaces the data and clears the
 * selection, select moves it and redraws only the affected rows, and binding marks the matching
 * row activated and attaches a click handler that holds this adapter and the row's holder.
 */
package reviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import comments.Comment;
import ui.actions.ViewClickHandler;

/**
 * Reviews of a title, one row per review (author and text). Tapping a row selects it
 * (ViewClickHandler kind 2); the selected row is shown activated.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    public List<Comment> reviews = new ArrayList<>();
    /** Position of the selected review, RecyclerView.NO_POSITION when none is. */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public void setReviews(List<Comment> reviews) {
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.reviews = reviews != null ? reviews : new ArrayList<>();
        // The old index could point past the end of the new list or at a different review, so it
        // is cleared.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /** Selects the review at {@code position}; NO_POSITION (an unbound row) changes nothing. */
    public void select(int position) {
        // Choosing the row that is already selected returns early and skips a needless redraw.
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // Example: if row 3 is selected and select(5) is called, rows 3 and 5 redraw; if nothing
        // was selected, only row 5 redraws.
        if (previous != RecyclerView.NO_POSITION) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        Comment review = reviews.get(position);
        holder.author.setText(review.getUserName());
        holder.text.setText(review.getComment());
        // Set on every bind because holders are recycled and would otherwise keep an earlier row's
        // highlight.
        holder.itemView.setActivated(position == selectedPosition);
        holder.itemView.setOnClickListener(new ViewClickHandler(2, this, holder));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /** One review row. */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public final TextView author;
        public final TextView text;

        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
            // simple_list_item_2 gives two lines: the author goes in text1 and the review text in
            // text2.
            author = itemView.findViewById(android.R.id.text1);
            text = itemView.findViewById(android.R.id.text2);
        }
    }
}
