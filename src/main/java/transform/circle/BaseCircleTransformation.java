/*
 * Glide bitmap transformation that crops the image into a circle and strokes a round border over
 * it. Glide calls transform with the requested size. The bitmap returned by circleCrop comes from
 * Glide's pool and is drawn on directly. Border width and color are read from the
 * CropCircleWithBorderTransformation fields, and that class also supplies the cache key, equality
 * and hash.
 */
package transform.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

public abstract class BaseCircleTransformation implements Transformation<Bitmap> {
  @Override
  public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
    StringBuilder stringBuilder;
    Resource<Bitmap> result;
    // Util.isValidDimensions accepts each size when it is positive or equals Target.SIZE_ORIGINAL
    // (Integer.MIN_VALUE). Zero or any other negative size falls through to the
    // IllegalArgumentException below.
    if (Util.isValidDimensions(width, height)) {
      BitmapPool pool = Glide.get(context).getBitmapPool();
      // A SIZE_ORIGINAL width or height is replaced by the source bitmap's own size, so circleCrop
      // and the circle center get real pixel sizes.
      Bitmap source = resource.get();
      if (width == Integer.MIN_VALUE)
        width = source.getWidth(); 
      int targetHeight = height;
      if (height == Integer.MIN_VALUE)
        targetHeight = source.getHeight(); 
      context.getApplicationContext();
      // Crops to a circle, then strokes a border with the subclass's width and color.
      CropCircleWithBorderTransformation border = (CropCircleWithBorderTransformation)this;
      Bitmap cropped = TransformationUtils.circleCrop(pool, source, width, targetHeight);
      cropped.setDensity(source.getDensity());
      // The stroke circle is centered with a radius of half the larger side minus half the stroke
      // width, so the stroke stays inside the edge. For 200x200 and b = 8 the radius is 96 and the
      // line covers 92 to 100.
      Paint paint = new Paint();
      paint.setColor(border.c);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(border.b);
      paint.setAntiAlias(true);
      (new Canvas(cropped)).drawCircle(width / 2.0F, targetHeight / 2.0F, (Math.max(width, targetHeight) / 2.0F - border.b / 2.0F), paint);
      // If circleCrop handed back the source bitmap itself, the incoming resource is returned. A
      // new bitmap is wrapped with the pool so it goes back there when released.
      if (!source.equals(cropped)) {
        result = BitmapResource.obtain(cropped, pool);
      } else {
        result = resource;
      } 
      return result;
    } 
    stringBuilder = new StringBuilder("Cannot apply transformation on width: ");
    stringBuilder.append(width);
    stringBuilder.append(" or height: ");
    stringBuilder.append(height);
    stringBuilder.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
    throw new IllegalArgumentException(stringBuilder.toString());
  }
}
