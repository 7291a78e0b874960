package util

import app.payment2.AppConfig

/**
 * The request headers of the stream about to play, under the names the movie details screen uses.
 * They are the static fields the players read (AppConfig.userToken is the referer header,
 * AppConfig.appName the user agent), so a value set here reaches every player.
 */
object StreamHeaders {

    /** Referer header sent with the stream requests. */
    @JvmStatic
    var header: String?
        get() = AppConfig.userToken
        set(value) {
            AppConfig.userToken = value
        }

    /** User agent sent with the stream requests. */
    @JvmStatic
    var userAgent: String?
        get() = AppConfig.appName
        set(value) {
            AppConfig.appName = value
        }
}
