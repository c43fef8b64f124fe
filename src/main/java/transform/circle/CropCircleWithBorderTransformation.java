/*
 * Holds the border width and color for the circle-with-border transformation. It gives Glide the
 * equality, hash and disk cache key it needs to reuse results made with identical settings.
 */
package transform.circle;

import android.content.res.Resources;

import util.MapKeys;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class CropCircleWithBorderTransformation extends BaseCircleTransformation {

  /** Border stroke width in pixels. */
  public int b;

  /** Border color. */
  public int c;

  /**
   * Key bytes are the fixed id string followed by b and c in decimal with no separator, encoded
   * with Key.CHARSET. For example, b = 11 with opaque black appends "11-16777216".
   */
  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    StringBuilder stringBuilder = MapKeys.builderOf("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1");
    stringBuilder.append(this.b);
    stringBuilder.append(this.c);
    String str = stringBuilder.toString();
    digest.update(str.getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CropCircleWithBorderTransformation) {
      CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation)o;
      if (other.b == this.b && other.c == this.c)
        return true; 
    } 
    return false;
  }

  /**
   * Uses only b and c, matching equals. For b = 11 and c = -16777216 it returns 865876139, and
   * large values wrap in int arithmetic.
   */
  @Override
  public int hashCode() {
    return this.b * 100 + 882652245 + this.c + 10;
  }

  /**
   * b and c are public and mutable, so changing them after Glide holds this instance changes its
   * equality, hash and cache key.
   */
  public CropCircleWithBorderTransformation(int width, int color) {
    this.b = width;
    this.c = color;
  }

  public CropCircleWithBorderTransformation() {
    // Density is multiplied before truncating, so 2.75 gives an 11 px border. The
    // color -16777216 is 0xFF000000, opaque black.
    this((int)(Resources.getSystem().getDisplayMetrics().density * 4), -16777216);
  }
}
