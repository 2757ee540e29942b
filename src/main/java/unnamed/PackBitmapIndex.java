package unnamed;

/**
 * The pack bitmap index file format.
 */
public final class PackBitmapIndex {

    /** The four bytes that open a pack bitmap index file. */
    public static final byte[] MAGIC = {'B', 'I', 'T', 'M'};
}
