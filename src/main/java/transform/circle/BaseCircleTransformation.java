package transform.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import e.d.a.n.l;
import e.d.a.n.n.b0.d;
import e.d.a.n.n.w_2;
import e.d.a.n.p.c.e_2;
import e.d.a.n.p.c.y_2;
import e.d.a.t.j;

public abstract class BaseCircleTransformation implements l<Bitmap> {
  @Override
  public final w_2<Bitmap> a(Context context, w_2<Bitmap> resource, int width, int height) {
    StringBuilder stringBuilder;
    w_2<Bitmap> result;
    // Sizes that fail this check throw IllegalArgumentException listing both values.
    if (j.a(width, height)) {
      d pool = e.d.a.b.a(context).a_4;
      Bitmap source = resource.get();
      // Integer.MIN_VALUE means original size, so the source bitmap's dimension is used instead.
      if (width == Integer.MIN_VALUE)
        width = source.getWidth(); 
      int targetHeight = height;
      if (height == Integer.MIN_VALUE)
        targetHeight = source.getHeight(); 
      context.getApplicationContext();
      // Crops to a circle, then strokes a border with the subclass's width and color.
      CropCircleWithBorderTransformation border = (CropCircleWithBorderTransformation)this;
      Bitmap cropped = y_2.c(pool, source, width, targetHeight);
      cropped.setDensity(source.getDensity());
      Paint paint = new Paint();
      paint.setColor(border.c);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(border.b);
      paint.setAntiAlias(true);
      (new Canvas(cropped)).drawCircle(width / 2.0F, targetHeight / 2.0F, (Math.max(width, targetHeight) / 2.0F - border.b / 2.0F), paint);
      // Only when the bitmap differs from the source is a new resource built from it; otherwise
      // the incoming resource is returned.
      if (!source.equals(cropped)) {
        result = e_2.a(cropped, pool);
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
