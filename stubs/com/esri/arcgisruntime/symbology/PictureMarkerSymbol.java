// Stand-in for the mapping SDK's class PictureMarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;

public class PictureMarkerSymbol extends Symbol {
  protected PictureMarkerSymbol(CorePictureMarkerSymbol internal) {
    super(internal);
  }

  public static PictureMarkerSymbol createFromInternal(CorePictureMarkerSymbol internal) {
    return new PictureMarkerSymbol(internal);
  }

  /**
   * Held only here, so a symbol from createFromInternal reports 0; the SDK reads and sets them on
   * the wrapped symbol.
   */
  private float mWidth;
  private float mHeight;

  // the symbol is made at once; the returned future is already done
  public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
    PictureMarkerSymbol symbol = new PictureMarkerSymbol(new CorePictureMarkerSymbol());
    symbol.mWidth = image.getIntrinsicWidth();
    symbol.mHeight = image.getIntrinsicHeight();
    return new DoneFuture<>(symbol);
  }

  public float getWidth() {
    return mWidth;
  }

  public void setWidth(float width) {
    mWidth = width;
  }

  public float getHeight() {
    return mHeight;
  }

  public void setHeight(float height) {
    mHeight = height;
  }

  private static final class DoneFuture<V> extends java.util.concurrent.CompletableFuture<V> implements ListenableFuture<V> {
    DoneFuture(V value) {
      complete(value);
    }
  }
}
