/*
 * Mutable holder of a text, a count and a ratio, all nullable and boxed. The no-argument
 * constructor leaves all three null.
 */
package app.model.sample;

public final class Measurement
{
    public String text;
    public Integer count;
    public Double ratio;

    public Measurement(String text, Integer count, Double ratio) {
        this.text = text;
        this.count = count;
        this.ratio = ratio;
    }

    public Measurement() {
        this(null, null, null);
    }
}
