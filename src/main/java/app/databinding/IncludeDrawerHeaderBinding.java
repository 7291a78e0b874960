/*
 * Gives the drawer header's views as public final fields, each looked up once by id beneath the
 * given root. Lookups search only that root's subtree, so ids shared with other layouts, such as
 * user_avatar in the home toolbar, still resolve to this header's own views. inflate loads
 * include_drawer_header, attaches it on request, and goes through bind; the binding sets no
 * values, so user details, account buttons and menu entries are filled and shown by whoever holds
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout include_drawer_header, the header added to the home drawer: user details, account buttons and the menu entries.
 */
public class IncludeDrawerHeaderBinding extends ViewDataBinding {

    /**
     * Typed as the app's GridItemImageView rather than ImageView, so the layout must declare that
     * class or the cast in the constructor fails.
     */
    public final com.quavera.latinotv.util.GridItemImageView userAvatar;
    public final android.widget.LinearLayout userDetails;
    public final android.widget.TextView userName;
    public final android.widget.TextView userEmail;
    public final android.widget.ImageView verifiedIcon;
    public final android.widget.LinearLayout loginLayout;
    public final android.widget.Button loginButton;
    public final android.widget.LinearLayout accountLayout;
    public final android.widget.LinearLayout accountActions;
    public final android.widget.Button profileButton;
    public final android.widget.Button editProfileButton;
    public final android.widget.Button accountButton;
    public final android.widget.Button verifyButton;
    public final android.widget.Button logoutButton;
    public final android.widget.LinearLayout premiumLayout;
    public final android.widget.Button subscribeButton;
    public final android.widget.TextView menuSettings;
    public final android.widget.TextView menuDownloads;
    public final android.widget.TextView menuFavorites;
    public final android.widget.TextView menuHistory;
    public final android.widget.TextView menuContact;

    protected IncludeDrawerHeaderBinding(View root) {
        // No binding component and no observed fields: every view here is set directly by the
        // caller.
        super(null, root, 0);
        // A lookup whose id is absent from the inflated layout gives a null field rather than an
        // error, so callers touching such a field would throw NullPointerException.
        this.userAvatar = (com.quavera.latinotv.util.GridItemImageView) root.findViewById(R.id.user_avatar);
        this.userDetails = (android.widget.LinearLayout) root.findViewById(R.id.user_details);
        this.userName = (android.widget.TextView) root.findViewById(R.id.user_name);
        this.userEmail = (android.widget.TextView) root.findViewById(R.id.user_email);
        this.verifiedIcon = (android.widget.ImageView) root.findViewById(R.id.verified_icon);
        this.loginLayout = (android.widget.LinearLayout) root.findViewById(R.id.login_layout);
        this.loginButton = (android.widget.Button) root.findViewById(R.id.login_button);
        this.accountLayout = (android.widget.LinearLayout) root.findViewById(R.id.account_layout);
        this.accountActions = (android.widget.LinearLayout) root.findViewById(R.id.account_actions);
        this.profileButton = (android.widget.Button) root.findViewById(R.id.profile_button);
        this.editProfileButton = (android.widget.Button) root.findViewById(R.id.edit_profile_button);
        this.accountButton = (android.widget.Button) root.findViewById(R.id.account_button);
        this.verifyButton = (android.widget.Button) root.findViewById(R.id.verify_button);
        this.logoutButton = (android.widget.Button) root.findViewById(R.id.logout_button);
        this.premiumLayout = (android.widget.LinearLayout) root.findViewById(R.id.premium_layout);
        this.subscribeButton = (android.widget.Button) root.findViewById(R.id.subscribe_button);
        // The menu entries are TextViews, not Buttons; any click handling must be attached to them
        // by the caller.
        this.menuSettings = (android.widget.TextView) root.findViewById(R.id.menu_settings);
        this.menuDownloads = (android.widget.TextView) root.findViewById(R.id.menu_downloads);
        this.menuFavorites = (android.widget.TextView) root.findViewById(R.id.menu_favorites);
        this.menuHistory = (android.widget.TextView) root.findViewById(R.id.menu_history);
        this.menuContact = (android.widget.TextView) root.findViewById(R.id.menu_contact);
    }

    public static IncludeDrawerHeaderBinding bind(View view) {
        return new IncludeDrawerHeaderBinding(view);
    }

    public static IncludeDrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeDrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching is done by addView afterwards, so
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
