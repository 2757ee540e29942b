/*
 * Keeps a process-wide map from position keyword to config, filled by register and read by
 * findPositionConfig.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The position configs registered by keyword.
 */
public class AdConfigRepository {

    /**
     * Synchronized so registration and lookup from different threads see each other's entries;
     * registering a keyword again replaces its config.
     */
    private static final Map<String, PositionConfigBean> CONFIGS = Collections.synchronizedMap(new HashMap<>());

    public static void register(String positionKeyword, PositionConfigBean config) {
        CONFIGS.put(positionKeyword, config);
    }

    /** The config registered for the keyword, or null. */
    public static PositionConfigBean findPositionConfig(String positionKeyword) {
        return CONFIGS.get(positionKeyword);
    }
}
