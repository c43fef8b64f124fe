/*
 * Sends four kinds of authenticated profile calls to one REST backend through Retrofit and reports
 * each outcome to the caller. Each sendRequest overload builds a Bearer header from the raw token,
 * enqueues the matching ProfileService call and returns the in-flight Call. A private callback per
 * request type passes the result and the original request to the caller's optional lambdas. It
 * then logs failures to Crashlytics and non-2xx responses through logError.
 */
package app.api

import app.api.model.EditProfileRequest
import app.api.model.ImageUpload
import app.api.model.TrackersStatusRequest
import app.api.model.TrackersStatusResponse
import app.api.model.UserProfileRequest
import app.api.model.UserProfileResponse
import app.util2.AppUtils.buildHttpClient
import com.crashlytics.android.Crashlytics
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import util.MapKeys.logError

/**
 * The overloads differ only in the type of the request argument, so the caller picks the endpoint
 * by what it passes.
 */
class ProfileRepository: ApiService {

    /**
     * Built once per repository instance. ProfileService paths are relative and resolve against
     * this base URL, so getTrackerStatus posts to /mymove_2/profile/trackerStatus. Gson converts
     * the bodies to and from JSON.
     */
    private var profileService: ProfileService = Retrofit.Builder()
            .baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildHttpClient())
            .build()
            .create(ProfileService::class.java)

    /**
     * The returned call is already enqueued, so the caller can only cancel it or read its state;
     * executing or enqueuing it again throws IllegalStateException.
     */
    override fun sendRequest(
        token: String,
        trackersStatusRequest: TrackersStatusRequest,
        onFailureCallback: ((Throwable, TrackersStatusRequest) -> Unit)?,
        onResponseCallback: ((Response<TrackersStatusResponse>, TrackersStatusRequest) -> Unit)?
    ): Call<TrackersStatusResponse> {
        // For token "abc" the header is "Bearer abc"; the token is not checked, so an empty one
        // gives "Bearer ".
        val authToken = "Bearer $token"
        val trackerStatusCall = profileService.getTrackerStatus(authToken, trackersStatusRequest)
        trackerStatusCall.enqueue(
            TrackerStatusCallback(
                onFailureCallback,
                trackersStatusRequest,
                onResponseCallback
            )
        )
        return trackerStatusCall
    }

    /**
     * Same flow as the tracker status overload, posting to the UserProfile endpoint.
     */
    override fun sendRequest(
        token: String,
        userProfileRequest: UserProfileRequest,
        onFailureCallback: ((Throwable, UserProfileRequest) -> Unit)?,
        onResponseCallback: ((Response<UserProfileResponse>, UserProfileRequest) -> Unit)?
    ): Call<UserProfileResponse> {
        val authToken = "Bearer $token"
        val userProfileCall = profileService.getUserProfile(authToken, userProfileRequest)
        userProfileCall.enqueue(
            UserProfileCallback(
                onFailureCallback,
                userProfileRequest,
                onResponseCallback
            )
        )
        return userProfileCall
    }

    /**
     * The body is typed Any, so Gson turns the returned JSON into generic maps, lists or
     * primitives rather than a model class.
     */
    override fun sendRequest(
        token: String,
        editProfileRequest: EditProfileRequest,
        onFailureCallback: ((Throwable, EditProfileRequest) -> Unit)?,
        onResponseCallback: ((Response<Any>, EditProfileRequest) -> Unit)?
    ): Call<Any> {
        val authToken = "Bearer $token"
        val call = profileService.editProfile(authToken, editProfileRequest)
        call.enqueue(EditProfileCallback(onFailureCallback, editProfileRequest, onResponseCallback))
        return call
    }

    /**
     * Sends the image as multipart form data, with the user id as the uid query parameter; uid
     * "42" gives .../UploadImage?uid=42.
     */
    override fun sendRequest(
        token: String,
        imageUpload: ImageUpload,
        onFailureCallback: ((Throwable, ImageUpload) -> Unit)?,
        onResponseCallback: ((Response<Any>, ImageUpload) -> Unit)?
    ): Call<Any> {
        val authToken = "Bearer $token"

        // If parsing throws, the type stays null and the body is built without a content type
        // rather than the upload being aborted.
        var mediaTypeJpeg: MediaType? = null
        try {
            mediaTypeJpeg = "image/jpeg".toMediaType()
        } catch (e: IllegalArgumentException) {
        }

        val file = imageUpload.image
        // The file is read from disk only when the request is written, so it must still exist when
        // the call runs, not just when this method returns.
        val requestFile = RequestBody.create(mediaTypeJpeg, file)
        val fileName = imageUpload.image.name

        // Form-data part named "image" that carries the file. For a file named a.jpg its
        // Content-Disposition is: form-data; name="image"; filename="a.jpg", with any quote
        // characters in the name escaped; a file name with non-ASCII characters is let through.
        val part = MultipartBody.Part.createFormData("image", fileName, requestFile)
        val call = profileService.uploadImage(authToken, imageUpload.uid, part)
        call.enqueue(UploadImageCallback(onFailureCallback, imageUpload, onResponseCallback))
        return call
    }

    /**
     * Passes the original request back with each result, so one lambda can serve many requests. No
     * callback executor is set, so on Android Retrofit runs these methods on the main thread.
     */
    private class TrackerStatusCallback(private val onFailureCallback: ((Throwable, TrackersStatusRequest) -> Unit)?,
                                   private val request: TrackersStatusRequest,
                                   private val onResponseCallback: ((Response<TrackersStatusResponse>, TrackersStatusRequest) -> Unit)?)
        : Callback<TrackersStatusResponse>{
        /**
         * Called for transport errors or unconvertible bodies, not for HTTP error codes. The
         * caller runs first, so an exception thrown from its lambda skips the Crashlytics log.
         */
        override fun onFailure(call: Call<TrackersStatusResponse>, t: Throwable) {
            onFailureCallback?.invoke(t, request)
            Crashlytics.logException(t)
        }

        /**
         * Every HTTP response lands here: a 401 reaches the caller like a 200, and since
         * isSuccessful covers only 200 to 299 it is also logged with code, message and URL.
         */
        override fun onResponse(call: Call<TrackersStatusResponse>, response: Response<TrackersStatusResponse>) {
            onResponseCallback?.invoke(response, request)
            if(!response.isSuccessful){
                logError("code=${response.raw().code}, " +
                        "message=${response.raw().message}, " +
                        "url=${response.raw().request.url}")
            }
        }
    }

    /**
     * Same pattern, typed for user profile requests.
     */
    private class UserProfileCallback(private val onFailureCallback: ((Throwable, UserProfileRequest) -> Unit)?,
                                    private val request: UserProfileRequest,
                                    private val onResponseCallback: ((Response<UserProfileResponse>, UserProfileRequest) -> Unit)?)
        : Callback<UserProfileResponse>{
        override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
            onFailureCallback?.invoke(t, request)
            Crashlytics.logException(t)
        }

        override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
            onResponseCallback?.invoke(response, request)
            if(!response.isSuccessful){
                logError("code=${response.raw().code}, " +
                        "message=${response.raw().message}, " +
                        "url=${response.raw().request.url}")
            }
        }
    }

    /**
     * Same pattern for edit profile calls with an untyped body.
     */
    private class EditProfileCallback(private val onFailureCallback: ((Throwable, EditProfileRequest) -> Unit)?,
                                      private val request: EditProfileRequest,
                                      private val onResponseCallback: ((Response<Any>, EditProfileRequest) -> Unit)?)
        : Callback<Any>{
        override fun onFailure(call: Call<Any>, t: Throwable) {
            onFailureCallback?.invoke(t, request)
            Crashlytics.logException(t)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            onResponseCallback?.invoke(response, request)
            if(!response.isSuccessful){
                logError("code=${response.raw().code}, " +
                        "message=${response.raw().message}, " +
                        "url=${response.raw().request.url}")
            }
        }
    }

    /**
     * Same pattern for uploads; the ImageUpload handed back tells the caller which file the result
     * belongs to.
     */
    private class UploadImageCallback(private val onFailureCallback: ((Throwable, ImageUpload) -> Unit)?,
                                      private val request: ImageUpload,
                                      private val onResponseCallback: ((Response<Any>, ImageUpload) -> Unit)?)
        : Callback<Any>{
        override fun onFailure(call: Call<Any>, t: Throwable) {
            onFailureCallback?.invoke(t, request)
            Crashlytics.logException(t)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            onResponseCallback?.invoke(response, request)
            if(!response.isSuccessful){
                logError("code=${response.raw().code}, " +
                        "message=${response.raw().message}, " +
                        "url=${response.raw().request.url}")
            }
        }
    }

    /**
     * Each endpoint is a POST that takes the full Authorization value, so callers pass "Bearer
     * ..." rather than the bare token.
     */
    private interface ProfileService{
        @POST("mymove_2/profile/trackerStatus")
        fun getTrackerStatus(@Header("Authorization") token: String, @Body request: TrackersStatusRequest): Call<TrackersStatusResponse>

        @POST("mymove_2/profile/UserProfile")
        fun getUserProfile(@Header("Authorization") token: String, @Body request: UserProfileRequest): Call<UserProfileResponse>

        @POST("mymove_2/profile/editProfile")
        fun editProfile(@Header("Authorization") token: String, @Body request: EditProfileRequest): Call<Any>

        @Multipart
        @POST("mymove_2/profile/UploadImage")
        fun uploadImage(@Header("Authorization") token: String, @Query("uid") uid: String, @Part file: MultipartBody.Part): Call<Any>
    }
}
