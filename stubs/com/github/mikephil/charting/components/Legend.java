/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside;

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }
    public void setDrawInside(boolean value) { drawInside = value; }
}
