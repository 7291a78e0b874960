/*
 * Starts the process in a fixed order. It prepares SC and runs its queued listeners, calls the
 * framework onCreate, publishes the application context statically, and runs AppInjector so the
 * @Inject fields are filled. Only then does it read the injected AppSettings, which decide whether
 * the VideoResolver token is set, whether notification channels and a download-list subscription
 * are created, and which ad SDKs start. Each ad network starts only when its id is non-null or one
 * of its integer flags equals 1. The companion holds the static context and reads the package's
 * signing certificate through it.
 */
package com.quavera.latinotv

import ads.MobileAdsInitListener
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import io.reactivex.rxjava3.schedulers.Schedulers
import com.applovin.impl.adview.e0_2
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironsource.sdk.controller.a0_2
import com.quavera.latinotv.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.vungle.warren.InitCallback
import com.wortise.ads.WortiseSdk
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import g4.k0_2
import holder.ContextHolder
import javax.inject.Inject
import launcher.IntentLauncher
import notification.NotificationHelper
import settings.AppSettings
import video.resolver.VideoResolver
import app.payment2.AppConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

open class EasyPlexApp : Application(), HasAndroidInjector {
    /**
     * All of these lateinit fields are set by AppInjector.init in onCreate, so reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var adConfig: VideoResolver

    @Inject
    lateinit var editor: SharedPreferences.Editor

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * Only used here for a debug log line.
     */
    @Inject
    lateinit var registrationId: String

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    // The injector was filled by AppInjector.init in onCreate.
    final override fun androidInjector(): AndroidInjector<Any> = injector

    final override fun onCreate() {
        // SC.a is assigned before super.onCreate, and each entry waiting in SC.b is then invoked
        // once; an empty list skips the loop.
        SC.a = com.stringcare.library.a_2(this)
        val pendingListeners = SC.b
        if (!pendingListeners.isEmpty()) {
            for (listener in pendingListeners as ArrayList<rj.a_2>) {
                listener.a()
            }
        }
        super.onCreate()
        // The ad SDK calls below, getAppSignature and ApiClients all read appContext, so it has
        // to be set before DI.
        appContext = applicationContext
        // Every settings read below depends on the fields this call fills, so none of them can
        // move above it.
        AppInjector.init(this)
        // The resolver key becomes the static token only when it is non-null and isRestricted
        // reports false; otherwise VideoResolver.apiToken keeps whatever value it already had.
        if (settings.getSettings().getResolverKey() != null && !IntentLauncher.isRestricted(settings)) {
            VideoResolver.apiToken = settings.getSettings().getResolverKey()
        }
        // Unlike the token, the base URL is set on every start without any condition.
        VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl
        // Settings flags are ints and only exactly 1 counts as enabled; 0 or any other value
        // leaves ContextHolder.context unset.
        if (settings.getSettings().getContextHolderEnabled() == 1) {
            ContextHolder.context = applicationContext
        }
        Timber.d("Creating EasyPlex Application", *arrayOfNulls<Any>(0))
        Timber.d(registrationId)

        // Notifications Jobs
        if (settings.getSettings().getNotificationsEnabled() == 1) {
            // The instance is checked once without the lock and again inside it, so a caller that
            // waited on the lock reuses the instance the first caller created.
            if (NotificationHelper.instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (NotificationHelper.instance == null) {
                        NotificationHelper.instance = NotificationHelper(this)
                    }
                }
            }
            val notifications = NotificationHelper.instance
            // Notification channels exist only from API 26, so on older devices this block is
            // skipped.
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = ArrayList<NotificationChannel>()
                val context = notifications.context
                channels.add(NotificationChannel(NotificationHelper.DEFAULT_CHANNEL_ID, context.getText(R.string.Default), NotificationManager.IMPORTANCE_DEFAULT))
                // The foreground channel uses low importance and hides the launcher badge, unlike
                // the default and finished channels.
                val foregroundChannel =
                    NotificationChannel(NotificationHelper.FOREGROUND_CHANNEL_ID, context.getString(R.string.foreground_notification), NotificationManager.IMPORTANCE_LOW)
                foregroundChannel.setShowBadge(false)
                channels.add(foregroundChannel)
                channels.add(NotificationChannel(NotificationHelper.ACTIVE_CHANNEL_ID, context.getText(R.string.download_running), NotificationManager.IMPORTANCE_LOW))
                channels.add(NotificationChannel(NotificationHelper.PENDING_CHANNEL_ID, context.getText(R.string.pending), NotificationManager.IMPORTANCE_LOW))
                channels.add(NotificationChannel(NotificationHelper.FINISHED_CHANNEL_ID, context.getText(R.string.finished), NotificationManager.IMPORTANCE_DEFAULT))
                // The channel ids are fixed, so creating them again on each launch does not add
                // duplicate channels.
                notifications.notificationManager.createNotificationChannels(channels)
            }
            // Watches the download table: distinctUntilChanged drops a list equal to the previous
            // one, the query runs on the io scheduler and results arrive on the main thread.
            val disposable =
                notifications.downloadRepository.downloadDao().getDownloads()
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(k0_2(notifications, 3), e0_2(7))
            // The subscription is kept in the helper's disposables so it is disposed together with
            // the helper's other subscriptions.
            notifications.disposables.add(disposable)
        }

        // Initialize Firebase Remote Config Feature
        remoteConfig.fetchAndActivate().addOnCompleteListener(a0_2(this, 2))

        // Initialize Ad Networks SDK.
        if (settings.getSettings().getAdmobBannerEnabled() == 1 ||
            settings.getSettings().getAdmobInterstitialEnabled() == 1 ||
            settings.getSettings().getAdmobRewardEnabled() == 1
        ) {
            // AdMob starts if any one of its banner, interstitial or reward flags is 1.
            MobileAds.initialize(
                appContext,
                MobileAdsInitListener(),
            )
        }

        // Audience Network starts whenever a Facebook ads id is present, whatever its value.
        if (settings.getSettings().getFacebookAdsId() != null) {
            AudienceNetworkAds.initialize(appContext)
        }

        // The callback's three methods are empty, so neither success nor an error changes anything
        // here.
        if (settings.getSettings().getVungleAppId() != null) {
            Vungle.init(
                settings.getSettings().getVungleAppId(),
                appContext,
                object : InitCallback {
                    override fun onError(exception: VungleException?) {
                    }

                    override fun onAutoCacheAdAvailable(value: String?) {
                    }

                    override fun onSuccess() {
                    }
                },
            )
        }

        if (settings.getSettings().getUnityGameId() != null) {
            object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                }

                override fun onInitializationFailed(
                    initializationError: UnityAds.UnityAdsInitializationError?,
                    message: String?,
                ) {
                }
            }.also {
                // The third argument is Unity's test-mode flag, passed as false.
                UnityAds.initialize(
                    appContext,
                    settings.getSettings().getUnityGameId(),
                    false,
                    it,
                )
            }
        }

        // Unlike the other three checks, the reward case tests for a non-null unit id rather than
        // a flag.
        if (settings.getSettings().getApplovinBannerEnabled() == 1 ||
            settings.getSettings().getApplovinInterstitialEnabled() == 1 ||
            settings.getSettings().getApplovinRewardUnitId() != null ||
            settings.getSettings().getApplovinNativeEnabled() == 1
        ) {
            val sdk = AppLovinSdk.getInstance(appContext)
            // The mediation provider is set on the shared instance before initializeSdk runs.
            sdk.mediationProvider = "max"
            val opt = AppLovinSdk.SdkInitializationListener { }
            AppLovinSdk.initializeSdk(appContext, opt)
        }

        if (settings.getSettings().getWortiseAppId() != null) {
            // Wortise receives this Application itself rather than appContext.
            WortiseSdk.initialize(this, settings.getSettings().getWortiseAppId())
        }
    }

    companion object {
        /**
         * Set once in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        // Returns the char form of the last signing certificate of the app package
        @SuppressLint("PackageManagerGetSignatures")
        @JvmStatic
        fun getAppSignature(): String? {
            var signatureChars: String? = null
            try {
                val info =
                    appContext.packageManager
                        .getPackageInfo(
                            "com.quavera.latinotv",
                            PackageManager.GET_SIGNATURES,
                        )
                // A null signatures array is treated as empty, so the result stays null.
                for (signature in info.signatures.orEmpty()) {
                    signatureChars = signature.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // An unknown package name is only logged, and the method then returns null.
                e.printStackTrace()
            }
            return signatureChars
        }
    }
}
