package app.auth.token

/**
 * This class represents Input Data to be passed downstream to do Token To Code.
 *
 * @property intentName Name of the Intent.
 */
data class TokenToCodeInputData(
    val accessToken: String?,
    val intentName: String?
)
