package app.auth.token

import az.n0_2
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiRequest
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiResponse
import cz.a_2
import cz.j_2
import cz.k_2
import cz.o_2

/**
 * The caller supplies the request body and a mutable header map. The exchange action fills that
 * map, including Authorization.
 */
interface TokenToCodeApi {
    @k_2(
        "Accept:application/json",
        "Content-Type:application/json"
    )
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    @o_2("/v1/mfsauth/user/token/token_to_code")
    suspend fun requestTokenToCode(
        @a_2 tokenToCodeApiRequest: TokenToCodeApiRequest,
        @j_2 headers: MutableMap<String, String>
    ): n0_2<TokenToCodeApiResponse>
}
