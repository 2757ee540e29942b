package unnamed;

import androidx.annotation.NonNull;

/**
 * Decodes a source of type T into a Resource of type Z.
 */
public interface ResourceDecoder<T, Z> {

    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options);

    boolean handles(@NonNull T source, @NonNull DecodeOptions options);
}
