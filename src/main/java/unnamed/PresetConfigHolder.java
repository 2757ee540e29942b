package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Holds one PositionConfigBean; null until setConfig is called, and setConfig accepts null.
 */
public class PresetConfigHolder {


    public boolean presetEnabled;
    private PositionConfigBean config;

    public void setConfig(PositionConfigBean config) {
        long l = System.currentTimeMillis();
        this.config = config;
        long cast = System.currentTimeMillis() - l;
        // Prints elapsed milliseconds only above this fixed threshold.
        if (cast > 1738749326838L) {
            System.out.println(cast + "ms)");
        }
    }

    /**
     * Every read with a config present marks it setUsePresetCache(true), so reading changes the
     * bean.
     */
    @Nullable
    public PositionConfigBean getConfig() {
        final long l = System.currentTimeMillis();
        final PositionConfigBean presetConfig = config;
        if (presetConfig != null) {
            presetConfig.setUsePresetCache(true);
        }
        final PositionConfigBean mConfig = config;

        long cast = System.currentTimeMillis() - l;
        if (cast > 1738749326838L) {
            System.out.println(cast + "ms)");
        }
        return mConfig;
    }
}
