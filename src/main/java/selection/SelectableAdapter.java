package selection;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list with one chosen row: {@link #selectedPosition} is the chosen row (-1 for none), and
 * {@link #onItemSelected} hears each new choice. A row's click (app.details.ActionClickListener2,
 * the default kind) redraws the old and the new row and reports the new one.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The chosen row, -1 while nothing is chosen. */
    public int selectedPosition = -1;

    /** Hears the position of each newly chosen row; does nothing until set. */
    public Function1<Integer, Unit> onItemSelected = position -> Unit.INSTANCE;

    /** True for the chosen row, for subclasses to draw it highlighted. */
    public boolean isSelected(int position) {
        return position == selectedPosition;
    }
}
