/*
 * Encodes and decodes standard Base64 with the A–Z, a–z, 0–9, '+' and '/' alphabet and '='
 * padding, using two lookup tables built once when the class loads. decode skips spaces, tabs, CR
 * and LF. It requires the remaining length to be a multiple of four and checks every character. It
 * also rejects padded endings whose unused bits are not zero. Any malformed input yields null
 * rather than an exception. Empty input decodes to an empty array and an empty array encodes to
 * "". Null maps to null both ways.
 */
package codec;

public final class Base642 {

	/**
	 * Indexed by ASCII code and giving the 6-bit value, or -1 for any character outside the
	 * alphabet, '=' included.
	 */
	public static final byte[] DECODE_TABLE = new byte[128];

	public static final char[] ENCODE_TABLE = new char[64];

	public static byte[] decode(String input) {
		if (input == null) {
			return null;
		}
		// Works on a copy, so whitespace can be squeezed out in place.
		char[] base64Chars = input.toCharArray();
		// Strip whitespace in place; j is the number of chars left
		int j = 0;
		if (base64Chars != null) {
			for (int readCount = 0, length = base64Chars.length; readCount < length; readCount++) {
				char current = base64Chars[readCount];
				if ((current == ' ' || current == '\r' || current == '\n' || current == '\t')) continue;
				base64Chars[j++] = current;
			}
		}
		// Counts only non-whitespace characters. For example, "QUJD\nRA==" keeps 8 characters and
		// passes.
		if (j % 4 != 0) {
			return null;
		}
		int numBlocks = (j / 4);
		// Empty or whitespace-only input returns an empty array, not null.
		if (numBlocks == 0) {
			return new byte[0];
		}
		// Sized as if every block were full. The padded endings copy into an exact-length array
		// instead.
		byte[] buffer = new byte[numBlocks * 3];
		// Decode every block of 4 chars but the last into 3 bytes
		int blockCounter = 0;
		int destCounter = 0;
		int byteCounter = 0;
		for (blockCounter = 0; blockCounter < numBlocks - 1; blockCounter++) {
			char c0 = base64Chars[destCounter++];
			char c1 = base64Chars[destCounter++];
			char c2 = base64Chars[destCounter++];
			char c3 = base64Chars[destCounter++];

			// '=' is not in the table, so padding before the last block rejects the whole input.
			if (!isBase64Char(c0) || !isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3)) {
				return null;
			}

			byte b0 = DECODE_TABLE[c0];
			byte b1 = DECODE_TABLE[c1];
			byte b2 = DECODE_TABLE[c2];
			byte b3 = DECODE_TABLE[c3];

			// Example: "TWFu" gives values 19, 22, 5, 46, and the three bytes 77, 97, 110.
			buffer[byteCounter++] = (byte) ((b0 << 2) | (b1 >> 4));
			buffer[byteCounter++] = (byte) (((b1 & 0x0f) << 4) | ((b2 >> 2) & 0x0f));
			buffer[byteCounter++] = (byte) ((b2 << 6) | b3);
		}
		// The last block may end with one or two '=' padding chars
		char c0 = base64Chars[destCounter++];
		if (isBase64Char(c0)) {
			char c1 = base64Chars[destCounter++];
			if (isBase64Char(c1)) {
				byte b0 = DECODE_TABLE[c0];
				byte b1 = DECODE_TABLE[c1];
				// Peeks at the last two characters without advancing, since they may be '='
				// padding.
				char c2 = base64Chars[destCounter];
				char c3 = base64Chars[destCounter + 1];

				if (isBase64Char(c2) && isBase64Char(c3)) {
					// No padding: a full block of 3 bytes
					byte b2 = DECODE_TABLE[c2];
					byte b3 = DECODE_TABLE[c3];
					buffer[byteCounter++] = (byte) ((b0 << 2) | (b1 >> 4));
					buffer[byteCounter++] = (byte) (((b1 & 0x0f) << 4) | ((b2 >> 2) & 0x0f));
					buffer[byteCounter] = (byte) ((b2 << 6) | b3);
					return buffer;
				}
				if (c2 == '=' && c3 == '=') {
					// Two padding chars: one byte left
					if ((b1 & 0x0f) != 0) {
						return null;
					}
					// After the loop, blockCounter is numBlocks - 1 and byteCounter is
					// blockCounter * 3, so the partial bytes go right after the full blocks.
					byte[] fencepost = new byte[blockCounter * 3 + 1];
					System.arraycopy(buffer, 0, fencepost, 0, blockCounter * 3);
					fencepost[byteCounter] = (byte) ((b0 << 2) | (b1 >> 4));
					return fencepost;
				}
				if (isBase64Char(c2) && c3 == '=') {
					// One padding char: two bytes left
					byte b2 = DECODE_TABLE[c2];
					// The discarded low 2 bits must be zero. For example, "QUI=" gives 16, 20, 8,
					// 8 & 3 = 0, and the bytes 65 and 66.
					if ((b2 & 0x03) != 0) {
						return null;
					}
					byte[] fencepost = new byte[blockCounter * 3 + 2];
					System.arraycopy(buffer, 0, fencepost, 0, blockCounter * 3);
					fencepost[byteCounter] = (byte) ((b0 << 2) | (b1 >> 4));
					fencepost[byteCounter + 1] = (byte) (((b1 & 0x0f) << 4) | ((b2 >> 2) & 0x0f));
					return fencepost;
				}
			}
		}
		// Any other last-block pattern, such as "=AAA", "A===" or "AB=C", ends here.
		return null;
	}


	public static String encode(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		int numBits = bytes.length * 8;
		if (numBits == 0) {
			return "";
		}
		// Create the appropriately sized output buffer
		char[] output = new char[((numBits % 24 != 0) ? (numBits / 24 + 1) : (numBits / 24)) * 4];
		int blockCounter = 0;
		int buffCounter = 0;
		int destCounter = 0;
		// Encode 24 bits (3 bytes) at a time into 4 chars
		for (blockCounter = 0; blockCounter < numBits / 24; blockCounter++) {
			byte uByte0 = bytes[buffCounter++];
			byte uByte1 = bytes[buffCounter++];
			byte uByte2 = bytes[buffCounter++];

			// Low bits of each byte; the shifted values drop the sign-extended bits
			byte b0 = (byte) (uByte0 & 0x03);
			byte b1 = (byte) (uByte1 & 0x0f);
			byte b2a = uByte0;
			byte b2 = (byte) (((b2a & 0x80) == 0) ? b2a >> 2 : (b2a >> 2) ^ 0xc0);
			byte b3a = uByte1;
			byte b3 = (byte) (((b3a & 0x80) == 0) ? b3a >> 4 : (b3a >> 4) ^ 0xf0);
			byte b4a = uByte2;
			byte b4 = (byte) (((b4a & 0x80) == 0) ? b4a >> 6 : (b4a >> 6) ^ 0xfc);

			// The second char joins the low 2 bits of byte 0 with the high 4 bits of byte 1. The
			// third joins the low 4 bits of byte 1 with the high 2 bits of byte 2.
			byte c0 = (byte) ((b0 << 4) | b3);
			byte c1 = (byte) ((b1 << 2) | b4);
			byte c2 = (byte) (uByte2 & 0x3F);
			output[destCounter++] = ENCODE_TABLE[b2];
			output[destCounter++] = ENCODE_TABLE[c0];
			output[destCounter++] = ENCODE_TABLE[c1];
			output[destCounter++] = ENCODE_TABLE[c2];
		}
		// Now that we looped through the 24 bit chunks, we may have 8 or 16 bits left
		if (numBits % 24 != 0) {
			// One leftover byte gives 2 chars and "==". Two leftover bytes give 3 chars and "=".
			if (numBits % 24 == 8) {
				byte uByte0 = bytes[buffCounter++];
				byte b0 = (byte) (uByte0 & 0x03);
				byte b2a = uByte0;
				byte b2 = (byte) (((b2a & 0x80) == 0) ? b2a >> 2 : (b2a >> 2) ^ 0xc0);
				byte c0 = (byte) (b0 << 4);
				output[destCounter++] = ENCODE_TABLE[b2];
				output[destCounter++] = ENCODE_TABLE[c0];
				output[destCounter++] = '=';
				output[destCounter++] = '=';
			} else if (numBits % 24 == 16) {
				byte uByte0 = bytes[buffCounter++];
				byte uByte1 = bytes[buffCounter++];

				byte b0 = (byte) (uByte0 & 0x03);
				byte b1 = (byte) (uByte1 & 0x0f);
				byte b2a = uByte0;
				byte b2 = (byte) (((b2a & 0x80) == 0) ? b2a >> 2 : (b2a >> 2) ^ 0xc0);
				byte b3a = uByte1;
				byte b3 = (byte) (((b3a & 0x80) == 0) ? b3a >> 4 : (b3a >> 4) ^ 0xf0);
				byte c0 = (byte) ((b0 << 4) | b3);
				byte c1 = (byte) (b1 << 2);
				output[destCounter++] = ENCODE_TABLE[b2];
				output[destCounter++] = ENCODE_TABLE[c0];
				output[destCounter++] = ENCODE_TABLE[c1];
				output[destCounter++] = '=';
			}
		}
		return new String(output);
	}

	public static boolean isBase64Char(char c) {
		// Checks the range first, so characters at or above 128 are rejected without indexing past
		// the table.
		return (c < 128) && (DECODE_TABLE[c] != -1);
	}

	static {
		for (int i = 0; i < 128; i++) {
			// Filled with -1 first, so only the characters set below decode.
			DECODE_TABLE[i] = -1;
		}
		for (int i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}
		for (int i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		// Build the encoding table
		for (int i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char) ('A' + i);
		}
		for (int i = 0, j = 26; i <= 25; i++, j++) {
			ENCODE_TABLE[j] = (char) ('a' + i);
		}
		for (int i = 0, j = 52; i <= 9; i++, j++) {
			ENCODE_TABLE[j] = (char) ('0' + i);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
}
