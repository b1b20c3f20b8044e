/*
 * Stand-in for the app's backend, which can't be had: course contract signing. /app/user/protocol
 * issues a contract with a fresh RSA key pair (the private key goes to the app, the public key
 * stays here); the signing-service calls (header "Domain-Name: contract_sign", same host) check
 * the app's RSA signature over the sorted "key=value&..." string of the other fields, show the
 * contract pages, send and verify an SMS code, and take the handwritten signature;
 * app/zq/redirect then records the signed contract on the account.
 * Signing-service answers: {"code":"0","msg":...} on success, another code on failure.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.i;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.ok;
import static com.pelrirel.trioedu.server.Store.s;

final class SignApi {

    private SignApi() {
    }

    static void register(BackendServer srv, Store st) {
        srv.route("POST", "/app/user/protocol", true, r -> {
            JsonObject c = st.course(r.i("courseId", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            if (!st.owns(r.user, c)) {
                return fail(2, "课程未购买");
            }
            if (!st.isFree(c) && !AccountApi.verified(r.user)) {
                return fail(3, "未实名认证");
            }
            int courseId = i(c, "id");
            if (r.user.signedCourses.contains(courseId)) {
                return fail(13, "协议已签署");
            }
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            KeyPair pair = gen.generateKeyPair();
            Store.Contract k = new Store.Contract();
            k.no = "C" + Store.fmt("yyyyMMdd", System.currentTimeMillis()) + st.nextId();
            k.userId = r.user.id;
            k.courseId = courseId;
            k.zqid = "zq" + Store.md5(k.no).substring(0, 12);
            k.userCode = "U" + r.user.id;
            k.publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            k.createTime = System.currentTimeMillis();
            st.contracts.put(k.no, k);
            return ok(m("privateKey", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()),
                    "zqId", k.zqid, "userCode", k.userCode, "contractNo", k.no, "courseId", courseId));
        });

        srv.route("POST", "app/zq/redirect", true, r -> {
            Store.Contract k = st.contracts.get(r.s("contractNo") == null ? "" : r.s("contractNo"));
            if (k == null || k.userId != r.user.id || !k.userCode.equals(r.s("userCode"))) {
                return fail(501, "合同不存在");
            }
            if (!k.signed) {
                return fail(0, "合同未签署");
            }
            k.redirected = true;
            r.user.signedCourses.add(k.courseId);
            return ok(null, "签署成功");
        });

        // uploadSignProtocol: @POST("") on the base URL, no fields; lists the account's signed contracts.
        srv.route("POST", "/", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Contract k : st.contracts.values()) {
                if (k.userId == r.user.id && k.signed) {
                    out.add(m("contractNo", k.no, "courseId", k.courseId, "signTime", Store.dateTime(k.signTime)));
                }
            }
            return out.isEmpty() ? fail(0, "暂无已签署的合同") : ok(out);
        });

        // ---- signing service ----
        srv.route("POST", "appShowView_n", false, r -> {
            Store.Contract k = st.contracts.get(r.s("no") == null ? "" : r.s("no"));
            String bad = check(k, r, r.s("zqid"), r.s("user_code"));
            if (bad != null) {
                return zq("1001", bad);
            }
            Store.User u = st.users.get(k.userId);
            JsonObject contract = st.data.getAsJsonObject("contract");
            List<String> pages = new ArrayList<>();
            for (JsonElement p : Store.arr(contract, "pages")) {
                pages.add(st.file(p.getAsString()));
            }
            List<Object> checks = new ArrayList<>();
            if (k.signed) {
                checks.add(m("name", u.realName.isEmpty() ? k.userCode : u.realName, "sign_time", Store.dateTime(k.signTime),
                        "user_type", "个人", "certificate_type", "课程服务平台", "apply_time", Store.date(k.signTime),
                        "due_time", Store.date(k.signTime + 365 * Store.DAY), "pic", st.url(k.signImage)));
            }
            Map<String, Object> out = zq("0", "查看成功");
            out.put("contract_name", s(contract, "name"));
            out.put("username", u.realName.isEmpty() ? k.userCode : u.realName);
            out.put("generator", s(contract, "generator"));
            out.put("generator_time", Store.dateTime(k.createTime));
            out.put("mobile", u.phone);
            out.put("contract_img_path", pages);
            out.put("signature_img", "");
            out.put("keyword_page", s(contract, "keywordPage"));
            out.put("keyword_x", s(contract, "keywordX"));
            out.put("keyword_y", s(contract, "keywordY"));
            out.put("sign_check", checks);
            return out;
        });

        srv.route("POST", "v2/5/sms", false, r -> {
            Store.Contract k = st.contracts.get(r.s("contract_no") == null ? "" : r.s("contract_no"));
            if (k == null || !k.zqid.equals(r.s("zqid")) || !k.userCode.equals(r.s("signer"))) {
                return zq("1002", "合同信息不匹配");
            }
            if (k.signed) {
                return zq("1003", "合同已签署");
            }
            k.smsId = "sms" + st.nextId();
            k.smsCode = String.format("%06d", st.random.nextInt(1000000));
            k.smsVerified = false;
            // The stub does not send an SMS: it writes the six-digit code to the server log, so a
            // tester reads the code there and gives it back with the sms_id to the verify call.
            BackendServer.log("contract SMS code for " + st.users.get(k.userId).phone + " (" + k.no + "): " + k.smsCode);
            Map<String, Object> out = zq("0", "验证码发送成功");
            out.put("sms_id", k.smsId);
            return out;
        });

        srv.route("POST", "v2/5/sms/{contract_no}", false, r -> {
            String no = r.path.substring(r.path.lastIndexOf('/') + 1);
            Store.Contract k = st.contracts.get(no);
            if (k == null || !k.zqid.equals(r.s("zqid")) || !k.userCode.equals(r.s("signer"))) {
                return zq("1002", "合同信息不匹配");
            }
            if (k.smsId == null || !k.smsId.equals(r.s("sms_id"))) {
                return zq("1004", "无效的验证码，请重新获取");
            }
            if (!k.smsCode.equals(r.s("sms_code") == null ? "" : r.s("sms_code").trim())) {
                return zq("1005", "验证码错误");
            }
            k.smsVerified = true;
            return zq("0", "验证成功");
        });

        srv.route("POST", "appSignContract", false, r -> {
            Store.Contract k = st.contracts.get(r.s("no") == null ? "" : r.s("no"));
            String bad = check(k, r, r.s("zqid"), r.s("user_code"));
            if (bad != null) {
                return zq("1001", bad);
            }
            if (k.signed) {
                return zq("1003", "合同已签署");
            }
            if (!k.smsVerified) {
                return zq("1006", "请先完成短信验证");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(r.s("sign_image") == null ? "" : r.s("sign_image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return zq("1007", "签名图片为空");
            }
            String name = "sign-" + k.no + ".png";
            st.uploads.put(name, image);
            k.signImage = "uploads/" + name;
            k.signed = true;
            k.signTime = System.currentTimeMillis();
            return zq("0", "签署成功");
        });
    }

    private static Map<String, Object> zq(String code, String msg) {
        return m("code", code, "msg", msg);
    }

    /** Null when the contract matches and sign_val verifies with its public key, else why not. */
    private static String check(Store.Contract k, Req r, String zqid, String userCode) {
        if (k == null || !k.zqid.equals(zqid) || !k.userCode.equals(userCode)) {
            return "合同信息不匹配";
        }
        String sign = r.s("sign_val");
        if (sign == null || sign.isEmpty()) {
            return "签名为空";
        }
        return verify(k.publicKey, r.flat(), sign) ? null : "签名校验失败";
    }

    /**
     * Checks an RSA signature over the fields other than sign_val, joined as sorted "key=value"
     * pairs with "&" (with or without empty values), signed with SHA1, SHA256 or MD5 with RSA.
     */
    static boolean verify(String publicKeyB64, Map<String, String> fields, String signB64) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyB64)));
            byte[] sig = Base64.getMimeDecoder().decode(signB64.trim());
            for (boolean keepEmpty : new boolean[]{false, true}) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
                    if ("sign_val".equals(e.getKey()) || (!keepEmpty && (e.getValue() == null || e.getValue().isEmpty()))) {
                        continue;
                    }
                    sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                }
                byte[] content = sb.toString().getBytes(StandardCharsets.UTF_8);
                for (String alg : new String[]{"SHA1withRSA", "SHA256withRSA", "MD5withRSA"}) {
                    Signature s = Signature.getInstance(alg);
                    s.initVerify(key);
                    s.update(content);
                    if (s.verify(sig)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            BackendServer.log("signature check failed: " + e);
        }
        return false;
    }
}
