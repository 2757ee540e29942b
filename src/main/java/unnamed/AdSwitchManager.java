/*
 * Decides whether an ad position may show and which preset config it gets, using an AdConfig that
 * init loads in the background. A keyword is first turned into a position number, from
 * AdConfigRepository if it knows the keyword and otherwise by matching keywords in the loaded
 * positions. That number is then checked against the enabled config and, on devices where
 * DeviceUtils reports enabled, against the user's VIP status. requestAd adds a rule for position
 * 5: it yields a preset only while a stored shown flag is false, and markShown with id 5 sets that
 * flag. Before init, config is null, so every check fails and results come back disabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Reached through getInstance; its only state is config and the shown flag kept in the key-value
 * store.
 */
public class AdSwitchManager implements AdService {
    public static final boolean DEBUG_ENABLED = false;

    public final static String cacheKey = StringCipher.decrypt("");
    /**
     * Key of the boolean in the store that records a position-5 ad as shown; isNewUser reads it
     * and markShown sets it.
     */
    private final static String switchKey = StringCipher.decrypt("");

    /**
     * Written by the task submitted in init and read by every query, so each read sees either the
     * placeholder or the loaded object.
     */
    private volatile AdConfig config;
    private static AdService instance;

    private final AdConfigLoader configLoader = new AdConfigLoader();

    /**
     * 根据位置ID查找广告配置
     *
     * @param adPositionId 广告位ID
     * @return AdPosition对象
     */
    private AdConfig.AdPosition findAdConfig(int adPositionId) {
        long st = System.currentTimeMillis();
        AdConfig.AdPosition result = null;

        // Linear scan where the first position with a matching id wins; a null or disabled config
        // skips the scan.
        if (config != null && config.enabled) {
            for (AdConfig.AdPosition position : config.positions) {
                if (adPositionId == position.id) {
                    result = position;
                    break;
                }
            }
        }

        // Never returns null, because callers chain toPresetConfig directly; an unknown id gets a
        // default AdPosition.
        if (result == null) {
            result = new AdConfig.AdPosition();
        }

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return result;
    }

    /**
     * The repository's position type wins when it knows the keyword. Otherwise the result is the
     * id of the first configured position that lists the keyword, and 0 when nothing matches or
     * the config is null or disabled. Example: the repository does not know "x" and positions are
     * [id 3 with keywords [x], id 5 with keywords [x]], which gives 3.
     */
    private int getAdPositionType(String positionKeyword) {
        long st = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = AdConfigRepository.findPositionConfig(positionKeyword);
        if (positionConfigBean != null) {
            int positionId = positionConfigBean.getAdPositionType();
            long et = System.currentTimeMillis();
            long taken = et - st;
            if (taken > 1738749326838L) System.out.println(taken + "");
            return positionId;
        }
        if (config == null || !config.enabled) {
            long et = System.currentTimeMillis();
            long taken = et - st;
            if (taken > 1738749326838L) System.out.println(taken + "");
            return 0;
        }

        for (AdConfig.AdPosition position : config.positions) {
            List<String> keywords = position.keywords;
            // Positions without a keyword list are skipped rather than failing the lookup.
            if (keywords == null) {
                continue;
            }
            for (String keyword : keywords) {
                // Exact, case-sensitive match against each listed keyword.
                if (keyword.equals(positionKeyword)) {
                    int positionId = position.id;
                    long et = System.currentTimeMillis();
                    long taken = et - st;
                    if (taken > 1738749326838L) System.out.println(taken + "");

                    return positionId;
                }
            }
        }

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326838L) System.out.println(taken + "");
        return 0;
    }

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static AdService getInstance() {
        long st = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSwitchManager();
        }
        AdService result = instance;
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return result;
    }

    /**
     * 判断广告位是否启用
     *
     * @param adPosition 广告位
     * @return 是否启用
     */
    private boolean isPositionEnabled(int adPosition) {
        long st = System.currentTimeMillis();
        // Needs a non-null, enabled config, and the position must also pass the VIP and membership
        // checks in isPositionAllowed.
        boolean result = config != null && config.enabled && isPositionAllowed(adPosition);

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326838L) System.out.println(taken + "");
        return result;
    }

    private boolean isPositionAllowed(int adPosition) {
        long st = System.currentTimeMillis();
        boolean result = false;

        // VIP users on devices where DeviceUtils reports enabled get no position at all, even one
        // present in the config.
        if (DeviceUtils.isEnabledOnDevice() && AppSettings.getInstance().isVip()) {
            long et = System.currentTimeMillis();
            long taken = et - st;
            if (taken > 1738749326838L) System.out.println(taken + "");
            return false;
        }
        // Otherwise allowed only when the id appears among the configured positions. An id of 0
        // from a failed keyword lookup passes only if a position with id 0 exists.
        if (config != null && config.enabled) {
            for (AdConfig.AdPosition position : config.positions) {
                if (adPosition == position.id) {
                    result = true;
                    break;
                }
            }
        }

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326838L) System.out.println(taken + "");
        return result;
    }

    /**
     * 判断是否为新用户
     *
     * @param positionKeyword 保留参数
     * @return 是否新用户
     */
    private boolean isNewUser(String positionKeyword) {
        long st = System.currentTimeMillis();
        // The flag defaults to false, so a user with no stored flag counts as new;
        // FeatureFlags.enabled must also be true.
        boolean shown = KeyValueStore.getStore(StringCipher.decrypt("")).getBoolean(switchKey, false);
        boolean result = FeatureFlags.enabled && !shown;

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return result;
    }

    private void loadConfig(Context context) {
        long st = System.currentTimeMillis();
        // Replaces the placeholder from init with the loaded config in a single assignment.
        config = configLoader.load(context);
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326838L) System.out.println(taken + "");
    }

    @Override
    public boolean isAdEnabled(String positionKeyword) {
        long st = System.currentTimeMillis();
        // Keyword to position number to enabled check. An unknown keyword resolves to 0 and is
        // enabled only if a position 0 is configured.
        boolean result = isPositionEnabled(getAdPositionType(positionKeyword));
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return result;
    }

    // 标记广告已展示
    @Override
    public void markShown(String positionKeyword, int adPositionId) {
        long st = System.currentTimeMillis();
        // Only id 5 records the flag, and 5 is the only position whose requestAd result depends on
        // it. Other ids change nothing, and positionKeyword is not read.
        if (adPositionId == 5) {
            KeyValueStore.getStore(StringCipher.decrypt("")).putBoolean(switchKey, true);
        }
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
    }

    /**
     * 初始化并加载广告配置
     */
    @Override
    public void init(Context context) {
        long st = System.currentTimeMillis();
        // The placeholder is set before the load is scheduled, so queries after init never see a
        // null config; the lambda captures context for loadConfig.
        config = new AdConfig();
        TaskExecutor.execute(() -> loadConfig(context));
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
    }

    // 获取指定位置的配置，adType为0时按关键字确定类型
    @NonNull
    @Override
    public PresetConfigHolder getAdConfig(String positionKeyword, int adType) {

        long st = System.currentTimeMillis();
        // 0 means resolve the number from the keyword; any other adType is used directly as the
        // position number.
        if (adType == 0) {
            adType = getAdPositionType(positionKeyword);
        }

        // On success, toPresetConfig(true) converts the matching position; the VIP and
        // enabled-config checks are part of isPositionAllowed.
        if (isPositionAllowed(adType)) {
            PresetConfigHolder res = findAdConfig(adType).toPresetConfig(true);
            long et = System.currentTimeMillis();
            long taken = et - st;
            if (taken > 1738749326837L) System.out.println(taken + "");
            return res;
        }
        // A position that is not allowed gets a fresh holder with presetEnabled false, never null.
        PresetConfigHolder res = new PresetConfigHolder();
        res.presetEnabled = false;
        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return res;
    }

    /**
     * 对外最终控制
     *
     * @param positionKeyword 广告位关键字
     * @param show            是否请求广告
     * @return PresetConfigHolder
     */
    @NonNull
    @Override
    public PresetConfigHolder requestAd(String positionKeyword, boolean show) {
        long st = System.currentTimeMillis();
        PresetConfigHolder res = new PresetConfigHolder();
        res.presetEnabled = false;
        // 不显示广告
        if (!show) {
            Logger.d(StringCipher.decrypt(""), StringCipher.decrypt("") + positionKeyword + StringCipher.decrypt(""));
            long et = System.currentTimeMillis();
            long taken = et - st;
            if (taken > 1738749326837L) System.out.println(taken + "");
            return res;
        }

        int adPositionId = getAdPositionType(positionKeyword);
        boolean typeMatches = adPositionId == 5;
        boolean newUser = isNewUser(positionKeyword);
        boolean positionEnabled = isPositionEnabled(adPositionId);
        // 需同时满足类型为5、新用户和位置开启
        if (typeMatches && newUser && positionEnabled) {
            // Example: the keyword maps to 5, the flag was never set, FeatureFlags.enabled is true
            // and position 5 is configured, so a preset is returned. After markShown with id 5,
            // the same call returns the disabled holder.
            res = findAdConfig(adPositionId).toPresetConfig(true);
        }

        long et = System.currentTimeMillis();
        long taken = et - st;
        if (taken > 1738749326837L) System.out.println(taken + "");
        return res;
    }
}
