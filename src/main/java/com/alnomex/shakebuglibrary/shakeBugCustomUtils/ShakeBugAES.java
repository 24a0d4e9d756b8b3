/*
 * Derives a fixed AES key by MD5-hashing a salted seed, pairs it with a fixed IV, and uses
 * AES/CBC/PKCS5Padding to turn strings into Base64 ciphertext and back. The static helpers build a
 * new instance on each call. decryptWithBase64 also reads the decrypted text as an expiry date and
 * writes the outcome into the ShakebugCustomize singleton's license flag.
 */
package com.alnomex.shakebuglibrary.shakeBugCustomUtils;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShakeBugAES {

    /**
     * Sixteen ASCII characters, so its UTF-8 bytes form the 16-byte IV that AES in CBC mode needs.
     */
    private static final String IV = "abcdefghijklmnop";
    private static final String KEY256 = "YOUR_KEY_SEED";
    private final SecretKey key;
    private final IvParameterSpec iv;

    /**
     * SecretKeySpec and IvParameterSpec do not check AES lengths here, so a key that is not 16, 24
     * or 32 bytes fails only later, in crypt, which then returns null.
     */
    public ShakeBugAES(String key, String iv) {

        try {
            // wrap key data in Key/IV specs to pass to cipher
            byte[] keyBytes = key.getBytes("UTF-8");
            byte[] ivBytes = iv.getBytes("UTF-8");

            this.key = new SecretKeySpec(keyBytes, "AES");
            this.iv = new IvParameterSpec(ivBytes);

        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Failed to initialize AES: " + e.getMessage());
        }
    }

    /**
     * Encrypt a string using AES encryption with PKCS5 padding
     */
    public byte[] encrypt(String plainText) {
        // getBytes() uses the platform default charset, as does decrypt, so text round-trips only
        // when both ends share that charset.
        return crypt(plainText.getBytes(), Cipher.ENCRYPT_MODE);
    }

    /**
     * Decrypt a string using AES/CBC/PKCS5Padding
     */
    public String decrypt(byte[] cipherText) {
        byte[] bytes = crypt(cipherText, Cipher.DECRYPT_MODE);
        return bytes == null ? null : new String(bytes);
    }

    /**
     * A new Cipher is built and initialised on every call, so an instance keeps no cipher state.
     * Any failure, such as a bad key length or bad padding on decrypt, is printed and returned as
     * null.
     */
    private byte[] crypt(byte[] inputBytes, int cryptMode) {
        try {
            // setup cipher parameters with key and IV
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");

            c.init(cryptMode, key, iv);
            return c.doFinal(inputBytes);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptWithBase64(String plainText) {

        String txt = "";

        // generateMD5 returns 32 hex characters, which are 32 UTF-8 bytes, so the key is AES-256.
        ShakeBugAES aesOut = new ShakeBugAES(generateMD5(KEY256), IV);

        // encrypt using AES
        byte[] cipherText = aesOut.encrypt(plainText);

        // crypt gives null on failure, and the empty string is then returned instead of Base64.
        if (cipherText != null) {
            txt = Base64.getEncoder().encodeToString(cipherText);
        }

        return txt;

    }

    /**
     * Decrypts the part after ".." as an expiry date (d/M/yyyy) and marks the
     * license valid only while that date lies in the future.
     */
    public static String decryptWithBase64(String encValue) {

        String plainText = "";
        ShakeBugAES aesOut = new ShakeBugAES(generateMD5(KEY256), IV);

        // Only the segment after the first ".." is decoded. Input without that separator has no
        // enc[1] and throws ArrayIndexOutOfBoundsException, and invalid Base64 makes the decoder
        // throw IllegalArgumentException.
        String[] enc = encValue.split("\\.\\.");

        byte[] cipherText = Base64.getDecoder().decode(enc[1]);

        // decrypt the message
        plainText = aesOut.decrypt(cipherText);

        if(plainText != null){

            SimpleDateFormat dateFormat = null;

            // The pattern has no time part, so a date parses to the midnight that starts it in the
            // default time zone. A date equal to today is therefore already before now and sets
            // the license invalid.
            dateFormat = new SimpleDateFormat("d/M/yyyy");
            try {
                Date myDate1 = dateFormat.parse(plainText);
                Date currentDate = new Date();

                if (myDate1.after(currentDate)) {
                    ShakebugCustomize.getInstance().setIsLicenseValid(true);
                }else{
                    ShakebugCustomize.getInstance().setIsLicenseValid(false);
                }


            } catch (ParseException e) {
                // Text that does not parse as a date leaves the license flag unchanged, and the
                // text is still returned.
                e.printStackTrace();
            }

            return plainText == null ? "" : plainText;
        }

        return plainText == null ? "" : plainText;
    }

    private static String generateMD5(String secureKey) {

        /*
         * Create MD5 Hash
         */
        String secureKeyString = "YOUR_SALT_PREFIX"+secureKey+"YOUR_SALT_SUFFIX";

        // Hashes the salted seed and writes each of the 16 digest bytes as two lowercase hex
        // digits. b & 0xff turns a byte of -1 into 255, printed as "ff".
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(secureKeyString.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();

            for(byte b: digest.digest())
                sb.append(String.format("%02x", b & 0xff));

            return sb.toString();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return "";
    }

}
