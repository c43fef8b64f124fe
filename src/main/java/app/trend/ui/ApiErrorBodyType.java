package app.trend.ui;

// Generic type holder for ApiErrorBody
public final class ApiErrorBodyType extends e.h.c.f0.a<ApiErrorBody> {
    /**
     * Takes no arguments and holds no state; the subclass fixes the type argument.
     */
    public ApiErrorBodyType() {
    }
}
