package com.pelrirel.trioedu.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts secrets for the server with its RSA public key. Passwords go as the encrypted MD5
 * digest, an ID number as the encrypted text itself; the result is Base64 without line breaks.
 */
public class RsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The server's public key (X.509, Base64).
     */
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDe14cvGO6/XmI8r9BoSeYXYIp0ki7nVizq4S5AB4EN0BUA8SuUE19pQ2Qka8mrtk4wUG/2xoVB1BvxQzlHrcmlwxxOdnIMoDLk3mhzCrgfVHDielvCkWdPTW3vMHnvlBGkTHmFJ52M95s12a518WoeNI7sXCxK7bFduJckbA9IfwIDAQAB";

    private RsaUtils() {
    }

    /**
     * RSA over the lower-case hex MD5 of the text. Null text counts as empty; on failure the
     * result is an empty string.
     */
    public static String encrypt(String content) {
        return encryptWithOutMD5(md5(content == null ? "" : content));
    }

    /**
     * RSA over the text itself (UTF-8). Null text counts as empty; on failure the result is an
     * empty string.
     */
    public static String encryptWithOutMD5(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] data = cipher.doFinal((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static PublicKey getPublicKey() throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
