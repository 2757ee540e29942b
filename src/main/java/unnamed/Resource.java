package unnamed;

import androidx.annotation.NonNull;

/**
 * A decoded value with its class and its size in bytes.
 */
public interface Resource<Z> {

    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
