package unnamed;

/**
 * The options a ResourceDecoder is given with each source.
 */
public class DecodeOptions {
}
