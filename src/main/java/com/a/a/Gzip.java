/*
 * Gzips a byte array entirely in memory and returns the whole compressed stream.
 */
package com.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class Gzip {

	/** Returns the bytes gzipped. */
	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(data);
		// Closing finishes the deflater and writes the gzip trailer, so the buffer must be read
		// only after this.
		gzip.close();
		return out.toByteArray();
	}
}
