/*
 * Wraps suspend Retrofit calls so callers get a ResultHandler value instead of a Response or an
 * exception. In all three wrappers, a 2xx response with a body becomes Success and one without a
 * body becomes SuccessEmpty. A thrown HttpException, IOException or any other Throwable becomes
 * HttpError, NetworkError or GenericError. The ecommerce and password wrappers first ask the
 * injected AuthSessionApi to refresh the token and only run the call if that reports SUCCESS. The
 * three wrappers differ in how they read a non-2xx response.
 */
package app.coroutine.base

import app.remote.AuthSessionApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melnenex.domain.repositories.models.auth.AuthResponseType
import com.melnenex.domain.repositories.models.base.ApiEcommerceErrorDTO
import com.melnenex.domain.repositories.models.base.ErrorPasswordMessage
import com.melnenex.domain.repositories.models.base.ResultHandler
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Response

abstract class ApiRepository : KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so safeApiCall never touches it; only the
     * ecommerce and password wrappers do.
     */
    private val authService: AuthSessionApi by inject()

    suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<T>): ResultHandler<T> {
        return try {
            val apiResponse = apiCall()
            if (apiResponse.isSuccessful) {
                // A successful response can carry a null body (for example a 204), which maps to
                // SuccessEmpty rather than failing.
                apiResponse.body()?.let { result ->
                    ResultHandler.Success(result)
                } ?: ResultHandler.SuccessEmpty
            } else {
                // Only the status code and reason phrase are kept; the error body is not read in
                // this wrapper.
                ResultHandler.HttpError(apiResponse.code(), apiResponse.message())
            }
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> ResultHandler.HttpError(e.code(), e.message())
                is IOException -> ResultHandler.NetworkError
                else -> ResultHandler.GenericError(e.message)
            }
        }
    }

    suspend fun <T : Any> safeEcommerceCall(apiCall: suspend () -> Response<T>): ResultHandler<T> {
        // The refresh runs before every call; any result other than SUCCESS returns a synthetic
        // 401 and apiCall is never invoked.
        val refreshToken = authService.refreshToken(false)
        if (refreshToken != AuthResponseType.SUCCESS) {
            return ResultHandler.HttpError(401, "Expired access token")
        }
        return try {
            val apiResponse = apiCall()
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { result ->
                    ResultHandler.Success(result)
                } ?: ResultHandler.SuccessEmpty
            } else {
                // Malformed JSON makes fromJson throw, and the outer catch turns that into
                // GenericError rather than EcommerceError.
                var error = apiResponse.errorBody()?.string()
                val gson = GsonBuilder().create()
                val errorReport =
                    gson.fromJson(error, ApiEcommerceErrorDTO::class.java)
                ResultHandler.EcommerceError(errorReport)
            }
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> ResultHandler.HttpError(e.code(), e.message())
                is IOException -> ResultHandler.NetworkError
                else -> ResultHandler.GenericError(e.message)
            }
        }
    }

    suspend fun <T : Any> safePasswordCall(apiCall: suspend () -> Response<T>): ResultHandler<T> {
        val refreshToken = authService.refreshToken(false)
        if (refreshToken != AuthResponseType.SUCCESS) {
            return ResultHandler.HttpError(401, "Expired access token")
        }
        return try {
            val apiResponse = apiCall()
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { result ->
                    ResultHandler.Success(result)
                } ?: ResultHandler.SuccessEmpty
            } else {
                // Parse failures are caught here and become null, so a bad error body falls back
                // to HttpError with the real status instead of reaching the outer catch.
                val errorReport: ErrorPasswordMessage? =
                    try {
                        val errorBody = apiResponse.errorBody()?.string()
                        Gson().fromJson(
                            errorBody,
                            ErrorPasswordMessage::class.java,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                // Any non-null parsed body yields PasswordError; its fields are not inspected.
                errorReport?.let {
                    ResultHandler.PasswordError
                } ?: run {
                    ResultHandler.HttpError(apiResponse.code(), apiResponse.message())
                }
            }
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> ResultHandler.HttpError(e.code(), e.message())
                is IOException -> ResultHandler.NetworkError
                else -> ResultHandler.GenericError(e.message)
            }
        }
    }
}
