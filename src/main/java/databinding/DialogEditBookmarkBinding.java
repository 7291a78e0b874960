/*
 * Looks up the bookmark editor's two text fields and the two layouts that wrap them once, when the
 * binding is built, and keeps them as final fields. bind only wraps a view tree that already
 * exists, while the inflate methods first create the tree from dialog_edit_bookmark and then pass
 * it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavera.latinotv.R;

/**
 * Binding of layout dialog_edit_bookmark: the name and URL fields of the bookmark editor
 * (bookmarks.EditBookmarkDialogFragment), each inside a layout that shows its error.
 */
public class DialogEditBookmarkBinding extends ViewDataBinding {

    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout urlLayout;
    public final TextInputEditText urlInput;

    protected DialogEditBookmarkBinding(View root) {
        super(null, root, 0);
        this.nameLayout = (TextInputLayout) root.findViewById(R.id.name_layout);
        this.nameInput = (TextInputEditText) root.findViewById(R.id.name_input);
        this.urlLayout = (TextInputLayout) root.findViewById(R.id.url_layout);
        this.urlInput = (TextInputEditText) root.findViewById(R.id.url_input);
    }

    public static DialogEditBookmarkBinding bind(View view) {
        return new DialogEditBookmarkBinding(view);
    }

    public static DialogEditBookmarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can still build the root's layout
        // parameters from it. The view is added by hand only when asked, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_edit_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
