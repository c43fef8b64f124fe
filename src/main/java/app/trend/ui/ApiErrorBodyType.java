package app.trend.ui;

import com.google.gson.reflect.TypeToken;

// Generic type holder for ApiErrorBody
public final class ApiErrorBodyType extends TypeToken<ApiErrorBody> {
    /**
     * Takes no arguments and holds no state; the subclass fixes the type argument.
     */
    public ApiErrorBodyType() {
    }
}
