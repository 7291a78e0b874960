/*
 * Binds the layer laid over the player. The constructor finds the controls frame and eight
 * controls under root: the episode, related, subtitle and settings buttons, the retry button, the
 * autoplay checkbox, and the skip-intro and next-episode buttons. Beyond the views, the binding
 * holds one PlayerController that callers set and read.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import controller.PlayerController;

/**
 * Binding of layout player_overlay, the layer over the player that holds its controls: one field
 * per view with an id, and the controller variable the overlay is bound to.
 */
public class PlayerOverlayBinding extends ViewDataBinding {

    public final FrameLayout controlsLayout;
    public final android.widget.Button playerEpisodes;
    public final android.widget.Button playerRelated;
    public final android.widget.Button playerSubtitles;
    public final android.widget.Button playerSettings;
    public final android.widget.Button playerRetry;
    /**
     * playerAutoplay is a CheckBox rather than a Button, so its checked state is read from this
     * field directly.
     */
    public final android.widget.CheckBox playerAutoplay;
    public final android.widget.Button playerSkipIntro;
    public final android.widget.Button playerNextEpisode;

    /**
     * This stays null until setController runs. Nothing in this class reads it except
     * getController.
     */
    private PlayerController controller;

    protected PlayerOverlayBinding(View root) {
        super(null, root, 0);
        // Each view is found by id under root and cast. A view of another class at an id throws
        // ClassCastException, and a missing id leaves the field null.
        this.controlsLayout = (FrameLayout) root.findViewById(R.id.controls_layout);
        this.playerEpisodes = (android.widget.Button) root.findViewById(R.id.player_episodes);
        this.playerRelated = (android.widget.Button) root.findViewById(R.id.player_related);
        this.playerSubtitles = (android.widget.Button) root.findViewById(R.id.player_subtitles);
        this.playerSettings = (android.widget.Button) root.findViewById(R.id.player_settings);
        this.playerRetry = (android.widget.Button) root.findViewById(R.id.player_retry);
        this.playerAutoplay = (android.widget.CheckBox) root.findViewById(R.id.player_autoplay);
        this.playerSkipIntro = (android.widget.Button) root.findViewById(R.id.player_skip_intro);
        this.playerNextEpisode = (android.widget.Button) root.findViewById(R.id.player_next_episode);
    }

    /**
     * This only stores the reference. No view is refreshed and no listener is attached here, so
     * setting a controller changes nothing on screen by itself.
     */
    public void setController(PlayerController controller) {
        this.controller = controller;
    }

    public PlayerController getController() {
        return controller;
    }

    public static PlayerOverlayBinding bind(View view) {
        return new PlayerOverlayBinding(view);
    }

    public static PlayerOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent, which must then be non-null.
        // Otherwise parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.player_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
