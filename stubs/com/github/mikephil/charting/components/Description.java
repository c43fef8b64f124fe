/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
