/*
 * Maps the ad switch JSON that AdConfigLoader parses with Gson: a global flag and a list of
 * positions. Each position turns into a preset config holder whose bean carries the position's id
 * as its type.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad switch config, as read by AdConfigLoader.
 */
public class AdConfig {

    public boolean enabled;
    /**
     * Starts empty, so the fallback config AdConfigLoader builds with no file still has a list to
     * walk.
     */
    public List<AdPosition> positions = new ArrayList<>();

    /** One ad position: its type id and the keywords that name it. */
    public static class AdPosition {

        public int id;
        public List<String> keywords;

        public PresetConfigHolder toPresetConfig(boolean presetEnabled) {
            // Only the type is set; the bean's preset-cache flag keeps its default of false.
            PositionConfigBean bean = new PositionConfigBean();
            bean.setAdPositionType(id);
            PresetConfigHolder holder = new PresetConfigHolder();
            holder.presetEnabled = presetEnabled;
            holder.setConfig(bean);
            return holder;
        }
    }
}
