/*
 * Holds the profile picker's views and keeps them in step with a ProfilesViewModel. setViewModel
 * subscribes to its LiveData with observeForever and records one removal per subscription. The
 * root view's attach listener runs those removals on detach and subscribes again on attach.
 * Because observeForever has no lifecycle owner, this attach and detach pairing is what keeps the
 * observers from outliving the view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_profiles_selection, the profile picker (ui.users.UserProfiles): one field per view with an id, and its view model.
 */
public class ActivityProfilesSelectionBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView profilesTitle;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout profilesLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewProfiles;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.Button addProfile;
    public final android.widget.Button editProfiles;
    public final android.widget.Button doneButton;
    public final android.widget.Button manageProfiles;

    /** The state last set; it drives the title and which controls show. */
    public manage.ProfilesViewModel viewModel;

    /**
     * One undo action per subscription made by observe. While the list is empty nothing is
     * subscribed, and the attach listener takes that as its cue to bind again.
     */
    private final java.util.List<Runnable> removals = new java.util.ArrayList<>();

    /**
     * Binds the screen to its state: the title follows title, the profile grid profilesVisible,
     * the edit button editVisible, the manage button manageVisible and the new-profile form
     * (name and send button) showAddProfile. Later changes are applied as they happen.
     */
    public void setViewModel(manage.ProfilesViewModel viewModel) {
        // Earlier subscriptions go first, so calling this twice, or with another view model, never
        // leaves a view driven by two sources.
        removeObservers();
        this.viewModel = viewModel;
        // A null view model leaves the views as they last were, with no subscriptions.
        if (viewModel == null) {
            return;
        }
        // observeForever delivers the latest value at once if one has been set, so the views match
        // the state as soon as they are bound.
        observe(viewModel.title, text -> profilesTitle.setText(text));
        observe(viewModel.profilesVisible, visible -> recyclerViewProfiles.setVisibility(visibility(visible)));
        observe(viewModel.editVisible, visible -> editProfiles.setVisibility(visibility(visible)));
        observe(viewModel.manageVisible, visible -> manageProfiles.setVisibility(visibility(visible)));
        // showAddProfile drives two views, so it gets two observers and two entries in removals.
        observe(viewModel.showAddProfile, visible -> emailLayout.setVisibility(visibility(visible)));
        observe(viewModel.showAddProfile, visible -> backButton.setVisibility(visibility(visible)));
    }

    /**
     * The removal captures this exact data and observer pair, which is what removeObserver needs
     * to drop just this subscription later.
     */
    private <T> void observe(LiveData<T> data, Observer<T> observer) {
        data.observeForever(observer);
        removals.add(() -> data.removeObserver(observer));
    }

    private void removeObservers() {
        for (Runnable removal : removals) {
            removal.run();
        }
        removals.clear();
    }

    /**
     * Only Boolean.TRUE shows the view. Both false and null give GONE, which hides the view and
     * frees its layout space.
     */
    private static int visibility(Boolean visible) {
        return Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
    }


    protected ActivityProfilesSelectionBinding(View root) {
        // No binding component and no tracked fields are passed; all observation is done by hand
        // through observe.
        super(null, root, 0);
        this.backButton = (android.widget.ImageView) root.findViewById(R.id.back_button);
        this.closeButton = (android.widget.ImageView) root.findViewById(R.id.close_button);
        this.profilesTitle = (android.widget.TextView) root.findViewById(R.id.profiles_title);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.profilesLayout = (android.widget.LinearLayout) root.findViewById(R.id.profiles_layout);
        this.recyclerViewProfiles = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view_profiles);
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) root.findViewById(R.id.email_layout);
        this.addProfile = (android.widget.Button) root.findViewById(R.id.add_profile);
        this.editProfiles = (android.widget.Button) root.findViewById(R.id.edit_profiles);
        this.doneButton = (android.widget.Button) root.findViewById(R.id.done_button);
        this.manageProfiles = (android.widget.Button) root.findViewById(R.id.manage_profiles);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Binds again only when nothing is subscribed, so an attach after setViewModel has
                // already run adds no second set. With a null viewModel, setViewModel just
                // returns.
                if (removals.isEmpty()) {
                    setViewModel(viewModel);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching drops every forever-observer, so a detached view is no longer updated.
                removeObservers();
            }
        });
    }

    public static ActivityProfilesSelectionBinding bind(View view) {
        return new ActivityProfilesSelectionBinding(view);
    }

    public static ActivityProfilesSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfilesSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With parent given, the root gets layout params from it even though it is not attached
        // here. Passing attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_profiles_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
