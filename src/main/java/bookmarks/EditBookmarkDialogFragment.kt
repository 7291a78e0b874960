/*
 * Builds an edit dialog whose name and URL fields are prefilled from the BrowserBookmark stored in
 * the arguments under bookmark. The dialog has Apply, Cancel and Delete buttons. The buttons are
 * created without listeners, and EditBookmarkShowListener is installed to run when the dialog
 * shows. EditBookmarkKeyListener is attached in onResume. Editing a field clears that field's
 * error. dismissWithResult closes the dialog and hands the result to the host activity.
 */
package bookmarks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment as o_2
import androidx.lifecycle.ViewModelProvider
import app.permissions.DialogOptions
import com.quavera.latinotv.R
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import databinding.DialogEditBookmarkBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class EditBookmarkDialogFragment : o_2() {
    lateinit var alertDialog: AlertDialog
    /**
     * Set in onAttach when the context is an AppCompatActivity; otherwise onCreateDialog takes it
     * from getActivity(). It serves as inflater context, dialog context and result target.
     */
    @JvmField
    var hostActivity: AppCompatActivity? = null
    lateinit var binding: DialogEditBookmarkBinding
    lateinit var viewModel: EditBookmarkViewModel
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Dismisses first, then reports to the host, which must implement DialogOptions or the cast
     * throws.
     */
    fun dismissWithResult(intent: Intent?, option: DialogOptions.DialogOption?) {
        alertDialog.dismiss()
        (hostActivity as DialogOptions).onDialogResult(intent, option)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) hostActivity = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The ViewModel is scoped to this fragment, so it is shared only within this dialog
        // instance.
        if (hostActivity == null) hostActivity = getActivity() as AppCompatActivity?
        viewModel = ViewModelProvider(this).get(EditBookmarkViewModel::class.java)
        binding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(hostActivity),
            R.layout.dialog_edit_bookmark,
            null,
            false
        )
        // Arguments must be set, or !! throws. A missing bookmark leaves both fields empty.
        val bookmark = arguments!!.getParcelable<BrowserBookmark>("bookmark")
        if (bookmark != null) {
            binding.nameInput.setText(bookmark.name)
            binding.urlInput.setText(bookmark.url)
        }
        binding.urlInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // A URL error shown earlier lasts only until the user next changes the URL text.
            override fun afterTextChanged(editable: Editable) {
                binding.urlLayout.setErrorEnabled(false)
                binding.urlLayout.setError(null)
            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The name field follows the same rule as the URL field: any edit removes its error.
            override fun afterTextChanged(editable: Editable) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setError(null)
            }
        })

        // Build
        val builder = AlertDialog.Builder(
            hostActivity!!
        )
        builder.setTitle(R.string.browser_edit_bookmark)
        alertDialog = builder.setPositiveButton(R.string.apply, null)
            .setNegativeButton(R.string.cancel, null)
            .setNeutralButton(R.string.delete, null)
            .setView(binding.getRoot())
            .create()
        // Touches outside the dialog do not cancel it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener(EditBookmarkShowListener(this))
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // The key listener is set again on every resume and replaces any earlier one.
        getDialog()!!.setOnKeyListener(EditBookmarkKeyListener(this))
    }

    override fun onStop() {
        super.onStop()
        // Pending work in disposables is disposed on stop, while the container stays reusable for
        // later additions.
        disposables.clear()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
