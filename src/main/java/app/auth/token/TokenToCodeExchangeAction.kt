/*
 * Sends one token-to-code request through the repository's api and turns the reply into a
 * ResultStatus of TokenToCodeData. Headers come from AuthHeaderBuilder plus the access token, and
 * the request body from repository.toRequest. When data.q is true, networkResponse.b is mapped to
 * TokenToCodeData. Otherwise networkResponse.c is parsed with one of two error shapes, chosen by
 * data.f. Each handled failure becomes an AuthenticationError.Network.
 */
package app.auth.token

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.paypal.android.platform.authsdk.authcommon.model.AuthenticationError
import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authcommon.network.utils.AuthHeaderBuilder
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponse401
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeOperationErrorServerResponseNon401
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData
import java.io.IOException

/**
 * Runs one token-to-code exchange and returns every outcome as a ResultStatus. Only IOException is
 * caught. Any other exception, apart from an unparsable non-401 error body, propagates to the caller.
 */
class TokenToCodeExchangeAction(
    private val repository: TokenToCodeRepositoryImpl,
    private val inputData: TokenToCodeInputData
) {

    suspend fun exchangeTokenToCode(): ResultStatus<TokenToCodeData> {
        return try {
            val headerMap = AuthHeaderBuilder(repository.context).buildHeaderMap()
            // Setting this after buildHeaderMap replaces any Authorization entry the builder made.
            // A null token gives the value "Bearer " with nothing after it.
            headerMap["Authorization"] = "Bearer ${inputData.accessToken ?: ""}"
            val request = repository.toRequest(inputData)

            val networkResponse =
                repository.api.requestTokenToCode(request, headerMap)

            val data = networkResponse.a
            if (data.q) {
                val success = networkResponse.b
                // With data.q true but networkResponse.b null, the result is NO_DATA_FOUND, not a
                // success.
                success?.let {
                    // The JSON round trip maps the object onto TokenToCodeData by field name. The
                    // correlation id is null when metadata or its id is absent.
                    val correlationId = Gson().fromJson(
                        Gson().toJson(success),
                        TokenToCodeData::class.java
                    )
                        .metadata?.correlationId

                    ResultStatus.withSuccess(
                        success = Gson().fromJson(
                            Gson().toJson(it),
                            TokenToCodeData::class.java
                        ),
                        correlationId = correlationId
                    )
                } ?: run {
                    ResultStatus.withException(
                        exception = AuthenticationError.Network(
                            message = "Data not found",
                            errorType = "NO_DATA_FOUND"
                        )
                    )
                }
            } else {
                when (val failure = networkResponse.c) {
                    null -> {
                        // A null networkResponse.c leaves nothing to parse, so the errorType is
                        // NETWORK_EXCEPTION, the same as for an IOException below.
                        ResultStatus.withException(
                            exception = AuthenticationError.Network(
                                message = "network exception",
                                errorType = "NETWORK_EXCEPTION"
                            )
                        )
                    }
                    else -> {
                        val failureData = failure
                        // Only a data.f of exactly 401 uses the 401 shape. For example, 403 and
                        // 500 both take the non-401 parse.
                        when (data.f == 401) {
                            true -> {
                                val error =
                                    Gson().fromJson(
                                        failureData.e(),
                                        TokenToCodeOperationErrorServerResponse401::class.java
                                    )
                                // The message and errorType fall back independently, so a body
                                // with only error keeps that code, with message GENERIC_ERROR. The
                                // fixed NO_CAL_ID_WITH_401 is passed as the second argument rather
                                // than a value from the body.
                                ResultStatus.withException(
                                    exception = AuthenticationError.Network(
                                        message = error.error_description
                                            ?: "GENERIC_ERROR",
                                        errorType = error.error ?: "GENERIC_ERROR"
                                    ),
                                    "NO_CAL_ID_WITH_401"
                                )
                            }
                            false -> {
                                // A parse failure becomes null, so both message and errorType fall
                                // back to GENERIC_ERROR and the correlation id is null.
                                val error = try {
                                    Gson().fromJson(
                                        failureData.e(),
                                        TokenToCodeOperationErrorServerResponseNon401::class.java
                                    )
                                } catch (parseException: JsonParseException) {
                                    null
                                }
                                // For example, a result with code X and message Y yields errorType
                                // X and message Y.
                                ResultStatus.withException(
                                    exception = AuthenticationError.Network(
                                        message = error?.result?.message
                                            ?: "GENERIC_ERROR",
                                        errorType = error?.result?.code
                                            ?: "GENERIC_ERROR"
                                    ),
                                    correlationId = error?.metadata?.correlationId
                                )
                            }
                        }
                    }
                }
            }
        } catch (exception: IOException) {
            // A null message becomes an empty string. The throwable attached is the exception's
            // cause, not the IOException itself, so it is null when there is no cause.
            val exceptionMessage: String = exception.message ?: ""
            ResultStatus.withException(
                exception = AuthenticationError.Network(
                    message = exceptionMessage,
                    throwable = exception.cause,
                    errorType = "NETWORK_EXCEPTION"
                )
            )
        }
    }
}
