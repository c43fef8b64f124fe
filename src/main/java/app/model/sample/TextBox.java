/*
 * Mutable holder of one nullable string; the no-argument constructor leaves it null.
 */
package app.model.sample;

public final class TextBox
{
    public String text;

    public TextBox() {
        this.text = null;
    }

    public TextBox(String text) {
        this.text = text;
    }
}
