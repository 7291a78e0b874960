/*
 * Click handler whose action is picked by the kind given at construction. Kind 0 shows the
 * certification's description in a short toast, using the details activity's application context.
 * Any other kind passes the item to a download menu item listener. Owner and item are stored
 * untyped and cast only when clicked, so the caller must pair each kind with matching types.
 */
package animedetails;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.download.ui.DownloadMenu;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Parcelable item;
    public final Object owner;

    public ActionClickListener(Object owner, Parcelable item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;

    }

    @Override
    public final void onClick(View view) {

        int selectedKind = kind;
        Object target = owner;
        Parcelable payload = item;

        switch (selectedKind) {
            case 0:
                Toast.makeText(((AnimeDetailsActivity) target).getApplicationContext(), ((Certification) payload).getDescription(), Toast.LENGTH_SHORT).show();
                break;
            default:

                DownloadMenu.ItemListener listener = (DownloadMenu.ItemListener) target;

                // A null listener turns the click into a no-op instead of a crash.
                if (listener != null) {
                    listener.onItemClick((DownloadItem) payload);
                }
                break;
        }



    }
}
