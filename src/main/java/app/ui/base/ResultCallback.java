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
    public void onResult(V data);

    /**
     * get empty result
     */
    public void onEmpty();
}
