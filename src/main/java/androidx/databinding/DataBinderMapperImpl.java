package androidx.databinding;

import android.view.View;
import java.lang.reflect.Method;

/**
 * The app's binding registry (what the data-binding compiler generates): the binding class of a
 * layout is named after it (activity_splash -> ActivitySplashBinding) and has a static
 * bind(View).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] PACKAGES = {"com.quavera.latinotv.databinding.", "app.databinding.", "databinding.", "bindings."};

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        // Layouts whose binding class is named otherwise (the genre and network tabs).
        if (layout.equals("layout_genres") || layout.equals("layout_networks")) {
            name.delete(0, "Layout".length());
        }
        for (String pkg : PACKAGES) {
            try {
                Method bind = Class.forName(pkg + name).getMethod("bind", View.class);
                return (ViewDataBinding) bind.invoke(null, view);
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind layout " + layout, e);
            }
        }
        return null;
    }
}
