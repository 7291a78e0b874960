package menus;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * A popup menu anchored on a view whose item clicks go to one listener, set as a field before
 * show() (the bookmark row's menu, app.details.ActionClickListener22 kind 2).
 */
public class ContextPopup {

    public final PopupMenu menu;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public ContextPopup(Context context, View anchor) {
        this.menu = new PopupMenu(context, anchor);
    }

    public void inflate(int menuRes) {
        menu.inflate(menuRes);
    }

    public void show() {
        menu.setOnMenuItemClickListener(itemClickListener);
        menu.show();
    }
}
