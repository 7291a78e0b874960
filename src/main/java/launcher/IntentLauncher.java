package launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import settings.AppSettings;

/**
 * Small helpers shared by the play and resolve paths.
 *
 * <p>The token checks: every caller guards "resolver token set" as {@code token != null &&
 * !IntentLauncher.isX(settings)} before handing the token to VideoResolver, so each isX answers
 * whether the settings' resolver token (one setting, read under several getter names) is empty.
 * The names differ only by caller.
 *
 * <p>The intent helpers point an external-player intent at a video, or open a store page.
 */
public final class IntentLauncher {

    private IntentLauncher() {
    }

    /** True when the resolver token of the settings is empty (null counts as empty). */
    public static boolean isResolverTokenEmpty(AppSettings settings) {
        String token = settings.getSettings().getResolverToken();
        return token == null || token.isEmpty();
    }

    public static boolean isRestricted(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isBlocked(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isDefault(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isDisabled(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isEmpty(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isKeyEmpty(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isKeyMissing(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isLocked(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    /** Same check as the others (StreamSourceDialogListener's name for it). */
    public static boolean isPremium(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isProxyEmpty(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    /** Same check as the others (the player's name for it, imported there as ExtractorChecks). */
    public static boolean isConfigured(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    public static boolean isResolverDisabled(AppSettings settings) {
        return isResolverTokenEmpty(settings);
    }

    /** Points intent at the video url with the given MIME type, for the player app packageName. */
    public static void setDataAndPackage(String url, Intent intent, String type, String packageName) {
        intent.setPackage(packageName);
        intent.setDataAndType(Uri.parse(url), type);
    }

    public static void setVideoTarget(String url, Intent intent, String type, String packageName) {
        setDataAndPackage(url, intent, type, packageName);
    }

    public static void configureIntent(String url, Intent intent, String type, String packageName) {
        setDataAndPackage(url, intent, type, packageName);
    }

    /** Sets url as the data of intent and starts launch (the callers pass the same intent twice). */
    public static void startWithData(String url, Intent intent, Context context, Intent launch) {
        intent.setData(Uri.parse(url));
        context.startActivity(launch);
    }

    public static void startWithUrl(String url, Intent intent, Context context, Intent launch) {
        startWithData(url, intent, context, launch);
    }
}
