/*
 * Declares four overloads of sendRequest, one per request model. Each takes a token, the request
 * body, a failure callback and a response callback, and returns a Retrofit Call typed by the
 * expected reply body. Both callbacks are Kotlin Function2 values that take the request object as
 * their second argument, so a handler can tell which request it is answering.
 */
package app.api;

import app.api.model.EditProfileRequest;
import app.api.model.ImageUpload;
import app.api.model.TrackersStatusRequest;
import app.api.model.TrackersStatusResponse;
import app.api.model.UserProfileRequest;
import app.api.model.UserProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiService
{
    Call<UserProfileResponse> sendRequest(String token, UserProfileRequest request,
            Function2<? super Throwable, ? super UserProfileRequest, Unit> onFailure,
            Function2<? super Response<UserProfileResponse>, ? super UserProfileRequest, Unit> onResponse);

    /**
     * Image upload and profile edit replies are typed as Object, so their bodies are not bound to
     * any model class.
     */
    Call<Object> sendRequest(String token, ImageUpload request,
            Function2<? super Throwable, ? super ImageUpload, Unit> onFailure,
            Function2<? super Response<Object>, ? super ImageUpload, Unit> onResponse);

    Call<TrackersStatusResponse> sendRequest(String token, TrackersStatusRequest request,
            Function2<? super Throwable, ? super TrackersStatusRequest, Unit> onFailure,
            Function2<? super Response<TrackersStatusResponse>, ? super TrackersStatusRequest, Unit> onResponse);

    Call<Object> sendRequest(String token, EditProfileRequest request,
            Function2<? super Throwable, ? super EditProfileRequest, Unit> onFailure,
            Function2<? super Response<Object>, ? super EditProfileRequest, Unit> onResponse);
}
