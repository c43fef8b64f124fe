/*
 * Mutable holder pairing an integer index with a float value.
 */
package app.ui.widget;

public class IndexValuePair {
    public int index;
    public float value;

    public IndexValuePair(int index, float value) {
        this.index = index;
        this.value = value;
    }
}
