/*
 * Builds the text to sign from a parameter map and signs it with RSA. createLinkString fixes the
 * key order so that a map gives the same text in any iteration order. sign turns the Base64 key
 * into a PKCS#8 RSA key through Base64Utils, signs the UTF-8 bytes and encodes the signature with
 * this package's Base64.
 */
package com.sysaza.zqsignlibrary.utils;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 请求参数签名：参数按键名排序拼成 k=v&k=v，再用调用方给的 PKCS#8 私钥做 SHA1withRSA 签名，结果 Base64。
 */
public final class RsaSign {

    private static final String SIGN_ALGORITHM = "SHA1withRSA";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private RsaSign() {
    }

    /**
     * 把参数按键名升序排列，以 key=value 用 & 连接，例如 {no=1, zqid=2} 得到 "no=1&zqid=2"。
     */
    public static String createLinkString(Map<String, String> params) {
        // Keys sort by String natural order, so "Z" comes before "a". Values are not encoded, and
        // a null value is appended as the text "null".
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(params.get(key));
        }
        return sb.toString();
    }

    /**
     * @param content    待签名内容（UTF-8）
     * @param privateKey Base64 的 PKCS#8 私钥
     * @return Base64 签名；私钥不可用时返回 null
     */
    public static String sign(String content, String privateKey) {
        try {
            // Key text that is not Base64 gives null here. PKCS8EncodedKeySpec then throws, the
            // catch below handles it, and sign returns null.
            byte[] keyBytes = Base64Utils.decode(privateKey);
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(key);
            signature.update(content.getBytes(UTF_8));
            return Base64.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
