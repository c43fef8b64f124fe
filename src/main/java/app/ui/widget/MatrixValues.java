/*
 * Pulls the translation and scale terms out of an Android Matrix into named fields.
 */
package app.ui.widget;

import android.graphics.Matrix;

public final class MatrixValues {
    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;

    public static final MatrixValues fromMatrix(Matrix matrix) {
        // Matrix.getValues fills a 3x3 row-major array. Index 0 is scaleX, 2 is translateX, 4 is
        // scaleY and 5 is translateY, and the other entries are dropped.
        float[] values = new float[9];
        matrix.getValues(values);
        MatrixValues result = new MatrixValues();
        result.translateX = values[2];
        result.translateY = values[5];
        result.scaleX = values[0];
        result.scaleY = values[4];
        // Rotation or skew is not captured, so these values describe only scale and translate
        // matrices.
        return result;
    }
    
    public MatrixValues() {
        super();
    }
}
