/*
 * A Runnable that holds one target object and a type code fixed at construction. run switches on
 * the code, casts the target to the class that code expects and hands it to one static call on
 * that class.
 */
package task;

import com.facebook.internal.FetchedAppSettingsManager;
import com.inmobi.media.id_2;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ViewTreeInspector.a((ViewTreeInspector) this.target);
                return;
            case 1:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                return;
            // Every code other than 0 and 1 lands here, so the target must then be an id_2 or the
            // cast throws.
            default:
                id_2.a((id_2) this.target);
                return;
        }
    }
}
