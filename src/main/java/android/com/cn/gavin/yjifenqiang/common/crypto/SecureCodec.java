package android.com.cn.gavin.yjifenqiang.common.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the stored points value: AES-GCM under SHA-256(package name + key bytes), the
 * random nonce in front, the whole in Base64. A changed value fails to decrypt.
 */
public final class SecureCodec {
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final int NONCE = 12;

	private SecureCodec() {
	}

	public static byte[] generateKey() {
		byte[] key = new byte[16];
		RANDOM.nextBytes(key);
		return key;
	}

	private static Cipher cipher(int mode, String packageName, byte[] key, byte[] nonce) throws GeneralSecurityException {
		MessageDigest sha = MessageDigest.getInstance("SHA-256");
		sha.update(packageName.getBytes(StandardCharsets.UTF_8));
		sha.update(key);
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(mode, new SecretKeySpec(sha.digest(), "AES"), new GCMParameterSpec(128, nonce));
		return c;
	}

	public static String encrypt(String text, String packageName, byte[] key) throws GeneralSecurityException {
		byte[] nonce = new byte[NONCE];
		RANDOM.nextBytes(nonce);
		byte[] body = cipher(Cipher.ENCRYPT_MODE, packageName, key, nonce).doFinal(text.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(nonce, NONCE + body.length);
		System.arraycopy(body, 0, out, NONCE, body.length);
		return new String(Base64Util.encode(out), StandardCharsets.US_ASCII);
	}

	public static String decrypt(String text, String packageName, byte[] key) throws GeneralSecurityException {
		byte[] in = Base64Util.decode(text.getBytes(StandardCharsets.US_ASCII));
		byte[] nonce = Arrays.copyOf(in, NONCE);
		byte[] plain = cipher(Cipher.DECRYPT_MODE, packageName, key, nonce).doFinal(in, NONCE, in.length - NONCE);
		return new String(plain, StandardCharsets.UTF_8);
	}
}
