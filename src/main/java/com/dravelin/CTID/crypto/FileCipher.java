/*
 * Reads the whole source file into memory with readAll, encrypts it in one doFinal call and writes
 * the ciphertext to destPath; any I/O or crypto exception is printed and becomes a false return.
 */
package com.dravelin.CTID.crypto;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a picture file of the face SDK: AES (ECB, PKCS5 padding) under the MD5 of the key.
 */
public class FileCipher {

    /** Writes the encryption of sourcePath to destPath; false when it could not be done. */
    public static boolean encryptFile(String sourcePath, String destPath, String key) {
        try {
            // The MD5 digest is always 16 bytes, so a key string of any length gives an AES-128
            // key.
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // PKCS5 padding rounds up to whole 16-byte blocks: a 20-byte file gives 32 bytes, and
            // a 32-byte file gives 48.
            byte[] encrypted = cipher.doFinal(readAll(sourcePath));
            OutputStream out = new FileOutputStream(destPath);
            try {
                out.write(encrypted);
            } finally {
                // Closing in finally frees the file even when write throws; that exception still
                // reaches the IOException catch.
                out.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static byte[] readAll(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // An empty file gives an empty array, which still encrypts to one 16-byte padding
            // block.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
