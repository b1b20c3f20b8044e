/*
 * Stand-in for the app's backend, which can't be had: accounts — SMS codes, register, login with
 * the RSA-encrypted password, WeChat login and binding, password reset and change, profile,
 * avatar, identity verification, logout.
 */
package com.pelrirel.trioedu.server;

import java.util.Map;

import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.ok;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer srv, Store st) {
        srv.route("POST", "app/sendMobileVerification", false, r -> {
            String phone = r.s("phoneNum");
            int codeType = r.i("codeType", 1);
            if (!r.has("phoneNum")) {
                return fail(10013, "手机号码为空");
            }
            Store.User u = st.userByPhone(phone.trim());
            if (codeType == 1 && u != null) {
                return fail(10002, "该手机号码已注册");
            }
            if (codeType == 2 && u == null) {
                return fail(10003, "该用户不存在");
            }
            Store.Sms s = new Store.Sms();
            s.code = String.format("%06d", st.random.nextInt(1000000));
            s.codeType = codeType;
            s.expires = System.currentTimeMillis() + Math.max(1, Store.i(st.data, "smsCodeMinutes")) * 60000L;
            st.sms.put(phone.trim(), s);
            BackendServer.log("SMS code for " + phone.trim() + " (type " + codeType + "): " + s.code);
            return ok(null, "验证码发送成功");
        });

        srv.route("POST", "app/mobileUserRegister", false, r -> register(st, r, null));

        srv.route("POST", "app/addWeChatUserInfo", false, r -> {
            if (!r.has("openId")) {
                return fail(500, "请求参数为空");
            }
            if (st.userByOpenId(r.s("openId")) != null) {
                return fail(10026, "绑定失败");
            }
            return register(st, r, r.s("openId"));
        });

        srv.route("POST", "app/resetLoginPassWord", false, r -> {
            String phone = trim(r.s("phoneNum"));
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                return fail(10003, "该用户不存在");
            }
            Map<String, Object> bad = checkCode(st, phone, r.s("verificationCode"));
            if (bad != null) {
                return bad;
            }
            String pwd = st.decrypt(r.s("password"));
            if (pwd == null) {
                return fail(501, "请求参数错误");
            }
            u.pwdMd5 = pwd.toLowerCase();
            st.sms.remove(phone);
            return ok("密码重置成功", "密码重置成功");
        });

        srv.route("POST", "app/login", false, r -> {
            Store.User u = st.userByPhone(trim(r.s("username")));
            if (u == null) {
                return fail(10003, "该用户不存在");
            }
            String pwd = st.decrypt(r.s("password"));
            if (pwd == null || !pwd.equalsIgnoreCase(u.pwdMd5)) {
                return fail(10007, "密码错误");
            }
            return ok(token(st, u), "登陆成功");
        });

        srv.route("POST", "app/weChatUserLogin", false, r -> {
            Store.User u = st.userByOpenId(r.s("openId"));
            if (u == null) {
                return fail(10009, "该用户未绑定微信");
            }
            return ok(token(st, u), "微信登陆成功");
        });

        srv.route("POST", "app/bindingWeChatByMobile", false, r -> {
            Store.User u = st.userByPhone(trim(r.s("phoneNum")));
            if (u == null) {
                return fail(10003, "该用户不存在");
            }
            if (!r.has("openId")) {
                return fail(500, "请求参数为空");
            }
            Store.User other = st.userByOpenId(r.s("openId"));
            if (other != null && other != u) {
                return fail(10026, "绑定失败");
            }
            u.openId = r.s("openId");
            return ok(token(st, u), "手机绑定成功");
        });

        srv.route("GET", "app/user/loginOut", true, r -> {
            st.tokens.remove(r.token);
            return ok("退出成功", "退出成功");
        });

        srv.route("GET", "app/user/info", true, r -> ok(info(st, r.user, r.i("classTypeId", 0))));

        srv.route("POST", "app/user/edit", true, r -> {
            Store.User u = r.user;
            if (r.has("identityId")) {
                String id = st.decrypt(r.s("identityId"));
                if (id == null || id.trim().length() < 15) {
                    return fail(501, "身份证号码有误");
                }
                if (!r.has("realName")) {
                    return fail(500, "请输入真实姓名");
                }
                u.identityId = id.trim().toUpperCase();
            }
            if (r.s("realName") != null) {
                u.realName = r.s("realName").trim();
            }
            if (r.has("nikeName")) {
                u.nickName = r.s("nikeName").trim();
            }
            if (r.has("sex")) {
                u.sex = r.s("sex").trim();
            }
            return ok(null, "修改成功");
        });

        srv.route("POST", "app/user/uploadHeadImg", true, r -> {
            Req.Part part = null;
            for (Req.Part p : r.files) {
                if ("upload".equals(p.name)) {
                    part = p;
                }
            }
            if (part == null || part.bytes.length == 0) {
                return fail(10001, "图片上传失败!");
            }
            String name = "avatar-" + r.user.id + "-" + st.nextId() + ext(part.fileName);
            st.uploads.put(name, part.bytes);
            r.user.headPic = "uploads/" + name;
            return ok(m("headImgUrl", st.url(r.user.headPic)), "上传图片成功!");
        });

        srv.route("POST", "app/user/updateLoginPassWord", true, r -> {
            String old = st.decrypt(r.s("pwdOld"));
            String now = st.decrypt(r.s("pwdNew"));
            if (old == null || now == null) {
                return fail(501, "请求参数错误");
            }
            if (!old.equalsIgnoreCase(r.user.pwdMd5)) {
                return fail(10008, "原密码输入错误");
            }
            r.user.pwdMd5 = now.toLowerCase();
            return ok(null, "密码修改成功");
        });

        srv.route("POST", "app/user/bindingWeChatUserByUserId", true, r -> {
            if (!r.has("openId")) {
                return fail(500, "请求参数为空");
            }
            Store.User other = st.userByOpenId(r.s("openId"));
            if (other != null && other != r.user) {
                return fail(10010, "该微信已绑定其他账号");
            }
            if (r.user.openId != null && !r.user.openId.isEmpty()) {
                return fail(10010, "已绑定微信");
            }
            r.user.openId = r.s("openId");
            return ok(null, "绑定微信成功");
        });
    }

    private static Object register(Store st, Req r, String openId) {
        String phone = trim(r.s("phoneNum"));
        if (phone.isEmpty()) {
            return fail(10013, "手机号码为空");
        }
        if (st.userByPhone(phone) != null) {
            return fail(10002, "该手机号码已注册");
        }
        Map<String, Object> bad = checkCode(st, phone, r.s("verificationCode"));
        if (bad != null) {
            return bad;
        }
        String pwd = st.decrypt(r.s("password"));
        if (pwd == null) {
            return fail(10004, "注册失败");
        }
        Store.User u = st.createUser(phone, pwd.toLowerCase());
        u.openId = openId;
        st.sms.remove(phone);
        return ok(token(st, u), openId == null ? "注册成功" : "绑定成功");
    }

    private static Map<String, Object> checkCode(Store st, String phone, String code) {
        if (code == null || code.trim().isEmpty()) {
            return fail(100014, "验证码为空");
        }
        Store.Sms s = st.sms.get(phone);
        if (s == null || System.currentTimeMillis() > s.expires) {
            return fail(10015, "验证码失效");
        }
        if (!s.code.equals(code.trim())) {
            return fail(10016, "验证码错误");
        }
        return null;
    }

    private static Map<String, Object> token(Store st, Store.User u) {
        return m("userId", String.valueOf(u.id), "token", st.newToken(u));
    }

    /** UserInfoBean; identityId comes back masked, alreadyLearnClasses counts lectures studied in the course. */
    static Map<String, Object> info(Store st, Store.User u, int classTypeId) {
        int learnt = 0;
        for (Store.Progress p : st.progress) {
            if (p.userId == u.id && p.courseId == classTypeId) {
                learnt++;
            }
        }
        String head = u.headPic == null ? st.file(Store.s(st.data, "defaultAvatar")) : st.url(u.headPic);
        String id = u.identityId;
        String masked = id.length() > 8 ? id.substring(0, 4) + "**********" + id.substring(id.length() - 4) : id;
        return m("userId", String.valueOf(u.id), "username", u.nickName, "nickName", u.nickName,
                "mobile", u.phone, "sex", u.sex, "name", u.realName, "identityId", masked,
                "openId", u.openId == null ? "" : u.openId, "headPicMin", head, "headPic", head, "url", head,
                "realNameStatus", u.identityId.isEmpty() ? 0 : 1, "alreadyLearnClasses", learnt);
    }

    static boolean verified(Store.User u) {
        return !u.identityId.isEmpty() && !u.realName.isEmpty();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String ext(String fileName) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && fileName.length() - dot <= 5) {
                return fileName.substring(dot).toLowerCase();
            }
        }
        return ".jpg";
    }
}
