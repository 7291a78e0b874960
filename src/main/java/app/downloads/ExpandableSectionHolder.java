package app.downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.downloadmanager.ui.customview.ExpansionHeader;

import app.settings.listeners.PhoneAuthClickListener;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * An expandable section of the download screens: a header and the layout it opens and closes.
 * A tap on the header toggles the section (PhoneAuthClickListener, mode 3), which also turns the
 * header's arrow.
 */
public class ExpandableSectionHolder extends RecyclerView.ViewHolder {

    public final ExpansionHeader header;
    public final ExpandableLayout expandableLayout;

    public ExpandableSectionHolder(View itemView, ExpansionHeader header, ExpandableLayout expandableLayout) {
        super(itemView);
        this.header = header;
        this.expandableLayout = expandableLayout;
        header.setOnClickListener(new PhoneAuthClickListener(this, 3));
    }
}
