package app.ui.base;

/**
 * Callback used for check the result
 * @param <V> - type of result
 */
public interface ResultCallback<V> {
    /**
     * get result
     * @param data - data result
     */
    public default void onResult(V data) {
        attachView(data);
    }

    /**
     * attach the view; the same call as onResult under the name most presenters use
     */
    public default void attachView(V view) {
        onResult(view);
    }

    /**
     * get empty result
     */
    public void onEmpty();
}
