package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The bytes the bitmap's pixels take in memory.
     */
    public static int getBitmapSize(@NonNull Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
