/*
 * Serializes a bitmap index from PackBitmapIndexBuilder into one stream: a header, four type
 * bitmaps, one record per stored entry, and a trailing digest. Every byte before the trailer
 * passes through the DigestOutputStream, directly or through the DataOutput adapter, so the
 * trailer hashes all the content before it. write is the only entry point and requires a 20-byte
 * pack checksum. The stream is flushed but left open.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;
import org.eclipse.jgit.lib.Constants;

/**
 * Writes a {@link PackBitmapIndex} to an output stream.
 *
 */
public class PackBitmapIndexWriter {
	private final DigestOutputStream digestStream;
	private final DataOutput dataOutput;


	/**
	 * Create a new writer.
	 *
	 * @param packIndexStream
	 *            stream to write index to. Caller is responsible for closing
	 *            the stream.
	 */
	public PackBitmapIndexWriter(OutputStream packIndexStream) {
		// Avoids double buffering when the caller already passed a BufferedOutputStream, and adds
		// a buffer otherwise.
		if (packIndexStream instanceof BufferedOutputStream)
			digestStream = new DigestOutputStream(packIndexStream,
					Constants.newMessageDigest());
		else
			digestStream = new DigestOutputStream(new BufferedOutputStream(
					packIndexStream), Constants.newMessageDigest());

		// Multi-byte values are written through this adapter onto the digest stream, so they are
		// hashed along with the raw bytes.
		dataOutput = new DataOutputStreamAdapter(digestStream);
	}

	private void writeBitmap(EWAHCompressedBitmap bitmap) throws IOException {
		bitmap.serialize(dataOutput);
	}

	private void writeEntry(PackBitmapIndexBuilder.StoredEntry entry) throws IOException {
		// Each record is a 4-byte object id, one byte of XOR offset, one byte of flags, then the
		// entry's compressed bitmap; write(int) keeps only the low 8 bits.
		dataOutput.writeInt((int) entry.getObjectId());
		digestStream.write(entry.getXorOffset());
		digestStream.write(entry.getFlags());

		writeBitmap(entry.getBitmap());
	}

	private void writeEntries(PackBitmapIndexBuilder bitmapIndex)
			throws IOException {
		int count = 0;
		for (PackBitmapIndexBuilder.StoredEntry entry : bitmapIndex.getCompressedBitmaps()) {
			writeEntry(entry);
			count++;
		}

		int expectedCount = bitmapIndex.getBitmapCount();
		// The header already carried getBitmapCount, so a different number of records is reported
		// as an IOException after those records are written.
		if (expectedCount != count) {
			throw new IOException(MessageFormat.format(
					JGitText.get().expectedGot,
					String.valueOf(expectedCount), String.valueOf(count)));
		}
	}

	private void writeBitmaps(PackBitmapIndexBuilder bitmapIndex)
			throws IOException {
		writeBitmap(bitmapIndex.getCommits());
		writeBitmap(bitmapIndex.getTrees());
		writeBitmap(bitmapIndex.getBlobs());
		writeBitmap(bitmapIndex.getTags());

		writeEntries(bitmapIndex);
	}

	private void writeChecksum() throws IOException {
		// The digest is switched off first so the hash is not fed its own bytes.
		digestStream.on(false);
		digestStream.write(digestStream.getMessageDigest().digest());
	}

	private void writeHeader(int options, int entryCount, byte[] packChecksum)
			throws IOException {
		// Header order: magic, version 1 and options as 2-byte values, the 4-byte entry count,
		// then the pack's checksum bytes.
		digestStream.write(PackBitmapIndex.MAGIC);
		dataOutput.writeShort(1);
		dataOutput.writeShort(options);
		dataOutput.writeInt(entryCount);
		digestStream.write(packChecksum);
	}

	/**
	 * Write the pack bitmap index file to the output stream.
	 *
	 * @param bitmapIndex
	 *            in-memory representation of the pack index bitmap.
	 * @param packChecksum
	 *            SHA-1 checksum signature from the associated pack file.
	 * @throws IOException
	 */
	public void write(PackBitmapIndexBuilder bitmapIndex, byte[] packChecksum)
			throws IOException {
		// A null bitmapIndex, or a checksum that is not exactly 20 bytes, fails with
		// IllegalStateException before anything is written; a null packChecksum throws
		// NullPointerException instead.
		if (bitmapIndex == null || packChecksum.length != 20)
			throw new IllegalStateException();

		writeHeader(bitmapIndex.getOptions(), bitmapIndex.getBitmapCount(),
				packChecksum);
		writeBitmaps(bitmapIndex);

		writeChecksum();
		digestStream.flush();
	}


}
