/*
 * Stand-in for the app's backend, which can't be had: the seed content read from data.json and
 * the server's in-memory state (accounts, tokens, orders, answers, questions, messages...), with
 * the small helpers every handler shares.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

final class Store {

    static final long DAY = 24L * 3600 * 1000;

    final JsonObject data;
    final JsonObject tiku;
    String base = "http://127.0.0.1/";
    final Random random = new Random();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final PrivateKey passwordKey;

    // ---- state ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Progress> progress = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Contract> contracts = new LinkedHashMap<>();
    final Map<Integer, Exercise> exercises = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final List<QaMessage> qaMessages = new ArrayList<>();
    final List<SysMessage> sysMessages = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    JsonObject notice;
    JsonObject upgrade;

    static final class User {
        int id;
        String phone;
        String pwdMd5;
        String openId;
        String nickName;
        String sex = "";
        String realName = "";
        String identityId = "";
        String headPic;
        long createTime;
        final Set<Integer> courses = new HashSet<>();
        final List<UserCoupon> coupons = new ArrayList<>();
        int qaUsed;
        final Map<Integer, Long> tikuChecked = new HashMap<>();
        final Set<Integer> signedCourses = new HashSet<>();
        final Set<Integer> studied = new HashSet<>();
        /** topic id -> wrong-book entry, in insertion order. */
        final Map<Integer, Wrong> wrongBook = new LinkedHashMap<>();
        /** topic id -> last answer given outside papers or in papers. */
        final Map<Integer, String> answered = new LinkedHashMap<>();
    }

    static final class Wrong {
        int topicId;
        String answer;
        long time;
    }

    static final class Sms {
        String code;
        int codeType;
        long expires;
    }

    static final class UserCoupon {
        JsonObject seed;
        long from;
        long to;
        boolean anyTime;
        int usedByOrder;

        /** 0 usable, 1 used, 2 expired. */
        int status(long now) {
            if (usedByOrder > 0) {
                return 1;
            }
            return !anyTime && now > to ? 2 : 0;
        }
    }

    static final class Order {
        int id;
        int userId;
        int courseId;
        String orderNum;
        String status = "unpaid";
        long orderTime;
        String payType = "";
        List<String> couponIds = new ArrayList<>();
        double payPrice;
        long payTime;
    }

    static final class Progress {
        int userId;
        int courseId;
        int lectureId;
        long studyLength;
        long videoLength;
        long realStudyLength;
        int studyStatus;
        long time;
    }

    static final class Comment {
        int courseId;
        int userId;
        String text;
        int score;
        long time;
    }

    static final class Contract {
        String no;
        int userId;
        int courseId;
        String zqid;
        String userCode;
        String publicKey;
        String smsId;
        String smsCode;
        boolean smsVerified;
        boolean signed;
        long createTime;
        long signTime;
        String signImage;
        boolean redirected;
    }

    static final class Exercise {
        int id;
        int userId;
        int paperId;
        final Map<Integer, String> answers = new LinkedHashMap<>();
        int useTime;
        boolean finished;
        double score;
        long startTime;
        long finishTime;
    }

    static final class Question {
        int id;
        int userId;
        String title;
        String desc;
        List<Integer> labelIds = new ArrayList<>();
        List<String> images = new ArrayList<>();
        int views;
        long time;
        String answer;
        String answerer;
        String answererHead;
        long answerTime;
    }

    static final class QaMessage {
        int id;
        int userId;
        int queId;
        String content;
        long time;
    }

    static final class SysMessage {
        int id;
        int userId;
        String title;
        String content;
        long time;
        boolean read;
        boolean deleted;
    }

    Store(JsonObject data) throws Exception {
        this.data = data;
        this.tiku = data.getAsJsonObject("tiku");
        byte[] der = Base64.getDecoder().decode(s(data, "rsaPrivateKey"));
        passwordKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        notice = data.has("notice") && data.get("notice").isJsonObject() ? data.getAsJsonObject("notice") : null;
        upgrade = data.has("upgrade") && data.get("upgrade").isJsonObject() ? data.getAsJsonObject("upgrade") : null;
        long now = System.currentTimeMillis();
        for (JsonObject q : list(data, "qaQuestions")) {
            Question question = new Question();
            question.id = i(q, "id");
            question.title = s(q, "title");
            question.desc = s(q, "desc");
            for (JsonElement e : arr(q, "labelIds")) {
                question.labelIds.add(e.getAsInt());
            }
            for (JsonElement e : arr(q, "images")) {
                question.images.add(e.getAsString());
            }
            question.views = i(q, "views");
            question.time = now - i(q, "daysAgo") * DAY;
            question.answer = s(q, "answer");
            question.answerer = s(q, "answerer");
            question.answererHead = s(q, "answererHead");
            question.answerTime = now - i(q, "answerDaysAgo") * DAY;
            questions.put(question.id, question);
            bumpId(question.id);
        }
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    private void bumpId(int used) {
        while (ids.get() < used) {
            ids.set(used);
        }
    }

    // ---- JSON access ----

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? (int) o.get(k).getAsDouble() : 0;
    }

    static double d(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : 0;
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            out.add(e.getAsInt());
        }
        return out;
    }

    static JsonObject find(List<JsonObject> items, String key, int id) {
        for (JsonObject o : items) {
            if (i(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    // ---- responses ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "请求成功");
    }

    static Map<String, Object> ok(Object data, String msg) {
        return m("code", 1, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return m("code", code, "msg", msg);
    }

    static Map<String, Object> fail(int code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data);
    }

    /** BaseListBean paging: pageNum, pageSize, pageCount, rowCount and the page's data. */
    static <T> Map<String, Object> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int rows = all.size();
        int from = Math.min(rows, (pageNum - 1) * pageSize);
        int to = Math.min(rows, from + pageSize);
        return m("pageNum", pageNum, "pageSize", pageSize, "pageCount", (rows + pageSize - 1) / pageSize,
                "rowCount", rows, "data", new ArrayList<>(all.subList(from, to)));
    }

    // ---- files and URLs ----

    String file(String name) {
        return name == null || name.isEmpty() ? "" : base + "files/" + name;
    }

    /** A stored reference as a URL: "uploads/..." and file names are served here; full URLs stay. */
    String url(String ref) {
        if (ref == null || ref.isEmpty() || ref.startsWith("http")) {
            return ref == null ? "" : ref;
        }
        return ref.startsWith("uploads/") ? base + ref : file(ref);
    }

    String videoUrl(String videoId) {
        return base + "vod/" + videoId;
    }

    // ---- time ----

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String date(long t) {
        return fmt("yyyy-MM-dd", t);
    }

    static String dateTime(long t) {
        return fmt("yyyy-MM-dd HH:mm:ss", t);
    }

    /** Midnight of today plus a number of days. */
    static long day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    /** The instant of "HH:mm" on the day at an offset from today. */
    static long at(int offset, String hhmm) {
        String[] p = hhmm.split(":");
        return day(offset) + (Integer.parseInt(p[0]) * 60L + Integer.parseInt(p[1])) * 60000L;
    }

    static String ago(long t) {
        long d = System.currentTimeMillis() - t;
        if (d < 60000L) {
            return "刚刚";
        } else if (d < 3600000L) {
            return d / 60000L + "分钟前";
        } else if (d < DAY) {
            return d / 3600000L + "小时前";
        } else if (d < 30 * DAY) {
            return d / DAY + "天前";
        }
        return date(t);
    }

    /** Money as the app shows it: "0", "299", "84.15". */
    static String money(double v) {
        java.math.BigDecimal b = new java.math.BigDecimal(v).setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
        b = b.stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }

    // ---- crypto ----

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a value the app encrypted with the public key; null when it cannot. */
    String decrypt(String b64) {
        if (b64 == null || b64.isEmpty()) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, passwordKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.trim())), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    String newToken(User u) {
        // One session per account: a new login makes the previous token stale.
        tokens.values().removeIf(id -> id == u.id);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users.values()) {
            if (openId != null && openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    User createUser(String phone, String pwdMd5) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.pwdMd5 = pwdMd5;
        u.nickName = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        for (JsonObject c : list(data, "coupons")) {
            issue(u, c);
        }
        for (JsonObject w : list(data, "welcomeMessages")) {
            SysMessage msg = new SysMessage();
            msg.id = nextId();
            msg.userId = u.id;
            msg.title = s(w, "title");
            msg.content = s(w, "content");
            msg.time = u.createTime;
            sysMessages.add(msg);
        }
        return u;
    }

    // ---- courses ----

    List<JsonObject> courses() {
        return list(data, "courses");
    }

    JsonObject course(int id) {
        return find(courses(), "id", id);
    }

    JsonObject courseByCommodity(String commodityId) {
        for (JsonObject c : courses()) {
            if (s(c, "commodityId").equals(commodityId)) {
                return c;
            }
        }
        return null;
    }

    boolean isFree(JsonObject course) {
        return d(course, "realPrice") == 0;
    }

    /** Bought (a paid order) or free. */
    boolean owns(User u, JsonObject course) {
        return course != null && (isFree(course) || u.courses.contains(i(course, "id")));
    }

    List<JsonObject> lectures(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(course, "pieces")) {
            for (JsonObject ch : list(p, "chapters")) {
                for (JsonObject l : list(ch, "lectures")) {
                    l.addProperty("_chapterName", s(ch, "chapterName"));
                    out.add(l);
                }
            }
        }
        return out;
    }

    String teacherNames(JsonObject course) {
        StringBuilder sb = new StringBuilder();
        for (int id : ints(course, "teacherIds")) {
            JsonObject t = find(list(data, "teachers"), "id", id);
            if (t != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(s(t, "name"));
            }
        }
        return sb.toString();
    }

    Progress progress(int userId, int lectureId) {
        for (Progress p : progress) {
            if (p.userId == userId && p.lectureId == lectureId) {
                return p;
            }
        }
        return null;
    }

    // ---- orders ----

    /** An unpaid order whose pay window has passed is cancelled when next looked at. */
    void expire(Order o) {
        long window = Math.max(1, i(data, "payWindowMinutes")) * 60000L;
        if ("unpaid".equals(o.status) && System.currentTimeMillis() > o.orderTime + window) {
            o.status = "cancelled";
        }
    }

    /** Gives the user a coupon of the seed's kind (as in data.json), valid from today for its validDays. */
    void issue(User u, JsonObject c) {
        UserCoupon uc = new UserCoupon();
        uc.seed = c;
        uc.anyTime = i(c, "anyTime") == 1;
        int days = i(c, "validDays");
        uc.from = days < 0 ? day(days - 30) : day(0);
        uc.to = day(days + 1) - 1000;
        u.coupons.add(uc);
    }

    void markPaid(Order o) {
        o.status = "paid";
        o.payTime = System.currentTimeMillis();
        User u = users.get(o.userId);
        if (u != null) {
            u.courses.add(o.courseId);
            for (UserCoupon c : u.coupons) {
                if (o.couponIds.contains(s(c.seed, "couponsId")) && c.usedByOrder == 0) {
                    c.usedByOrder = o.id;
                }
            }
        }
    }

    // ---- question bank ----

    List<JsonObject> topics() {
        return list(tiku, "topics");
    }

    JsonObject topic(int id) {
        for (JsonObject t : topics()) {
            if (i(t, "id") == id) {
                return t;
            }
            for (JsonObject c : list(t, "children")) {
                if (i(c, "id") == id) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The main topic holding a case sub-question, or null. */
    JsonObject parentOf(int childId) {
        for (JsonObject t : topics()) {
            for (JsonObject c : list(t, "children")) {
                if (i(c, "id") == childId) {
                    return t;
                }
            }
        }
        return null;
    }

    JsonObject subject(int id) {
        return find(list(tiku, "subjects"), "id", id);
    }

    int tikuOfTopic(JsonObject topic) {
        JsonObject sub = subject(i(topic, "subjectId"));
        return sub == null ? 0 : i(sub, "tikuId");
    }

    List<JsonObject> topicsOf(int tikuId, int subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics()) {
            JsonObject sub = subject(i(t, "subjectId"));
            if (sub != null && (tikuId <= 0 || i(sub, "tikuId") == tikuId)
                    && (subjectId <= 0 || i(t, "subjectId") == subjectId)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Correct answer of a choice topic: the option numbers flagged correct, in list order. */
    static String correct(JsonObject topic) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject o : list(topic, "options")) {
            if (i(o, "correct") == 1) {
                sb.append(s(o, "optionNo"));
            }
        }
        return sb.toString();
    }

    static boolean isChoice(JsonObject topic) {
        String t = s(topic, "topicType");
        return "TOPIC_TYPE_RADIO".equals(t) || "TOPIC_TYPE_MULTIPLE".equals(t);
    }

    /** True when every choice question of the topic (or its case sub-questions) was answered right. */
    boolean isRight(JsonObject topic, Map<Integer, String> answers) {
        if (isChoice(topic)) {
            String a = answers.get(i(topic, "id"));
            return a != null && a.equals(correct(topic));
        }
        List<JsonObject> children = list(topic, "children");
        boolean any = false;
        for (JsonObject c : children) {
            if (isChoice(c)) {
                any = true;
                String a = answers.get(i(c, "id"));
                if (a == null || !a.equals(correct(c))) {
                    return false;
                }
            }
        }
        return any;
    }

    boolean isAnswered(JsonObject topic, Map<Integer, String> answers) {
        String a = answers.get(i(topic, "id"));
        if (a != null && !a.isEmpty()) {
            return true;
        }
        for (JsonObject c : list(topic, "children")) {
            String ca = answers.get(i(c, "id"));
            if (ca != null && !ca.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    JsonObject paper(int id) {
        return find(list(tiku, "papers"), "id", id);
    }

    int tikuOfPaper(JsonObject paper) {
        JsonObject sub = subject(i(paper, "subjectId"));
        return sub == null ? 0 : i(sub, "tikuId");
    }

    /** The user's latest exercise on a paper, or null. */
    Exercise lastExercise(int userId, int paperId) {
        Exercise last = null;
        for (Exercise e : exercises.values()) {
            if (e.userId == userId && e.paperId == paperId) {
                last = e;
            }
        }
        return last;
    }
}
