/*
 * Click handler for two home actions chosen by type. Type 0 opens a full-screen notifications
 * dialog over the fragment's contentBuilder adapter, and any other type opens the category dialog
 * keyed "latestanimes". The notifications dialog reuses the movies-by-genres layout, retitles it,
 * shows its clear-all button and wires up the close and item clicks.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.DialogCloseListener;
import app.payment2.ViewUtils;

import com.criteo.publisher.u0_2;
import com.ironsource.gv_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.util.Dialogs;

public final class NotificationsClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public NotificationsClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        HomeFragment2 frag = fragment;
        switch (type) {
            case 0:
                // With no items there is nothing to list, so a short toast is shown instead of the
                // dialog.
                if (frag.contentBuilder.getItemCount() == 0) {
                    Toast.makeText(frag.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(frag.requireActivity());
                // The params returned here are refilled from the window's current attributes by
                // copyFrom, and then gravity and size are set on top of them.
                WindowManager.LayoutParams attrs = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                attrs.copyFrom(dialog.getWindow().getAttributes());
                // Bottom gravity with MATCH_PARENT width and height makes the dialog cover the
                // screen.
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView rvMoviesByGenres = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                LinearLayout clearAll = dialog.findViewById(R.id.btn_clearAll);
                clearAll.setVisibility(View.VISIBLE);
                movieTitle.setText(R.string.notifications);
                rvMoviesByGenres.setLayoutManager(new LinearLayoutManager(frag.requireActivity()));
                rvMoviesByGenres.setAdapter(frag.contentBuilder);
                clearAll.setOnClickListener(new gv_2(2, frag, dialog));
                // The item click listener is set on the shared adapter itself, so it replaces any
                // listener set earlier and stays in place after the dialog closes.
                frag.contentBuilder.onItemClickListener = new u0_2(frag, 4);
                dialog.show();
                // The attributes are applied after show(), so the shown window ends up with the
                // bottom, full-size layout.
                dialog.getWindow().setAttributes(attrs);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                return;
            default:
                final androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
                // Every type other than 0 lands here.
                ViewUtils.showCategoryDialog(frag.requireActivity(), "latestanimes",
                        frag.requireActivity().getString(R.string.latest_animes), frag.remoteSource, frag.repository);
        }
    }
}
