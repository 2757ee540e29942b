/*
 * Builds a two-bitmap index over four objects with JGit and writes it with PackBitmapIndexWriter.
 * The test checks the file field by field against the version-1 layout, then byte for byte against
 * JGit's PackBitmapIndexWriterV1 given the same input. It also checks that a wrong-size pack
 * checksum and a null builder are both refused with IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.internal.storage.file.BitmapIndexImpl;
import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;
import org.eclipse.jgit.internal.storage.file.PackBitmapIndexWriterV1;
import org.eclipse.jgit.internal.storage.pack.BitmapCommit;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.junit.Test;

public class PackBitmapIndexWriterTest {

    private static ObjectId id(int n) {
        // %040x pads n to the forty hex digits of an object id, so id(1) is zeros ending in 1.
        return ObjectId.fromString(String.format("%040x", n));
    }

    private static PackBitmapIndexBuilder builder() {
        int[] types = {Constants.OBJ_COMMIT, Constants.OBJ_COMMIT, Constants.OBJ_TREE, Constants.OBJ_BLOB};
        List<ObjectToPack> objects = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            ObjectToPack o = new ObjectToPack(id(i + 1), types[i]);
            // Offsets 12, 112, 212 and 312 give each object its own place in the pack, past the
            // 12-byte pack header.
            o.setOffset(12 + 100 * i);
            objects.add(o);
        }
        PackBitmapIndexBuilder builder = new PackBitmapIndexBuilder(objects);
        BitmapIndex index = new BitmapIndexImpl(builder);
        // The first bitmap covers commit 1 with tree 3 and blob 4; the second ORs that in and adds
        // commit 2, so two bitmaps are written.
        BitmapBuilder first = index.newBitmapBuilder().addObject(id(1), Constants.OBJ_COMMIT)
                .addObject(id(3), Constants.OBJ_TREE).addObject(id(4), Constants.OBJ_BLOB);
        builder.processBitmapForWrite(BitmapCommit.newBuilder(id(1)).build(), first.build(), 0);
        BitmapBuilder second = index.newBitmapBuilder().or(first).addObject(id(2), Constants.OBJ_COMMIT);
        builder.processBitmapForWrite(BitmapCommit.newBuilder(id(2)).build(), second.build(), 1);
        return builder;
    }

    @Test
    public void writesHeaderBitmapsEntriesAndTrailer() throws Exception {
        byte[] packChecksum = new byte[20];
        Arrays.fill(packChecksum, (byte) 7);
        PackBitmapIndexBuilder builder = builder();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new PackBitmapIndexWriter(out).write(builder, packChecksum);
        byte[] file = out.toByteArray();

        ByteBuffer header = ByteBuffer.wrap(file);
        byte[] magic = new byte[4];
        header.get(magic);
        // ByteBuffer reads big-endian, matching the file. The fields are the magic, version 1, the
        // builder's options, an entry count of 2 for the two bitmaps, and then the pack checksum.
        assertArrayEquals("BITM".getBytes("US-ASCII"), magic);
        assertEquals(1, header.getShort());
        assertEquals(builder.getOptions(), header.getShort());
        assertEquals(2, header.getInt());
        byte[] checksum = new byte[20];
        header.get(checksum);
        assertArrayEquals(packChecksum, checksum);

        // The last 20 bytes are the SHA-1 of all bytes before them.
        int body = file.length - 20;
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOf(file, body)),
                Arrays.copyOfRange(file, body, file.length));

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // a fresh builder: getCompressedBitmaps() reverses its list in place
        new PackBitmapIndexWriterV1(expected).write(builder(), packChecksum);
        assertArrayEquals(expected.toByteArray(), file);
    }

    @Test
    public void rejectsBadChecksumOrMissingBuilder() {
        PackBitmapIndexWriter writer = new PackBitmapIndexWriter(new ByteArrayOutputStream());
        assertThrows(IllegalStateException.class, () -> writer.write(builder(), new byte[19]));
        assertThrows(IllegalStateException.class, () -> writer.write(null, new byte[20]));
    }
}
