package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_substitle as a server row of the player (app.ads.SubtitleAdapter2): the
 * "server - language" label and its HD badge. The plain subtitle row is
 * app.databinding.RowSubtitleBinding.
 */
public class RowSubtitleBinding extends ViewDataBinding {

    public final android.widget.TextView serverName;
    public final android.widget.TextView hdLabel;

    protected RowSubtitleBinding(View root) {
        super(null, root, 0);
        this.serverName = (android.widget.TextView) root.findViewById(R.id.server_name);
        this.hdLabel = (android.widget.TextView) root.findViewById(R.id.hd_label);
    }

    public static RowSubtitleBinding bind(View view) {
        return new RowSubtitleBinding(view);
    }

    public static RowSubtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_substitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
