package ad.core;

import android.content.Context;

/** A web view that runs one of the ad core's modules, known by its module id. */
public class ModuleWebView extends AdWebView {

    private final int moduleId;

    public ModuleWebView(Context context, int moduleId) {
        super(context);
        this.moduleId = moduleId;
    }

    public int getAdcModuleId() {
        return moduleId;
    }
}
