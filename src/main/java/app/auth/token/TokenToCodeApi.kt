/*
 * Declares the Retrofit POST for the token-to-code exchange. The caller supplies the request body
 * and every header except the two fixed JSON ones.
 */
package app.auth.token

import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface TokenToCodeApi {
    @Headers(
        "Accept:application/json",
        "Content-Type:application/json"
    )
    /**
     * Returning the whole Response means error statuses come back as values instead of being
     * thrown.
     */
    @POST("/v1/mfsauth/user/token/token_to_code")
    suspend fun requestTokenToCode(
        @Body tokenToCodeApiRequest: TokenToCodeApiRequest,
        @HeaderMap headers: MutableMap<String, String>
    ): Response<TokenToCodeApiResponse>
}
