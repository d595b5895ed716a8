/*
 * Generates a per-session random key and encrypts password text with SM4 under a hex key,
 * returning the ciphertext as hex. The key comes from SecureRandom and is kept in a static field
 * behind the class lock; getRandom starts a session on first use, and init replaces it.
 * initInputView hands a PayPsdInputView either a given key or the session key. encrypt pads the
 * text, expands the key into 32 round keys once, then runs each 16-byte block through cryptBlock
 * in place.
 */
package szxx.sdk.keyboard;

import android.text.InputType;

import java.security.SecureRandom;

import szxx.sdk.weight.PayPsdInputView;

/**
 * The password keyboard session of the bank SDK. A session has a random value (16 bytes as 32 hex
 * digits) that is the SM4 key of the password's ciphertext; the two are sent to the bank
 * together. The SM2 step that would wrap the key with the bank's public key needs that key, which
 * is not part of the repo.
 */
public class PassGuardUtils {

    /**
     * One generator serves every session, so init only draws fresh bytes from it.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Null until the first init or getRandom. Each init replaces it, and both methods read or
     * write it under the class lock.
     */
    private static String random;

    /** Starts a new keyboard session with a fresh random value. */
    public static synchronized void init() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // The 16 bytes become 32 lowercase hex digits, which is the key length that encrypt
        // expects.
        random = toHex(bytes);
    }

    /** The session's random value; a session is started when there is none. */
    public static synchronized String getRandom() {
        // The null check and init both run under the same lock, so two first callers cannot start
        // two different sessions.
        if (random == null) {
            init();
        }
        return random;
    }

    /**
     * Sets view up for keyboard-only input (no system soft keyboard) whose ciphertext uses
     * cipherKey, or the session's random value when cipherKey is null.
     */
    public static void initInputView(PayPsdInputView view, String cipherKey) {
        view.setInputType(InputType.TYPE_NULL);
        // With a null cipherKey, the view gets the session key that is current now, and a session
        // starts if there is none yet.
        view.setCipherKey(cipherKey != null ? cipherKey : getRandom());
    }

    /** SM4 (ECB, PKCS#7 padding) of text's UTF-8 bytes under the 32-hex-digit key, as hex. */
    public static String encrypt(String text, String hexKey) {
        // fromHex must yield at least 16 bytes, because expandKey reads bytes 0 to 15. A non-hex
        // pair makes Integer.parseInt throw NumberFormatException.
        int[] rk = expandKey(fromHex(hexKey));
        // A null text is treated as empty, which still gives one full block of padding.
        byte[] data = text == null ? new byte[0] : text.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        // pad is always 1 to 16. For example, 6 bytes get pad 10 and a 16-byte block, while 16
        // bytes get pad 16 and a 32-byte block, so the padding can always be removed.
        int pad = 16 - data.length % 16;
        byte[] block = new byte[data.length + pad];
        System.arraycopy(data, 0, block, 0, data.length);
        for (int i = data.length; i < block.length; i++) {
            block[i] = (byte) pad;
        }
        for (int off = 0; off < block.length; off += 16) {
            cryptBlock(rk, block, off);
        }
        // The output has two hex digits per byte, so a six-digit password gives 32 hex digits.
        return toHex(block);
    }

    // ~~~~~~~~~~~~~~~~~~ SM4 (GB/T 32907-2016) ~~~~~~~~~~~~~~~~~~

    private static final int[] FK = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};

    /**
     * A 256-entry substitution table, indexed by an unsigned byte in tau.
     */
    private static final byte[] SBOX = {
            (byte) 0xd6, (byte) 0x90, (byte) 0xe9, (byte) 0xfe, (byte) 0xcc, (byte) 0xe1, (byte) 0x3d, (byte) 0xb7, (byte) 0x16, (byte) 0xb6, (byte) 0x14, (byte) 0xc2, (byte) 0x28, (byte) 0xfb, (byte) 0x2c, (byte) 0x05,
            (byte) 0x2b, (byte) 0x67, (byte) 0x9a, (byte) 0x76, (byte) 0x2a, (byte) 0xbe, (byte) 0x04, (byte) 0xc3, (byte) 0xaa, (byte) 0x44, (byte) 0x13, (byte) 0x26, (byte) 0x49, (byte) 0x86, (byte) 0x06, (byte) 0x99,
            (byte) 0x9c, (byte) 0x42, (byte) 0x50, (byte) 0xf4, (byte) 0x91, (byte) 0xef, (byte) 0x98, (byte) 0x7a, (byte) 0x33, (byte) 0x54, (byte) 0x0b, (byte) 0x43, (byte) 0xed, (byte) 0xcf, (byte) 0xac, (byte) 0x62,
            (byte) 0xe4, (byte) 0xb3, (byte) 0x1c, (byte) 0xa9, (byte) 0xc9, (byte) 0x08, (byte) 0xe8, (byte) 0x95, (byte) 0x80, (byte) 0xdf, (byte) 0x94, (byte) 0xfa, (byte) 0x75, (byte) 0x8f, (byte) 0x3f, (byte) 0xa6,
            (byte) 0x47, (byte) 0x07, (byte) 0xa7, (byte) 0xfc, (byte) 0xf3, (byte) 0x73, (byte) 0x17, (byte) 0xba, (byte) 0x83, (byte) 0x59, (byte) 0x3c, (byte) 0x19, (byte) 0xe6, (byte) 0x85, (byte) 0x4f, (byte) 0xa8,
            (byte) 0x68, (byte) 0x6b, (byte) 0x81, (byte) 0xb2, (byte) 0x71, (byte) 0x64, (byte) 0xda, (byte) 0x8b, (byte) 0xf8, (byte) 0xeb, (byte) 0x0f, (byte) 0x4b, (byte) 0x70, (byte) 0x56, (byte) 0x9d, (byte) 0x35,
            (byte) 0x1e, (byte) 0x24, (byte) 0x0e, (byte) 0x5e, (byte) 0x63, (byte) 0x58, (byte) 0xd1, (byte) 0xa2, (byte) 0x25, (byte) 0x22, (byte) 0x7c, (byte) 0x3b, (byte) 0x01, (byte) 0x21, (byte) 0x78, (byte) 0x87,
            (byte) 0xd4, (byte) 0x00, (byte) 0x46, (byte) 0x57, (byte) 0x9f, (byte) 0xd3, (byte) 0x27, (byte) 0x52, (byte) 0x4c, (byte) 0x36, (byte) 0x02, (byte) 0xe7, (byte) 0xa0, (byte) 0xc4, (byte) 0xc8, (byte) 0x9e,
            (byte) 0xea, (byte) 0xbf, (byte) 0x8a, (byte) 0xd2, (byte) 0x40, (byte) 0xc7, (byte) 0x38, (byte) 0xb5, (byte) 0xa3, (byte) 0xf7, (byte) 0xf2, (byte) 0xce, (byte) 0xf9, (byte) 0x61, (byte) 0x15, (byte) 0xa1,
            (byte) 0xe0, (byte) 0xae, (byte) 0x5d, (byte) 0xa4, (byte) 0x9b, (byte) 0x34, (byte) 0x1a, (byte) 0x55, (byte) 0xad, (byte) 0x93, (byte) 0x32, (byte) 0x30, (byte) 0xf5, (byte) 0x8c, (byte) 0xb1, (byte) 0xe3,
            (byte) 0x1d, (byte) 0xf6, (byte) 0xe2, (byte) 0x2e, (byte) 0x82, (byte) 0x66, (byte) 0xca, (byte) 0x60, (byte) 0xc0, (byte) 0x29, (byte) 0x23, (byte) 0xab, (byte) 0x0d, (byte) 0x53, (byte) 0x4e, (byte) 0x6f,
            (byte) 0xd5, (byte) 0xdb, (byte) 0x37, (byte) 0x45, (byte) 0xde, (byte) 0xfd, (byte) 0x8e, (byte) 0x2f, (byte) 0x03, (byte) 0xff, (byte) 0x6a, (byte) 0x72, (byte) 0x6d, (byte) 0x6c, (byte) 0x5b, (byte) 0x51,
            (byte) 0x8d, (byte) 0x1b, (byte) 0xaf, (byte) 0x92, (byte) 0xbb, (byte) 0xdd, (byte) 0xbc, (byte) 0x7f, (byte) 0x11, (byte) 0xd9, (byte) 0x5c, (byte) 0x41, (byte) 0x1f, (byte) 0x10, (byte) 0x5a, (byte) 0xd8,
            (byte) 0x0a, (byte) 0xc1, (byte) 0x31, (byte) 0x88, (byte) 0xa5, (byte) 0xcd, (byte) 0x7b, (byte) 0xbd, (byte) 0x2d, (byte) 0x74, (byte) 0xd0, (byte) 0x12, (byte) 0xb8, (byte) 0xe5, (byte) 0xb4, (byte) 0xb0,
            (byte) 0x89, (byte) 0x69, (byte) 0x97, (byte) 0x4a, (byte) 0x0c, (byte) 0x96, (byte) 0x77, (byte) 0x7e, (byte) 0x65, (byte) 0xb9, (byte) 0xf1, (byte) 0x09, (byte) 0xc5, (byte) 0x6e, (byte) 0xc6, (byte) 0x84,
            (byte) 0x18, (byte) 0xf0, (byte) 0x7d, (byte) 0xec, (byte) 0x3a, (byte) 0xdc, (byte) 0x4d, (byte) 0x20, (byte) 0x79, (byte) 0xee, (byte) 0x5f, (byte) 0x3e, (byte) 0xd7, (byte) 0xcb, (byte) 0x39, (byte) 0x48
    };

    /**
     * Each of the four bytes is substituted on its own. The & 0xff after the lookup stops a
     * negative byte from sign-extending over the higher bytes when the results are ORed together.
     */
    private static int tau(int a) {
        return (SBOX[(a >>> 24) & 0xff] & 0xff) << 24 | (SBOX[(a >>> 16) & 0xff] & 0xff) << 16
                | (SBOX[(a >>> 8) & 0xff] & 0xff) << 8 | (SBOX[a & 0xff] & 0xff);
    }

    /**
     * The first four words are the big-endian key words XORed with FK. Each new word depends on
     * the four before it, and the 32 words after the first four become the round keys.
     */
    private static int[] expandKey(byte[] key) {
        int[] k = new int[36];
        for (int i = 0; i < 4; i++) {
            k[i] = readInt(key, i * 4) ^ FK[i];
        }
        int[] rk = new int[32];
        for (int i = 0; i < 32; i++) {
            // CK: byte j of CK[i] is (4i + j) * 7 mod 256
            int ck = 0;
            for (int j = 0; j < 4; j++) {
                // For example, i = 0 gives the bytes 0, 7, 14 and 21, so ck is 0x00070e15. For i =
                // 10, 280 & 0xff gives 24.
                ck = ck << 8 | ((4 * i + j) * 7) & 0xff;
            }
            int b = tau(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ ck);
            // The rotations by 13 and 23 belong to the key schedule. The data rounds in cryptBlock
            // use a different set.
            k[i + 4] = k[i] ^ b ^ Integer.rotateLeft(b, 13) ^ Integer.rotateLeft(b, 23);
            rk[i] = k[i + 4];
        }
        return rk;
    }

    /**
     * Runs 32 rounds over x, where x[0..3] is the input block. The block's last four words, in
     * reverse order, overwrite the same 16 bytes, so off + 16 must not pass block.length.
     */
    private static void cryptBlock(int[] rk, byte[] block, int off) {
        int[] x = new int[36];
        for (int i = 0; i < 4; i++) {
            x[i] = readInt(block, off + i * 4);
        }
        for (int i = 0; i < 32; i++) {
            int b = tau(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ rk[i]);
            // The rotations by 2, 10, 18 and 24 form the data-round transform.
            x[i + 4] = x[i] ^ b ^ Integer.rotateLeft(b, 2) ^ Integer.rotateLeft(b, 10)
                    ^ Integer.rotateLeft(b, 18) ^ Integer.rotateLeft(b, 24);
        }
        for (int i = 0; i < 4; i++) {
            // The output order is x[35], x[34], x[33], x[32].
            writeInt(x[35 - i], block, off + i * 4);
        }
    }

    /**
     * Reads a big-endian word. Masking each byte with 0xff avoids sign extension.
     */
    private static int readInt(byte[] b, int off) {
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | (b[off + 3] & 0xff);
    }

    private static void writeInt(int v, byte[] b, int off) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // An arithmetic shift keeps the sign, so & 0xf is needed. For example, (byte) 0xd6 >>
            // 4 is -3, and -3 & 0xf is 0xd, which becomes 'd'.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        // An odd trailing digit is ignored. Each pair is read in base 16, so "7f" becomes 127 and
        // "ff" becomes 255, which is stored as -1.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
