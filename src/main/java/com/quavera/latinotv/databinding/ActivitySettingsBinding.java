/*
 * Gives the settings screen one field per view: the account header, the subscription and upgrade
 * panels, playback and subtitle choices, four switches, and the clear and about actions. The
 * constructor does every lookup itself, so bind and both inflate overloads only have to supply the
 * root. All 32 fields are final and fixed once construction ends.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/** Binding of layout activity_settings (ui.settings.SettingsActivity). */
public class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Fields from here to about follow the lookup order in the constructor. Adding a view needs
     * both a field and a lookup line there, since a final field left unassigned in the constructor
     * stops the class compiling.
     */
    public final ImageView userAvatar;
    public final TextView userName;
    public final TextView userEmail;
    public final TextView userRole;
    public final TextView planName;
    public final TextView expiryDate;
    public final TextView manageSubscription;
    public final LinearLayout loginPanel;
    public final LinearLayout upgradePanel;
    public final RecyclerView plansRecyclerView;
    public final LinearLayout accountActions;
    public final TextView editProfile;
    public final TextView devices;
    public final TextView coupon;
    public final LinearLayout aspectRatio;
    public final TextView aspectRatioText;
    public final LinearLayout subtitleSize;
    public final TextView subtitleSizeText;
    public final LinearLayout subtitleColor;
    public final TextView currentColorText;
    public final LinearLayout subtitleLanguage;
    public final TextView currentDefaultLangText;
    /**
     * The four switches keep the platform Switch type. The layout must use android.widget.Switch
     * or a subclass at these ids, or construction throws ClassCastException.
     */
    public final Switch wifiSwitch;
    public final Switch extensionsSwitch;
    public final Switch softwareExtensionsSwitch;
    public final Switch pushNotificationSwitch;
    public final TextView appLanguage;
    public final TextView clearMyList;
    public final TextView clearHistory;
    public final TextView clearSearchHistory;
    public final TextView clearCache;
    public final TextView about;

    /**
     * Every lookup runs against root, so the views must sit in root's subtree. A missing id leaves
     * its field null rather than failing here, and the fault shows only when a caller touches that
     * field.
     */
    protected ActivitySettingsBinding(View root) {
        super(null, root, 0);
        this.userAvatar = (ImageView) root.findViewById(R.id.user_avatar);
        this.userName = (TextView) root.findViewById(R.id.user_name);
        this.userEmail = (TextView) root.findViewById(R.id.user_email);
        this.userRole = (TextView) root.findViewById(R.id.user_role);
        this.planName = (TextView) root.findViewById(R.id.plan_name);
        this.expiryDate = (TextView) root.findViewById(R.id.expiry_date);
        this.manageSubscription = (TextView) root.findViewById(R.id.manage_subscription);
        this.loginPanel = (LinearLayout) root.findViewById(R.id.login_panel);
        this.upgradePanel = (LinearLayout) root.findViewById(R.id.upgrade_panel);
        // The plans list is only found here; the binding sets no layout manager or adapter on it.
        this.plansRecyclerView = (RecyclerView) root.findViewById(R.id.plans_recycler_view);
        this.accountActions = (LinearLayout) root.findViewById(R.id.account_actions);
        this.editProfile = (TextView) root.findViewById(R.id.edit_profile);
        this.devices = (TextView) root.findViewById(R.id.devices);
        this.coupon = (TextView) root.findViewById(R.id.coupon);
        this.aspectRatio = (LinearLayout) root.findViewById(R.id.aspect_ratio);
        this.aspectRatioText = (TextView) root.findViewById(R.id.aspect_ratio_text);
        this.subtitleSize = (LinearLayout) root.findViewById(R.id.subtitle_size);
        this.subtitleSizeText = (TextView) root.findViewById(R.id.subtitle_size_text);
        this.subtitleColor = (LinearLayout) root.findViewById(R.id.subtitle_color);
        this.currentColorText = (TextView) root.findViewById(R.id.current_color_text);
        this.subtitleLanguage = (LinearLayout) root.findViewById(R.id.subtitle_language);
        this.currentDefaultLangText = (TextView) root.findViewById(R.id.current_default_lang_text);
        this.wifiSwitch = (Switch) root.findViewById(R.id.wifi_switch);
        this.extensionsSwitch = (Switch) root.findViewById(R.id.extensions_switch);
        this.softwareExtensionsSwitch = (Switch) root.findViewById(R.id.software_extensions_switch);
        this.pushNotificationSwitch = (Switch) root.findViewById(R.id.push_notification_switch);
        this.appLanguage = (TextView) root.findViewById(R.id.app_language);
        this.clearMyList = (TextView) root.findViewById(R.id.clear_my_list);
        this.clearHistory = (TextView) root.findViewById(R.id.clear_history);
        this.clearSearchHistory = (TextView) root.findViewById(R.id.clear_search_history);
        this.clearCache = (TextView) root.findViewById(R.id.clear_cache);
        this.about = (TextView) root.findViewById(R.id.about);
    }

    /**
     * bind wraps a tree that is already inflated, for example one passed to setContentView, and
     * performs the 32 lookups once.
     */
    public static ActivitySettingsBinding bind(View view) {
        return new ActivitySettingsBinding(view);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only on request, so a non-null parent
        // still gives it matching layout parameters. With attachToParent true and parent null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
