/*
 * Holds one position config and marks it for preset-cache use each time it is read. The public
 * presetEnabled flag is stored alongside it but is not consulted here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PresetConfigHolder {


    public boolean presetEnabled;
    private PositionConfigBean config;

    public void setConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        this.config = config;
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold.
        if (cost > 1738749326838L) {
            System.out.println(cost + "ms)");
        }
    }

    @Nullable
    public PositionConfigBean getConfig() {
        final long start = System.currentTimeMillis();
        if (config != null) {
            // The mark is applied on every read, so a config handed out here always reports
            // preset-cache use; a null config is returned unchanged.
            config.setUsePresetCache(true);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749326838L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }
}
