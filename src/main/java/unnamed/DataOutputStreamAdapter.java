/*
 * Lets code write Java primitives in big-endian order to any OutputStream through
 * DataOutputStream.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * A big-endian {@link java.io.DataOutput} on an output stream.
 */
public class DataOutputStreamAdapter extends DataOutputStream {

    public DataOutputStreamAdapter(OutputStream out) {
        super(out);
    }
}
