/*
 * Declares a provider contract whose one added call must return a non-null ProvidedConfig.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConfigProvider extends BaseProvider {

    @NotNull
    ProvidedConfig provideConfig();
}
