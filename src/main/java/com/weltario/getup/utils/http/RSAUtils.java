/*
 * Encrypts, decrypts and checks signatures with an RSA public key given as Base64 text of an X.509
 * key. Each public method rebuilds the key from that text, so nothing is cached between calls.
 * Encryption and decryption both go through doFinal, which cuts the input into blocks sized from
 * the key's modulus, runs the cipher once per block and joins the outputs. Encryption blocks are
 * 11 bytes shorter than the modulus, so each encrypted block comes out exactly one modulus long,
 * and decryption splits on that length.
 */
package com.weltario.getup.utils.http;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a Base64 X.509 public key: PKCS#1 v1.5 encryption in blocks, decryption of what the
 * matching private key encrypted, and SHA256withRSA signature checks.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private static PublicKey getPublicKey(String publicKey) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
    }

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        PublicKey key = getPublicKey(publicKey);
        // PKCS#1 v1.5 padding takes 11 bytes of each block.
        return doFinal(key, Cipher.ENCRYPT_MODE, data, blockSize(key) - 11);
    }

    public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
        PublicKey key = getPublicKey(publicKey);
        // Input must be whole modulus-length blocks; for a 2048-bit key, 512 bytes are read as two
        // 256-byte blocks.
        return doFinal(key, Cipher.DECRYPT_MODE, data, blockSize(key));
    }

    /**
     * True when sign (Base64) is the signature of data by the private key matching publicKey.
     */
    public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(getPublicKey(publicKey));
        signature.update(data);
        return signature.verify(Base64.decode(sign));
    }

    private static int blockSize(PublicKey key) {
        // Modulus length in bytes, rounded up: a 2048-bit modulus gives (2048 + 7) / 8 = 256, so
        // encryption takes 245-byte chunks.
        return (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doFinal(Key key, int mode, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and returns an empty array. A 600-byte plaintext under a
        // 2048-bit key goes in as chunks of 245, 245 and 110 bytes and comes out as 768 bytes.
        // doFinal returns the cipher to its initialised state, so one instance serves every block.
        for (int off = 0; off < data.length; off += block) {
            out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
        }
        return out.toByteArray();
    }
}
