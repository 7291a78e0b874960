package com.quavera.latinotv.ui.users;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.payment2.ViewUtils;
import models.Profile;
import repository.ReviewRepository;
import settings.ApiConfig;

/**
 * The profile tiles of UserProfiles (avatar and name). The screen hands it the account's profiles
 * and its collaborators on every load; a tap or a long press on a tile goes to the listeners the
 * screen sets.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {

    /** What a tap on a tile does with its profile. */
    public interface OnItemClickListener {
        void onItemClick(Profile profile);
    }

    /** What a long press on a tile does with its profile; true when it was handled. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(Profile profile);
    }

    public List<Profile> profiles = new ArrayList<>();
    public UserProfiles activity;
    /** The account store that keeps the selected profile. */
    public ApiConfig apiConfig;
    public ReviewRepository apiService;
    public SharedPreferences.Editor editor;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public ProfilesAdapter() {
    }

    // The Kotlin screen reaches the same fields under these property names.

    public List<Profile> getProfileList() {
        return profiles;
    }

    public void setProfileList(List<Profile> profileList) {
        this.profiles = profileList;
    }

    public ApiConfig getProfileManager() {
        return apiConfig;
    }

    public void setProfileManager(ApiConfig profileManager) {
        this.apiConfig = profileManager;
    }

    public ReviewRepository getRepository() {
        return apiService;
    }

    public void setRepository(ReviewRepository repository) {
        this.apiService = repository;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        final Profile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        ViewUtils.loadCircleImage(holder.itemView.getContext(), profile.getAvatar(), holder.avatar);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(profile);
            }
        });
        holder.itemView.setOnLongClickListener(view ->
                onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(profile));
    }

    @Override
    public int getItemCount() {
        return profiles == null ? 0 : profiles.size();
    }

    /** One tile: the avatar and the name. */
    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;

        public ProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.profile_avatar);
            name = itemView.findViewById(R.id.profile_name);
        }
    }
}
