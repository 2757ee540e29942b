package unnamed;

/**
 * The configuration a ConfigProvider gives.
 */
public class ProvidedConfig {
}
