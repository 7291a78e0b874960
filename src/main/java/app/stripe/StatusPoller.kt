/*
 * Config carries an intent's client secret and its attempt cap.
 */
package app.stripe

internal interface StatusPoller {
    data class Config(
        val clientSecret: String,
        val maxAttempts: Int,
    )
}
