/*
 * Turns the file manager dialog's inflated layout into six typed view fields, each found once by
 * id in the constructor. inflate builds activity_filemanager_dialog, attaches it when asked and
 * hands the root to bind, which runs the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_filemanager_dialog, the file manager of the download screens
 * (FileManagerDialog): one field per view with an id.
 */
public class ActivityFilemanagerDialogBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView currentPath;
    public final androidx.recyclerview.widget.RecyclerView fileList;
    public final android.widget.EditText fileName;
    public final android.widget.Button systemPickerButton;
    public final android.widget.Button selectButton;

    protected ActivityFilemanagerDialogBinding(View root) {
        // No DataBindingComponent and no observed fields: the binding only holds views.
        super(null, root, 0);
        // A missing id leaves its field null, since findViewById returns null; a view of a
        // different class makes the cast throw ClassCastException.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) root.findViewById(R.id.coordinator_layout);
        this.currentPath = (android.widget.TextView) root.findViewById(R.id.current_path);
        this.fileList = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.file_list);
        this.fileName = (android.widget.EditText) root.findViewById(R.id.file_name);
        this.systemPickerButton = (android.widget.Button) root.findViewById(R.id.system_picker_button);
        this.selectButton = (android.widget.Button) root.findViewById(R.id.select_button);
    }

    public static ActivityFilemanagerDialogBinding bind(View view) {
        return new ActivityFilemanagerDialogBinding(view);
    }

    public static ActivityFilemanagerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFilemanagerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching happens by addView below,
        // which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_filemanager_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
