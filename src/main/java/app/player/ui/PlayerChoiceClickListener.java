/*
 * A dialog click handler shared by two screens and switched by kind. Kind 0 gets a list of
 * external player labels and opens the current video in the player at the clicked position. It
 * does this with an ACTION_VIEW intent carrying the title, the poster and a header bundle, and
 * opens a market page when that player is missing. Any other kind gets a Media and sends the
 * clicked video link to one of five places in priority order: the embed screen, link resolution,
 * casting, a stream chooser or the built-in player.
 */
package app.player.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import controller.PlayerController;
import callbacks.StreamExtractListener;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;
import links.MediaLink;
import app.payment2.AppConfig;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentActivity activity;
    public final Object payload;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Object payload = this.payload;
        FragmentActivity activity = this.activity;
        // Kind 0 needs an EasyPlexMainPlayer and an ArrayList of labels as payload. Any other kind
        // needs a MovieDetailsActivity and a Media.
        switch (kind) {
            case 0:
                int flag = EasyPlexMainPlayer.FLAG_NONE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) activity;
                ArrayList<String> players = (ArrayList<String>) payload;
                // The label at the clicked index picks the target. Comparisons are exact and
                // case-sensitive, and a label that matches none of the three strings does nothing.
                if ("VLC".equals(players.get(which))) {
                    // This branch reads the URL, title and poster from player.currentItem, while
                    // the other two branches read them from the controller.
                    String url = String.valueOf(Uri.parse(player.currentItem.videoUrl));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    IntentLauncher.setVideoTarget(url, intent, "video/*", "org.videolan.vlc");
                    intent.putExtra("title", player.currentItem.title);
                    intent.putExtra("poster", player.currentItem.poster);
                    Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    // The same bundle is attached under two keys: the platform's HTTP_HEADERS
                    // extra and a plain "headers" extra.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);

                    try {
                        // dismiss runs only when the launch succeeds. On ActivityNotFoundException
                        // the dialog stays open and the market page is opened instead.
                        player.startActivity(intent);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        // The player is not installed, open its store page instead
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        player.startActivity(intent2);
                    }
                } else if ("MX PLAYER".equals(players.get(which))) {
                    String str = String.valueOf(((PlayerController) player.getControls()).getVideoUrl());
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(Uri.parse(str), "video/*");
                    intent3.setPackage("com.mxtech.videoplayer.ad");
                    intent3.putExtra("title", ((PlayerController) player.getControls()).getTitle());
                    intent3.putExtra("poster", ((PlayerController) player.getControls()).getPoster());
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent3.putExtra("headers", headers);
                    intent3.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent3);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e2) {
                        Intent intent4 = new Intent("android.intent.action.VIEW");
                        intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        player.startActivity(intent4);
                    }
                } else if ("Web Video Caster".equals(players.get(which))) {
                    String url2 = String.valueOf(((PlayerController) player.getControls()).getVideoUrl());
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setDataAndType(Uri.parse(url2), "video/*");
                    intent5.setPackage("com.instantbits.cast.webvideo");
                    intent5.putExtra("title", ((PlayerController) player.getControls()).getTitle());
                    intent5.putExtra("poster", ((PlayerController) player.getControls()).getPoster());
                    Bundle bundle2 = new Bundle();
                    // This bundle holds two headers, Referer and User-Agent, and both take the
                    // user-agent setting's value.
                    bundle2.putString("Referer", player.settingsManager.getSettings().getUserAgent());
                    bundle2.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    intent5.putExtra("headers", bundle2);
                    intent5.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent5);
                    } catch (ActivityNotFoundException e3) {
                        Intent intent6 = new Intent("android.intent.action.VIEW");
                        intent6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        player.startActivity(intent6);
                    }
                }
                break;
            default:
                int i = MovieDetailsActivity.DEFAULT_FLAG;
                MovieDetailsActivity movieDetails = (MovieDetailsActivity) activity;
                Media media = (Media) payload;
                // A non-empty token or app name on the clicked video overwrites the static
                // AppConfig value, which stays set for later code. A null or empty value keeps the
                // earlier one.
                if (media.getVideos().get(which).getToken() != null && !media.getVideos().get(which).getToken().isEmpty()) {
                    AppConfig.userToken = media.getVideos().get(which).getToken();
                }
                if (media.getVideos().get(which).getAppName() != null && !media.getVideos().get(which).getAppName().isEmpty()) {
                    AppConfig.appName = media.getVideos().get(which).getAppName();
                }
                // Branches run in priority order. For example, a video with embed 1 and resolvable
                // 1 opens only EmbedActivity with its link.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    String url3 = media.getVideos().get(which).getLink();
                    Intent embedIntent = new Intent(movieDetails, EmbedActivity.class);
                    embedIntent.putExtra("link", url3);
                    movieDetails.startActivity(embedIntent);
                } else if (media.getVideos().get(which).getResolvable() == 1) {
                    MediaLink link = media.getVideos().get(which);
                    // The listener is assigned before resolve is called and replaces any listener
                    // the shared helper held. It is built with the media, the clicked index and
                    // the link.
                    VideoResolver resolver = movieDetails.castPlaybackHelper;
                    resolver.listener = new StreamExtractListener(movieDetails, media, which, link);
                    resolver.resolve(link.getLink());
                } else if ((movieDetails.getMCastSession() != null) && (movieDetails.getMCastSession().isConnected())) {
                    movieDetails.castMedia(media, media.getVideos().get(which).getLink());
                } else if (movieDetails.settings.getSettings().getPlayerChoice() == 1) {
                    movieDetails.showStreamChooser(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                } else {
                    movieDetails.playInEasyPlex(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                }
        }
    }

    public PlayerChoiceClickListener(FragmentActivity object, Object payload, int kind) {
        this.kind = kind;
        this.activity = object;
        this.payload = payload;
    }
}
