/*
 * Handles clicks for four unrelated screens, selected by kind. Kind 0 builds a bottom confirmation
 * dialog for removing a stream from watch history, kind 1 runs a wrapped listener and then
 * dismisses its Snackbar, and kind 2 signs in with a phone verification code. Any other kind
 * handles a tap on an entry in the file manager dialog. There, ".." moves to the parent of the
 * current directory, a type 0 entry opens that directory, and a type 1 entry in mode 0 returns the
 * file's Uri as the dialog result and finishes. Permission failures go to showPermissionDenied
 * rather than escaping onClick.
 */
package app.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;


import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import com.quavera.latinotv.util.Dialogs;
import java.io.File;
import java.io.IOException;

import files.FileManagerViewModel;
import files.FileNode;

// Click listener shared by several screens; kind selects the action.
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Kind-dependent data: a Stream, a wrapped OnClickListener, the entered verification code, or
     * a FileNode.
     */
    public final Object payload;
    public final int kind;
    /**
     * Kind-dependent receiver: a stream view holder, a Snackbar, the phone auth activity, or the
     * file manager click listener.
     */
    public final Object target;

    public ActionClickListener4(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) target;
                StreamListAdapter adapter = holder.adapter;
                Stream stream = (Stream) payload;
                Dialog dialog = new Dialog(adapter.context);
                // The Dialogs helpers prepare the dialog with the history-removal layout. The
                // returned params are then overwritten by copying the window's current attributes,
                // and after that bottom gravity and match-parent size are set.
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView dialogTitle = dialog.findViewById(R.id.movietitle);
                TextView dialogOverview = dialog.findViewById(R.id.text_overview_label);
                dialogTitle.setText(stream.getTitle());
                // The message joins the prompt, a space, the title and the closing string with no
                // separator before the last part, so any spacing there must come from the string
                // resource.
                dialogOverview.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + stream.getTitle() + adapter.context.getString(R.string.from_your_history));
                // The confirm listener gets the holder, the stream and the dialog; cancel and
                // close get only the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MxPlayerClickListener(holder, stream, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new StreamDismissListener(dialog, 0));
                dialog.show();
                // The adjusted attributes are applied once the dialog is showing, so the bottom
                // gravity and full size act on the displayed window.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;

            case 1:
                BaseTransientBottomBar baseTransientBottomBar = (Snackbar) target;
                ((View.OnClickListener) payload).onClick(v);
                baseTransientBottomBar.dismiss();
                break;

            case 2:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) target;
                // An empty phone input stops here with a toast; otherwise a credential is built
                // from the activity's stored verification id and the code held in payload.
                if (phoneAuthActivity.binding.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(phoneAuthActivity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                } else {
                    PhoneAuthCredential creds = com.google.firebase.auth.PhoneAuthProvider.getCredential(phoneAuthActivity.verificationId, (String) payload);
                    // Sign-in finishes asynchronously; the result goes to a completion listener
                    // built with the activity.
                    FirebaseAuth.getInstance().signInWithCredential(creds).addOnCompleteListener(new com.criteo.publisher.y0_2(phoneAuthActivity, 1));
                }
                break;

            default:
                FileManagerAdapter.ViewHolder.ClickListener fileManagerListener = (FileManagerAdapter.ViewHolder.ClickListener) target;
                // A null listener makes the click a no-op; a non-null one must be the
                // FileManagerDialog itself, as the cast requires.
                if (fileManagerListener != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) fileManagerListener;
                    FileNode model = (FileNode) payload;
                    if (model.name.equals("..")) {
                        try {
                            FileManagerViewModel fileManager = fileManagerDialog.viewModel;
                            String path = fileManager.currentDir.path;
                            // With no current path nothing happens. An unreadable parent is turned
                            // into a SecurityException so it shares the permission-denied handling
                            // below.
                            if (path != null) {
                                File file = new File(path);
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                // For example, a current path of /sdcard/Movies jumps to /sdcard.
                                fileManager.jumpToDirectory(file.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManagerDialog.showPermissionDenied();
                        }
                    } else {
                        String str = model.name;
                        int i = model.type;
                        // Type 0 entries open as directories. A SecurityException shows the
                        // permission message, while an IOException is logged and shown in an error
                        // dialog.
                        if (i == 0) {
                            try {
                                fileManagerDialog.viewModel.openDirectory(str);
                            } catch (SecurityException e2) {
                                fileManagerDialog.showPermissionDenied();
                            } catch (IOException e3) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e3));
                                fileManagerDialog.showErrorDialog(e3);
                            }
                        } else if (i == 1 && fileManagerDialog.viewModel.config.mode == 0) {
                            fileManagerDialog.saveCurrentDir();
                            Intent intent = new Intent();
                            try {
                                String dirPath = fileManagerDialog.viewModel.currentDir.path;
                                Uri uri;
                                // A null current path leaves the intent with null data, and the
                                // result is still set and the dialog finished.
                                if (dirPath == null) {
                                    uri = null;
                                } else {
                                    File file = new File(dirPath, str);
                                    // An unreadable file is reported, and the break leaves the
                                    // switch, so no result is set and the dialog stays open.
                                    if (!file.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    // For example, directory /sdcard/Download and name a.mp4 give
                                    // a file Uri for /sdcard/Download/a.mp4.
                                    uri = Uri.fromFile(file);
                                }
                                intent.setData(uri);
                            } catch (SecurityException e4) {
                                fileManagerDialog.showPermissionDenied();
                                break;
                            }
                            fileManagerDialog.setResult(Activity.RESULT_OK, intent);
                            fileManagerDialog.finish();
                        }
                    }
                }
        }
    }
}
