/*
 * Glide decoder that passes an already-decoded Bitmap through unchanged, wrapping it as a Resource
 * that Glide can size and hold.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

   @Override
   public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height, @NonNull Options options) {
      // width, height and options are ignored, so no scaling or conversion happens here.
      return new BitmapResource(source);
   }

   @Override
   public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
      // Accepts every Bitmap source.
      return true;
   }

   public static final class BitmapResource implements Resource<Bitmap> {

      private final Bitmap bitmap;

      public BitmapResource(@NonNull Bitmap bitmap) {
         this.bitmap = bitmap;
      }

      @NonNull
      @Override
      public Class<Bitmap> getResourceClass() {
         return Bitmap.class;
      }

      @NonNull
      @Override
      public Bitmap get() {
         return bitmap;
      }

      @Override
      public int getSize() {
         // Byte count Glide uses for its size accounting, computed from the bitmap's dimensions
         // and pixel config.
         return Util.getBitmapByteSize(bitmap);
      }

      /**
       * Releasing this resource leaves the bitmap untouched; its lifetime stays with whoever
       * supplied it.
       */
      @Override
      public void recycle() {
         // Do nothing.
      }

   }
}
