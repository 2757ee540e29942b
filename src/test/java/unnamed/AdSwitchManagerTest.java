/*
 * Checks AdSwitchManager's switches and position configs against the config loaded at init. It
 * then checks the preset rules under FeatureFlags, setVip and setEnabledOnDevice.
 * FeatureFlags.enabled is static, so tearDown turns it off again before the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchManagerTest {

    private AdService service;

    @Before
    public void setUp() throws InterruptedException {
        // Only a product id is set here; one test re-initializes with setEnabledOnDevice(true).
        AdSdk.init(RuntimeEnvironment.getApplication(), new AdSdkConfig().setProductId("test"));
        service = AdSwitchManager.getInstance();
        service.init(AdSdk.getContext());
        // The background thread runs its tasks in order: once this one has run, the config is loaded.
        CountDownLatch loaded = new CountDownLatch(1);
        TaskExecutor.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        FeatureFlags.enabled = false;
    }

    @Test
    public void switchAndConfigsFollowTheShippedConfig() {
        assertTrue(service.isAdEnabled("home_banner"));
        // A position the loaded config lacks is switched off.
        assertFalse(service.isAdEnabled("unknown_position"));

        // With type 0 the type comes from the name: "feed_native" yields 3.
        PresetConfigHolder byKeyword = service.getAdConfig("feed_native", 0);
        assertTrue(byKeyword.presetEnabled);
        assertEquals(3, byKeyword.getConfig().getAdPositionType());

        // An unknown name falls back to the type passed in, here 1.
        PresetConfigHolder byType = service.getAdConfig("unknown_position", 1);
        assertTrue(byType.presetEnabled);
        assertEquals(1, byType.getConfig().getAdPositionType());

        // Type 2 has no config, so the holder comes back disabled with a null config, rather than
        // being null itself.
        PresetConfigHolder unconfigured = service.getAdConfig("unknown_position", 2);
        assertFalse(unconfigured.presetEnabled);
        assertNull(unconfigured.getConfig());
    }

    @Test
    public void requestAdGivesThePresetOnlyToANewUserOnPositionFive() {
        // With the flag still off, even a new user on the preset position gets nothing.
        assertFalse(service.requestAd("new_user_splash", true).presetEnabled);

        FeatureFlags.enabled = true;
        // A false second argument, or a position whose type is not 5, gets no preset.
        assertFalse(service.requestAd("new_user_splash", false).presetEnabled);
        assertFalse(service.requestAd("home_banner", true).presetEnabled);

        PresetConfigHolder preset = service.requestAd("new_user_splash", true);
        assertTrue(preset.presetEnabled);
        assertEquals(5, preset.getConfig().getAdPositionType());

        // After markShown records the position with type 5, later requests get a disabled holder
        // with a null config.
        service.markShown("new_user_splash", 5);
        PresetConfigHolder afterShown = service.requestAd("new_user_splash", true);
        assertFalse(afterShown.presetEnabled);
        assertNull(afterShown.getConfig());
    }

    @Test
    public void vipUserOnAnEnabledDeviceGetsNoPreset() {
        FeatureFlags.enabled = true;
        AppSettings.getInstance().setVip(true);
        // setVip alone does not stop the preset.
        assertTrue(service.requestAd("new_user_splash", true).presetEnabled);

        // Re-initializing AdSdk with setEnabledOnDevice(true), while setVip is still set, turns
        // off the preset, the config and even home_banner's switch.
        AdSdk.init(RuntimeEnvironment.getApplication(), new AdSdkConfig().setEnabledOnDevice(true));
        assertFalse(service.requestAd("new_user_splash", true).presetEnabled);
        assertFalse(service.getAdConfig("home_banner", 0).presetEnabled);
        assertFalse(service.isAdEnabled("home_banner"));
    }

    @Test
    public void registeredBeanDecidesTheTypeBeforeTheKeywords() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPositionType(5);
        // The registered bean's type 5 wins over whatever keyword matching on the name would give.
        AdConfigRepository.register("detail_native", bean);

        assertEquals(5, service.getAdConfig("detail_native", 0).getConfig().getAdPositionType());
    }
}
