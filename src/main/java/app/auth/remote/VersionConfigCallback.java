/*
 * Adapts Retrofit's callback for the version-config fetch into two optional single-argument Kotlin
 * handlers. Unlike the other auth callbacks it carries no request, so the handlers get only the
 * Throwable or the Response. Failures are forwarded and then recorded with Crashlytics. Responses
 * of any status are forwarded with no other action.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.VersionConfigResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VersionConfigCallback implements Callback<VersionConfigResponse> {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public VersionConfigCallback(Function1 onFailure, Function1 onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(Call<VersionConfigResponse> call, Throwable t) {
        // A null call or throwable makes checkNotNullParameter throw, so throw null is never
        // reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function1 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t);
            }
            // Recorded after the handler, so a handler that throws stops the Crashlytics record.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }

    /**
     * Every response goes to the success handler, and responses where response.isSuccessful() is false are
     * not logged here.
     */
    @Override
    public void onResponse(Call<VersionConfigResponse> call, Response<VersionConfigResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function1 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }
}
