/*
 * Checks that PresetConfigHolder starts empty, returns the bean it was given, and marks that bean
 * as using the preset cache.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetConfigHolderTest {

    @Test
    public void readMarksTheBeanAsUsingThePresetCache() {
        // A one-element array lets the anonymous subclass record the flag, since a captured local
        // must be effectively final.
        boolean[] usePresetCache = new boolean[1];
        PositionConfigBean bean = new PositionConfigBean() {
            @Override
            public void setUsePresetCache(boolean use) {
                usePresetCache[0] = use;
            }
        };
        PresetConfigHolder holder = new PresetConfigHolder();
        assertNull(holder.getConfig());

        holder.setConfig(bean);
        assertSame(bean, holder.getConfig());
        assertTrue(usePresetCache[0]);
    }
}
