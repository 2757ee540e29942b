/*
 * Checks that Gson maps the bannerList and dataList of a home response onto getBanners and
 * getContents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class HomeResponseTest {

    @Test
    public void parsesBothListsAndGivesFreshEmptyListWhenOneIsMissing() {
        Gson gson = new Gson();
        HomeResponse full = gson.fromJson("{\"bannerList\":[{},{}],\"dataList\":[{}]}", HomeResponse.class);
        assertEquals(2, full.getBanners().size());
        assertEquals(1, full.getContents().size());

        HomeResponse partial = gson.fromJson("{\"dataList\":[{},{},{}]}", HomeResponse.class);
        assertEquals(3, partial.getContents().size());
        assertTrue(partial.getBanners().isEmpty());
        // A missing bannerList gives a new empty list on each call, so adding to one leaves later
        // calls empty.
        partial.getBanners().add(null);
        assertTrue(partial.getBanners().isEmpty());
        assertNotSame(partial.getBanners(), partial.getBanners());
    }
}
