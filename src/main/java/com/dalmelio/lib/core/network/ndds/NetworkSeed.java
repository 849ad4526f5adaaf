package com.dalmelio.lib.core.network.ndds;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * SEED-128 (PKCS#7 padding) encryption of the NDDS header fields (id, login info, phone number).
 * The key is one of ten, picked by a digit of the request time the header also carries, so the
 * server picks the same one; the seed key version names the key set.
 */
public final class NetworkSeed {
	private static final String KEY_VERSION = "1";

	private final byte[][] keys = new byte[10][];

	public NetworkSeed() {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			for (int i = 0; i < keys.length; i++) {
				keys[i] = md5.digest(("NDDS-SEED-" + KEY_VERSION + "-" + i).getBytes(StandardCharsets.US_ASCII));
			}
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getKeyVersion() {
		return KEY_VERSION;
	}

	/**
	 * Encrypts data with the key at keyIndex (0-9); null when the cipher fails.
	 */
	public byte[] encryptPassword(byte[] data, byte keyIndex) {
		PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine());
		cipher.init(true, new KeyParameter(keys[keyIndex]));
		byte[] out = new byte[cipher.getOutputSize(data.length)];
		int length = cipher.processBytes(data, 0, data.length, out, 0);
		try {
			length += cipher.doFinal(out, length);
		} catch (InvalidCipherTextException e) {
			return null;
		}
		return Arrays.copyOf(out, length);
	}
}
