/*
 * Checks that NullSource is an empty ReadableSource: zero length, no next item, and a close that
 * does not throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NullSourceTest {

    @Test
    public void isEmpty() throws Exception {
        ReadableSource source = new NullSource();
        assertEquals(0L, source.getLength());
        assertFalse(source.next());
        source.close();
    }
}
