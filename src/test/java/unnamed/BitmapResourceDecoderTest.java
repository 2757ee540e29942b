/*
 * Checks that BitmapResourceDecoder accepts a bitmap and hands it back unchanged inside a Resource
 * sized in bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapResourceDecoderTest {

    @Test
    public void wrapsBitmapWithItsByteSize() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ResourceDecoder<Bitmap, Bitmap> decoder = new BitmapResourceDecoder();
        Options options = new Options();
        assertTrue(decoder.handles(bitmap, options));
        Resource<Bitmap> resource = decoder.decode(bitmap, 4, 3, options);
        assertSame(bitmap, resource.get());
        // A 4 by 3 ARGB_8888 bitmap has 12 pixels at 4 bytes each, so its size is 48.
        assertEquals(48, resource.getSize());
    }
}
