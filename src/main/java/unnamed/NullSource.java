/*
 * Acts as an empty readable source: no name or location, zero length, and next never advances.
 */
package unnamed;

import java.io.IOException;

public class NullSource extends ReadableSource {

	@Override
	public String getName() {
		return null;
	}

	@Override
	public SourceLocation getLocation() {
		return null;
	}

	@Override
	public long getLength() {
		return 0L;
	}

	@Override
	public void close() {

	}

	@Override
	public boolean next() throws IOException {
		return false;
	}
}
