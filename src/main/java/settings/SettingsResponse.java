/*
 * Models the server's settings reply as a flat set of fields that Gson fills by JSON key and
 * writes back whole. AppSettings can therefore save the reply as JSON and parse it again after a
 * restart. The one piece of logic is fillCodeAliases, which AppSettings runs before saving and
 * again after reading, so that every access-code field ends up with one value. Running it twice
 * changes nothing, because it only fills fields that are still null. Apart from a few setters that
 * change the shared model in memory, every member is a getter over a single field, so several
 * getter names can read the same setting.
 */
package settings;

/**
 * The app's settings as the server sends them: the reply of ApiService.getSettings(code),
 * checkHash and getInstalls, parsed by Gson with the JSON keys equal to the field names below.
 * AppSettings keeps the last reply in SharedPreferences and hands it out through its accessors.
 *
 * <p>The callers read one setting under several getter names (copies of the same screen logic
 * were named differently). Each setting is stored once, in the field named after its main getter;
 * the other getters return that same field. Flags are ints (1 = on) and read 0 when the server
 * leaves them out. Strings are null when absent, except those the callers dereference without a
 * check, which read "".
 */
public class SettingsResponse extends app.config.ConfigResponse {

    // The access code the server expects in the {code} segment of its paths. The callers read it
    // under eleven field names; all of them carry the same value (fillCodeAliases). The server may
    // send any one of them, apiKey first.
    public String apiKey;
    /**
     * Like apiKey, these fields are public, so callers can read them directly. Gson fills one only
     * when the reply has a key with exactly that name; otherwise it stays null until
     * fillCodeAliases runs.
     */
    public String apiToken;
    public String accessToken;
    public String token;
    public String language;
    public String key;
    public String accessKey;
    public String uuid;
    public String userId;
    public String accountId;
    public String includeAdult;

    /**
     * Both getters return apiKey. After fillCodeAliases, apiKey holds the code whenever any code
     * field was sent, so getToken() differs from the token field only when the server sent both
     * with different values: apiKey "a" and token "b" give getToken() "a" while token stays "b".
     */
    public String getApiKey() { return apiKey; }
    public String getToken() { return apiKey; }

    /**
     * Gives every code field the server's code: apiKey if it came, else the first of the other
     * names that did. Fields the server filled itself keep their values.
     */
    final void fillCodeAliases() {
        // Starting from apiKey makes it win over every other name; the loop below only looks
        // further while code is still null.
        String code = apiKey;
        // The array copies the current values of the ten other fields in a fixed order, apiToken
        // first and includeAdult last. When no apiKey came, that order decides which name wins if
        // the server sends several.
        String[] sent = {apiToken, accessToken, token, language, key, accessKey, uuid, userId, accountId, includeAdult};
        // Stops at the first non-null entry. With apiKey, apiToken and token null, accessToken
        // "k1" and uuid "k2": i=0 skips apiToken, i=1 takes "k1", and the condition ends the loop,
        // so uuid is never used as the source.
        for (int i = 0; code == null && i < sent.length; i++) {
            code = sent[i];
        }
        // When none of the eleven names came, every code field stays null and the method returns
        // without writing anything.
        if (code == null) {
            return;
        }
        // Only null fields are written, so a value the server sent under its own name is kept. In
        // the example above, apiKey, apiToken, token, language, key, accessKey, userId, accountId
        // and includeAdult become "k1", accessToken already holds "k1", and uuid keeps "k2".
        if (apiKey == null) apiKey = code;
        if (apiToken == null) apiToken = code;
        if (accessToken == null) accessToken = code;
        if (token == null) token = code;
        if (language == null) language = code;
        if (key == null) key = code;
        if (accessKey == null) accessKey = code;
        if (uuid == null) uuid = code;
        if (userId == null) userId = code;
        if (accountId == null) accountId = code;
        // The JSON that AppSettings saves holds every filled field. When it is read back and this
        // method runs again, apiKey is already set and none of these assignments change anything.
        if (includeAdult == null) includeAdult = code;
    }

    // Stream resolver token. Every getter here gates the same token step: the key must be set
    // before the resolver, proxy, manual resolver or extractor token is worked out from it.
    private String resolverToken;

    /**
     * resolverToken is private and has no setter, so only Gson fills it, from a "resolverToken"
     * key; Gson writes fields by reflection whatever their access. Each of the eight getters below
     * returns it unchanged, null when absent.
     */
    public String getResolverToken() { return resolverToken; }
    public String getApiToken() { return resolverToken; }
    public String getResolverApiKey() { return resolverToken; }
    public String getResolverKey() { return resolverToken; }
    public String getStreamKey() { return resolverToken; }
    public String getProxyServer() { return resolverToken; }
    public String getManualResolver() { return resolverToken; }
    public String extractorKey() { return resolverToken; }

    // Which ad network serves the rewarded ad that unlocks content (a network name such as
    // "Vungle", "UnityAds", "Admob"), and which one serves the player's interstitial.
    private String defaultRewardedNetworkAds;
    /**
     * The interstitial network is kept apart from the rewarded one and is read only through
     * getDefaultNetworkAds.
     */
    private String defaultNetworkAds;

    public String getDefaultRewardedNetworkAds() { return defaultRewardedNetworkAds; }
    public String getRewardedNetwork() { return defaultRewardedNetworkAds; }
    public String getRewardAdNetwork() { return defaultRewardedNetworkAds; }
    public String getRewardedAdNetwork() { return defaultRewardedNetworkAds; }
    public String getAdProvider() { return defaultRewardedNetworkAds; }
    public String getAdNetwork() { return defaultRewardedNetworkAds; }
    /**
     * Rewrites the rewarded network in memory only. AppSettings hands the same instance to every
     * caller, so the new value is seen everywhere until saveSettings or a fresh read from the
     * preferences replaces the model.
     */
    public void setAdNetwork(String value) { defaultRewardedNetworkAds = value; }
    public String getDefaultNetworkAds() { return defaultNetworkAds; }

    // AdMob
    private String admobInterstitialId;
    private String admobRewardedId;
    private String admobNativeUnitId;
    private int admobBannerEnabled;
    private int admobInterstitialEnabled;
    private int admobNativeEnabled;
    private int admobRewardEnabled;

    /**
     * getAdmobUnitId returns the interstitial id, not the rewarded one; the rewarded unit is read
     * through the four getters from getAdmobRewardedId on.
     */
    public String getAdmobInterstitialId() { return admobInterstitialId; }
    public String getAdmobUnitId() { return admobInterstitialId; }
    public String getAdmobRewardedId() { return admobRewardedId; }
    public String getAdmobRewardUnitId() { return admobRewardedId; }
    public String getAdUnitIdRewarded() { return admobRewardedId; }
    public String getRewardedAdId() { return admobRewardedId; }
    public String getAdmobNativeUnitId() { return admobNativeUnitId; }
    public int getAdmobBannerEnabled() { return admobBannerEnabled; }
    public int getAdmobInterstitialEnabled() { return admobInterstitialEnabled; }
    public int getAdmobNativeEnabled() { return admobNativeEnabled; }
    public int getAdmobRewardEnabled() { return admobRewardEnabled; }

    // AppLovin MAX
    private String applovinRewardedUnitId;
    private String applovinInterstitialUnitId;
    private String maxNativeUnitId;
    private int applovinBannerEnabled;
    private int applovinInterstitialEnabled;
    private int applovinNativeEnabled;

    /**
     * Five getters, getApplovinKey among them, return the rewarded unit id; the interstitial unit
     * is read through the three getters after them.
     */
    public String getApplovinRewardedUnitId() { return applovinRewardedUnitId; }
    public String getApplovinRewardUnitId() { return applovinRewardedUnitId; }
    public String getApplovinRewardUnitid() { return applovinRewardedUnitId; }
    public String getApplovinRewardedId() { return applovinRewardedUnitId; }
    public String getApplovinKey() { return applovinRewardedUnitId; }
    public String getApplovinInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getApplovinUnitId() { return applovinInterstitialUnitId; }
    public String maxInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getMaxNativeUnitId() { return maxNativeUnitId; }
    public int getApplovinBannerEnabled() { return applovinBannerEnabled; }
    public int getApplovinInterstitialEnabled() { return applovinInterstitialEnabled; }
    public int getApplovinNativeEnabled() { return applovinNativeEnabled; }
    /**
     * getMaxNativeEnabled reads the same applovinNativeEnabled flag as getApplovinNativeEnabled,
     * while the native unit id has its own maxNativeUnitId field.
     */
    public int getMaxNativeEnabled() { return applovinNativeEnabled; }

    // Vungle
    private String vungleAppId;
    private String vungleRewardPlacement;
    private String vungleInterstitialPlacement;

    /**
     * Every getter from getVungleRewardPlacement through getVunglePlacementId returns the reward
     * placement; the interstitial placement is read only through getVungleInterstitialPlacement.
     */
    public String getVungleAppId() { return vungleAppId; }
    public String getVungleRewardPlacement() { return vungleRewardPlacement; }
    public String getVungleRewardPlacementId() { return vungleRewardPlacement; }
    public String getVungleRewardPlacementName() { return vungleRewardPlacement; }
    public String getVungleRewardedId() { return vungleRewardPlacement; }
    public String getVungleRewardedPlacement() { return vungleRewardPlacement; }
    public String getVungleId() { return vungleRewardPlacement; }
    public String getVunglePlacement() { return vungleRewardPlacement; }
    public String getVunglePlacementId() { return vungleRewardPlacement; }
    public String getVungleInterstitialPlacement() { return vungleInterstitialPlacement; }

    // IronSource
    private String ironsourceAppKey;
    private String ironsourceRewardPlacement;
    private String ironsourceInterstitialPlacement;

    /**
     * Nine getters return the reward placement, getIronSourceKey and getIronSourceInstanceId
     * included; the app key is read only through getIronsourceAppKey.
     */
    public String getIronsourceAppKey() { return ironsourceAppKey; }
    public String getIronsourceRewardPlacement() { return ironsourceRewardPlacement; }
    public String getIronsourceRewardPlacementId() { return ironsourceRewardPlacement; }
    public String getIronsourceRewardedId() { return ironsourceRewardPlacement; }
    public String getIronsourcePlacementId() { return ironsourceRewardPlacement; }
    public String getIronSourceRewardedPlacement() { return ironsourceRewardPlacement; }
    public String getIronSourceRewardId() { return ironsourceRewardPlacement; }
    public String getIronSourceKey() { return ironsourceRewardPlacement; }
    public String getIronSourceInstanceId() { return ironsourceRewardPlacement; }
    /**
     * These three getters, despite differing only in case or suffix from the reward names, all
     * return the interstitial placement.
     */
    public String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public String getIronSourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public String getIronsourcePlacement() { return ironsourceInterstitialPlacement; }

    // Unity Ads
    private String unityGameId;
    private String unityRewardPlacementId;
    private String unityInterstitialPlacementId;
    private String unityBannerPlacementId;

    /**
     * setUnityGameId and the placement setters below change the shared model in memory only. The
     * next saveSettings swaps in the new reply, so values set here last until then.
     */
    public String getUnityGameId() { return unityGameId; }
    public void setUnityGameId(String value) { unityGameId = value; }
    public String getUnityRewardPlacementId() { return unityRewardPlacementId; }
    public String getUnityRewardPlacement() { return unityRewardPlacementId; }
    public String getUnityRewardedId() { return unityRewardPlacementId; }
    public String getUnityRewardedPlacement() { return unityRewardPlacementId; }
    public String getUnityPlacementId() { return unityRewardPlacementId; }
    public String getUnityPlacement() { return unityRewardPlacementId; }
    public String getUnityAdUnitId() { return unityRewardPlacementId; }
    public void setUnityRewardPlacementId(String value) { unityRewardPlacementId = value; }
    public String getUnityInterstitialPlacementId() { return unityInterstitialPlacementId; }
    public void setUnityInterstitialPlacementId(String value) {
        unityInterstitialPlacementId = value;
    }
    public void setUnityBannerPlacementId(String value) { unityBannerPlacementId = value; }

    // Facebook Audience Network: the app id gates the SDK start; every placement read goes to an
    // InterstitialAd.
    private String facebookAdsId;
    private String facebookInterstitialId;

    /**
     * The app id has a single getter; the six getters below it, the reward names included, all
     * return facebookInterstitialId.
     */
    public String getFacebookAdsId() { return facebookAdsId; }
    public String getFacebookInterstitialId() { return facebookInterstitialId; }
    public String getFacebookPlacementId() { return facebookInterstitialId; }
    public String getFacebookPlacement() { return facebookInterstitialId; }
    public String getFacebookAdUnitId() { return facebookInterstitialId; }
    public String getFacebookRewardId() { return facebookInterstitialId; }
    public String getFacebookRewardedId() { return facebookInterstitialId; }

    // Wortise
    private String wortiseAppId;
    private String wortiseRewardedId;
    private String wortiseInterstitialId;

    /**
     * getWortisePlacement and getWortisePlacementId return the interstitial id, while the two
     * reward-unit getters return wortiseRewardedId.
     */
    public String getWortiseAppId() { return wortiseAppId; }
    public String getWortiseRewardedId() { return wortiseRewardedId; }
    public String getWortiseRewardUnitId() { return wortiseRewardedId; }
    public String getWortiseRewardUnitid() { return wortiseRewardedId; }
    public String getWortiseInterstitialId() { return wortiseInterstitialId; }
    public String getWortisePlacement() { return wortiseInterstitialId; }
    public String getWortisePlacementId() { return wortiseInterstitialId; }

    // Appodeal: one app key, passed to Appodeal.initialize for every ad type.
    private String appodealAppKey;

    /**
     * All four getters, getAdUnitIdAppodealRewarded included, return the same app key.
     */
    public String getAppodealAppKey() { return appodealAppKey; }
    public String getAppodealKey() { return appodealAppKey; }
    public String appodealKey() { return appodealAppKey; }
    public String getAdUnitIdAppodealRewarded() { return appodealAppKey; }

    // Access gates. 1 = free items need a watched ad (or a subscription) before they play.
    private int watchAdsToUnlock;
    // The same gate for items played from their server list (MediaClickListener's second chain).
    private int streamAdsFlag;
    // 1 = the unlock ad is a web page shown with a countdown.
    private int enableWebview;
    // The page that countdown shows.
    private String webviewLink;
    /**
     * notifyOnReward and premiumOnly are flags, each read through a single getter below, like
     * downloadLoginRequired.
     */
    private int notifyOnReward;
    private int premiumOnly;
    // 1 = taps that would start a stream do nothing.
    private int streamingLocked;
    // 1 = a signed-out user is told to sign in before a stream plays.
    private int streamLoginRequired;
    private int downloadLoginRequired;

    /**
     * Nine getters read watchAdsToUnlock, getAdsEnabled and getAlternativeServer among them, so a
     * change to how this one flag is parsed or set reaches every caller of those names.
     */
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    public int watchAdsToUnlock() { return watchAdsToUnlock; }
    public int getAdUnlockMode() { return watchAdsToUnlock; }
    public int getPremiumAdsFlag() { return watchAdsToUnlock; }
    public int getRewardedUnlock() { return watchAdsToUnlock; }
    public int getWatchAdsToPlay() { return watchAdsToUnlock; }
    public int getAdsEnabled() { return watchAdsToUnlock; }
    public int getAdMode() { return watchAdsToUnlock; }
    public int getAlternativeServer() { return watchAdsToUnlock; }
    /**
     * streamAdsFlag has only this getter and is independent of watchAdsToUnlock; each gate reads
     * its own JSON key.
     */
    public int getStreamAdsFlag() { return streamAdsFlag; }
    public int getEnableWebview() { return enableWebview; }
    public int getUnlockDialogEnabled() { return enableWebview; }
    public int getEpisodeWebview() { return enableWebview; }
    public int getWebviewAdsEnabled() { return enableWebview; }
    public String getWebviewLink() { return webviewLink; }
    public String getAdWebViewUrl() { return webviewLink; }
    public int getNotifyOnReward() { return notifyOnReward; }
    public int getPremiumOnly() { return premiumOnly; }
    /**
     * getStreamingLocked, getStreamEnabled, getStreamMode and getStreamDisabled all return
     * streamingLocked as it came, with no inversion.
     */
    public int getStreamingLocked() { return streamingLocked; }
    public int getStreamEnabled() { return streamingLocked; }
    public int getStreamMode() { return streamingLocked; }
    public int getStreamDisabled() { return streamingLocked; }
    /**
     * The four login getters return streamLoginRequired; isLoginRequired returns the int, not a
     * boolean.
     */
    public int getStreamLoginRequired() { return streamLoginRequired; }
    public int isLoginRequired() { return streamLoginRequired; }
    public int getLoginType() { return streamLoginRequired; }
    public int getLoginRequired() { return streamLoginRequired; }
    public int getLoginRequiredForDownload() { return downloadLoginRequired; }

    // Players and servers
    // 1 = a sheet offers the in-app and external players before playback; it also shows the
    // player's external-players entry.
    private int playerChooser;
    // 1 = the user picks the server from a list.
    private int serverDialogSelection;
    // 1 = that list reads "Server - language".
    private int showServerLanguage;
    /**
     * vidsrc, useStreams and liveStreamingEnabled are flags with one or two getters each;
     * userAgent and header are strings that callers can overwrite through setUserAgent and
     * setHeader.
     */
    private int vidsrc;
    private int useStreams;
    // 1 = the item's external link is opened instead of streaming it.
    private int externalStream;
    private int liveStreamingEnabled;
    private String userAgent;
    private String header;

    // Video ads in the player (IMA): the VAST ad tag (none: no video ads), and the content
    // positions, in seconds and comma-separated, of the mid-roll cue points.
    private String vastTag;
    /**
     * Both VAST strings are null when the reply leaves them out; no default tag or cue list is
     * supplied here.
     */
    private String vastCuePoints;

    public String getVastTag() { return vastTag; }
    public String getVastCuePoints() { return vastCuePoints; }

    /**
     * Fifteen getters, from getPlayerChooser to externalPlayers, return the same playerChooser
     * flag.
     */
    public int getPlayerChooser() { return playerChooser; }
    public int getPlayerChoice() { return playerChooser; }
    public int getShowPlayerChooser() { return playerChooser; }
    public int getEnablePlayerChooser() { return playerChooser; }
    public int getPlayerChooserMode() { return playerChooser; }
    public int getPlayerSelection() { return playerChooser; }
    public int getPlayerSelectionMode() { return playerChooser; }
    public int getPlayerType() { return playerChooser; }
    public int getPlayerMode() { return playerChooser; }
    public int getStreamChooser() { return playerChooser; }
    public int getStreamPlayerDialog() { return playerChooser; }
    public int getStreamDialogMode() { return playerChooser; }
    public int getStreamSheetMode() { return playerChooser; }
    public int getExternalPlayers() { return playerChooser; }
    public int externalPlayers() { return playerChooser; }
    /**
     * The three server-list getters share serverDialogSelection; the language flag below is read
     * separately, through three names of its own.
     */
    public int getServerDialogSelection() { return serverDialogSelection; }
    public int getServerSelection() { return serverDialogSelection; }
    public int getEnableServerDialog() { return serverDialogSelection; }
    public int getShowServerLanguage() { return showServerLanguage; }
    public int getShowServerLang() { return showServerLanguage; }
    public int getEnableServerQuality() { return showServerLanguage; }
    public int getVidsrc() { return vidsrc; }
    public int getUseVidsrc() { return vidsrc; }
    public int getUseStreams() { return useStreams; }
    public int getExternalStream() { return externalStream; }
    public int getExternalLinks() { return externalStream; }
    public int getLiveStreamingEnabled() { return liveStreamingEnabled; }
    public String getUserAgent() { return userAgent; }
    /**
     * Like the Unity setters, these change only the in-memory model that AppSettings shares, and
     * the change lasts until the next saveSettings.
     */
    public void setUserAgent(String value) { userAgent = value; }
    public void setHeader(String value) { header = value; }

    // Downloads
    // 0 = downloads are off.
    private int enableDownload;
    private int downloadMode;
    // "Free", "PremuimOnly" or "WithAdsUnlock" (spelt as the callers compare it).
    private String downloadAccess;
    private int separateDownload;
    private int downloadOptions;

    /**
     * The three download switches share enableDownload, so an absent key turns downloads off under
     * every name.
     */
    public int getEnableDownload() { return enableDownload; }
    public int getDownloadEnabled() { return enableDownload; }
    public int getDownloadsEnabled() { return enableDownload; }
    public int getDownloadMode() { return downloadMode; }
    /**
     * The three access getters return downloadAccess with no fallback, so they give null when the
     * reply leaves it out, unlike the cast and trailer getters further down.
     */
    public String getDownloadAccess() { return downloadAccess; }
    public String getDownloadType() { return downloadAccess; }
    public String getDownloadPolicy() { return downloadAccess; }
    public int getSeparateDownload() { return separateDownload; }
    public int getDownloadOptions() { return downloadOptions; }

    // Resume, history, favourites
    private int resumeOffline;
    private int resumeHidden;
    private int historyLimit;
    private int hideHistory;
    // 1 = a signed-in user's favourites and lists live on the server, not in the local database.
    private int favoriteOnline;

    public int getResumeOffline() { return resumeOffline; }
    public int resumeOffline() { return resumeOffline; }
    public int getResumeHidden() { return resumeHidden; }
    public int getResumeDisabled() { return resumeHidden; }
    public int getHistoryLimit() { return historyLimit; }
    public int getHideHistory() { return hideHistory; }
    /**
     * Seven getters, authFlag and getSyncMode among them, return the same favoriteOnline flag.
     */
    public int getFavoriteOnline() { return favoriteOnline; }
    public int getOnlineFavorites() { return favoriteOnline; }
    public int getSyncFavorites() { return favoriteOnline; }
    public int getWatchlistSync() { return favoriteOnline; }
    public int getWatchlistMode() { return favoriteOnline; }
    public int authFlag() { return favoriteOnline; }
    public int getSyncMode() { return favoriteOnline; }

    // Accounts, profiles, payments
    private int profileSelection;
    private int emailVerification;
    private int phoneVerification;
    private int skipVerification;
    private int showVerifyButton;
    private int allowUnverified;
    private int deviceManagementEnabled;
    private int maxDevices;
    private int premiumLevel;
    private String stringValue;
    private int paymentStatus;
    private String paymentMethod;
    private String paypalClientId;
    private String paypalCurrency;
    private String stripePublishableKey;

    public int getProfileSelection() { return profileSelection; }
    public int profileSelection() { return profileSelection; }
    public int getProfilesEnabled() { return profileSelection; }
    public int getEmailVerification() { return emailVerification; }
    public int getEmailVerifyMode() { return emailVerification; }
    public int getPhoneVerification() { return phoneVerification; }
    public int getSkipVerification() { return skipVerification; }
    public int getShowVerifyButton() { return showVerifyButton; }
    public int getAllowUnverified() { return allowUnverified; }
    public int getDeviceManagementEnabled() { return deviceManagementEnabled; }
    public int getMaxDevices() { return maxDevices; }
    public int getPremiumLevel() { return premiumLevel; }
    /**
     * getStringValue is the only getter in this group that turns a missing value into ""; the
     * others return null or 0.
     */
    public String getStringValue() { return stringValue != null ? stringValue : ""; }
    public int getPaymentStatus() { return paymentStatus; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getPaypalClientId() { return paypalClientId; }
    public String getPaypalCurrency() { return paypalCurrency; }
    public String getStripePublishableKey() { return stripePublishableKey; }

    // Details screens
    private int enableComments;
    private int hideActions;
    private int enableExtras;
    private int showRelated;
    // "IMDB" or another source for cast and external details.
    private String castSource;
    private String imageBaseUrl;
    private String imdbKey;
    private String externalApiKey;
    // "All" or "Youtube".
    private String trailerType;
    private int blurBackground;
    private int cardStyle;
    private String defaultImage;

    public int getEnableComments() { return enableComments; }
    public int getCommentsMode() { return enableComments; }
    public int getHideActions() { return hideActions; }
    public int getHideEpisodeActions() { return hideActions; }
    public int getEnableExtras() { return enableExtras; }
    public int getShowRelated() { return showRelated; }
    /**
     * An absent castSource reads as "", so getCastSource().equals("IMDB") gives false instead of
     * throwing; the three source getters share this fallback.
     */
    public String getCastSource() { return castSource != null ? castSource : ""; }
    public String getCastProvider() { return castSource != null ? castSource : ""; }
    public String getDataSource() { return castSource != null ? castSource : ""; }
    public String getImageBaseUrl() { return imageBaseUrl; }
    public String getImdbKey() { return imdbKey; }
    public String getExternalApiKey() { return externalApiKey; }
    /**
     * trailerType gets the same "" fallback under three names, so comparing it with "All" or
     * "Youtube" needs no null check.
     */
    public String getTrailerType() { return trailerType != null ? trailerType : ""; }
    public String getTrailerPlayer() { return trailerType != null ? trailerType : ""; }
    public String getTrailerSource() { return trailerType != null ? trailerType : ""; }
    public int getBlurBackground() { return blurBackground; }
    public int getBackdropLayout() { return blurBackground; }
    public int getBackdropMode() { return blurBackground; }
    /**
     * getAccountType returns cardStyle, like getItemStyle and getLayoutStyle.
     */
    public int getCardStyle() { return cardStyle; }
    public int getItemStyle() { return cardStyle; }
    public int getLayoutStyle() { return cardStyle; }
    public int getAccountType() { return cardStyle; }
    public String getDefaultImage() { return defaultImage; }
    public String defaultStillImage() { return defaultImage; }

    // Home screen
    private int notificationsEnabled;
    private int showBadges;
    private int bannerEnabled;
    private String bannerImage;
    private int noticeEnabled;
    private String noticeText;
    private int autoScrollEnabled;
    // Seconds between carousel pages.
    private int autoScrollDelay;
    private String plansImage;
    private String splashImage;
    private String authImage;
    /**
     * streamingEnabled, streamingDisabled, streamingHidden and streamingFeaturedHidden are four
     * separate flags, each filled from its own key.
     */
    private int streamingEnabled;
    private int streamingDisabled;
    private int streamingHidden;
    private int streamingFeaturedHidden;
    private int genresEnabled;
    private int collectionsEnabled;
    private int languagesEnabled;
    private int networksEnabled;
    private int upcomingEnabled;
    private int horrorEnabled;
    private int episodesEnabled;
    private int animeEnabled;
    private int filterMode;
    private int flowMode;
    private String searchQuery;

    public int getNotificationsEnabled() { return notificationsEnabled; }
    public int getShowBadges() { return showBadges; }
    public int getBannerEnabled() { return bannerEnabled; }
    public String getBannerImage() { return bannerImage; }
    public int getNoticeEnabled() { return noticeEnabled; }
    public String getNoticeText() { return noticeText; }
    public int getAutoScrollEnabled() { return autoScrollEnabled; }
    public int getAutoScrollDelay() { return autoScrollDelay; }
    public String getPlansImage() { return plansImage; }
    public String getSplashImage() { return splashImage; }
    public String getAuthImage() { return authImage; }
    public int getStreamingEnabled() { return streamingEnabled; }
    public int getLatestStreamingEnabled() { return streamingEnabled; }
    public int getStreamingDisabled() { return streamingDisabled; }
    public int getStreamingHidden() { return streamingHidden; }
    public int getStreamingFeaturedHidden() { return streamingFeaturedHidden; }
    public int getGenresEnabled() { return genresEnabled; }
    public int getGenreRowsEnabled() { return genresEnabled; }
    public int getCollectionsEnabled() { return collectionsEnabled; }
    public int getLanguagesEnabled() { return languagesEnabled; }
    public int getNetworksEnabled() { return networksEnabled; }
    public int getUpcomingEnabled() { return upcomingEnabled; }
    public int getHorrorEnabled() { return horrorEnabled; }
    /**
     * These two return an Integer boxed from an int field, so the result is never null: an absent
     * key gives 0.
     */
    public Integer getEpisodesEnabled() { return episodesEnabled; }
    public Integer getAnimeEnabled() { return animeEnabled; }
    public int getFilterMode() { return filterMode; }
    public int getFlowMode() { return flowMode; }
    public String getSearchQuery() { return searchQuery; }

    // App
    private int forceUpdate;
    private int inAppUpdate;
    private String updateTitle;
    private String updateMessage;
    private String updateUrl;
    private String latestVersion;
    private String appName;
    private String appVersion;
    private String linkUrl;
    private String websiteUrl;
    private String primaryExternalUrl;
    private String secondaryExternalUrl;
    private int vpn;
    private int rtlLayout;
    private int secureScreen;
    private int contextHolderEnabled;

    /**
     * forceUpdate and inAppUpdate are flags; the update title, message and URL beside them stay
     * null when absent.
     */
    public int getForceUpdate() { return forceUpdate; }
    public int getInAppUpdate() { return inAppUpdate; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateMessage() { return updateMessage; }
    public String getUpdateUrl() { return updateUrl; }
    /**
     * latestVersion, linkUrl and websiteUrl read as "" when absent, while the other app strings
     * such as updateUrl and appName stay null.
     */
    public String getLatestVersion() { return latestVersion != null ? latestVersion : ""; }
    public String getAppName() { return appName; }
    public String getAppVersion() { return appVersion; }
    public String getLinkUrl() { return linkUrl != null ? linkUrl : ""; }
    public String getWebsiteUrl() { return websiteUrl != null ? websiteUrl : ""; }
    public String getPrimaryExternalUrl() { return primaryExternalUrl; }
    public String getSecondaryExternalUrl() { return secondaryExternalUrl; }
    /**
     * vpn, rtlLayout, secureScreen and contextHolderEnabled are flags, each with a single getter.
     */
    public int getVpn() { return vpn; }
    public int getRtlLayout() { return rtlLayout; }
    public int getSecureScreen() { return secureScreen; }
    public int getContextHolderEnabled() { return contextHolderEnabled; }

    // Subtitles
    private int defaultSubtitles;
    private int imdbSubtitles;
    private String subtitleProvider;

    /**
     * The subtitle settings are read through names without the get prefix; defaultSubtitles and
     * imdbSubtitles are flags, and subtitleProvider is null when absent.
     */
    public int defaultSubtitles() { return defaultSubtitles; }
    public int imdbSubtitles() { return imdbSubtitles; }
    public String subtitleProvider() { return subtitleProvider; }
}
