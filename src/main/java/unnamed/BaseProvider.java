package unnamed;

/**
 * The common type of the providers a caller implements, such as ConfigProvider.
 */
public interface BaseProvider {
}
