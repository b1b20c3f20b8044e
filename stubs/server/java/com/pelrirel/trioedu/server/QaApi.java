/*
 * Stand-in for the app's backend, which can't be had: Q&A (labels, question quota, posting with
 * images, my / popular / searched questions, detail with answer, Q&A messages), news categories
 * and lists, system messages with read/delete and the unread count, the notice switch and the
 * upgrade check.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.i;
import static com.pelrirel.trioedu.server.Store.list;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.ok;
import static com.pelrirel.trioedu.server.Store.s;

final class QaApi {

    private QaApi() {
    }

    static void register(BackendServer srv, Store st) {
        // Not the app's: a person playing the teacher answers a question (queId, content: the answer's HTML).
        srv.route("POST", "teacher/answer", false, r -> answer(st, r.i("queId", 0), r.s("content"), "答疑老师")
                ? ok(null, "已回复") : fail(7002, "问题不存在"));

        srv.route("POST", "app/user/question/findLabel", true, r -> ok(labels(st, null)));

        srv.route("POST", "/app/user/question/checkQuestionChance", true, r -> ok(status(st, r.user)));

        srv.route("POST", "/app/user/question/save", true, r -> {
            if (quota(st, r.user) < 1) {
                return fail(0, "提问次数不足，请购买课程");
            }
            String title = r.s("questionTitle") == null ? "" : r.s("questionTitle").trim();
            String text = r.s("questionText") == null ? "" : r.s("questionText").trim();
            if (title.isEmpty() || text.isEmpty()) {
                return fail(500, "请求参数为空");
            }
            if (title.length() > 16 || text.length() > 1500) {
                return fail(501, "请求参数错误");
            }
            Store.Question q = new Store.Question();
            q.id = st.nextId();
            q.userId = r.user.id;
            q.title = title;
            q.desc = text;
            q.time = System.currentTimeMillis();
            if (r.s("questionLabelIds") != null) {
                for (String id : r.s("questionLabelIds").split(",")) {
                    try {
                        int labelId = Integer.parseInt(id.trim());
                        if (Store.find(list(st.data, "qaLabels"), "labelId", labelId) != null && !q.labelIds.contains(labelId)) {
                            q.labelIds.add(labelId);
                        }
                    } catch (NumberFormatException ignored) {
                        // not a label id
                    }
                }
            }
            for (Req.Part p : r.files) {
                if ("images".equals(p.name) && p.bytes.length > 0 && q.images.size() < 9) {
                    String name = "qa-" + q.id + "-" + (q.images.size() + 1) + ".jpg";
                    st.uploads.put(name, p.bytes);
                    q.images.add("uploads/" + name);
                }
            }
            st.questions.put(q.id, q);
            r.user.qaUsed++;
            return ok(m("queId", q.id), "问题发布成功");
        });

        srv.route("POST", "app/user/answer/message", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int k = st.qaMessages.size() - 1; k >= 0; k--) {
                Store.QaMessage msg = st.qaMessages.get(k);
                if (msg.userId == r.user.id) {
                    out.add(m("id", msg.id, "queId", msg.queId, "content", msg.content,
                            "createTime", Store.dateTime(msg.time)));
                }
            }
            return ok(Store.page(out, r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "app/user/answer/recommendSearch", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject l : list(st.data, "qaLabels")) {
                out.add(m("itemValue", s(l, "labelName"), "id", i(l, "labelId")));
            }
            return ok(out);
        });

        srv.route("POST", "app/user/answer/popular", true, r -> {
            List<Store.Question> answered = new ArrayList<>();
            for (Store.Question q : st.questions.values()) {
                if (q.answer != null) {
                    answered.add(q);
                }
            }
            Collections.sort(answered, (a, b) -> Integer.compare(b.views, a.views));
            return ok(Store.page(items(st, answered), r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "/app/user/answer/mine", true, r -> {
            boolean replied = "1".equals(r.s("replyMark"));
            List<Store.Question> mine = new ArrayList<>();
            for (Store.Question q : st.questions.values()) {
                if (q.userId == r.user.id && (q.answer != null) == replied) {
                    mine.add(0, q);
                }
            }
            return ok(Store.page(items(st, mine), r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "app/user/answer/search", true, r -> {
            String word = r.s("searchName") == null ? "" : r.s("searchName").trim().toLowerCase();
            List<Store.Question> hits = new ArrayList<>();
            for (Store.Question q : st.questions.values()) {
                if (q.answer == null && q.userId != r.user.id) {
                    continue;
                }
                StringBuilder text = new StringBuilder(q.title).append(' ').append(q.desc);
                for (Object l : labels(st, q.labelIds)) {
                    text.append(' ').append(((Map<?, ?>) l).get("labelName"));
                }
                if (word.isEmpty() || text.toString().toLowerCase().contains(word)) {
                    hits.add(q);
                }
            }
            return ok(Store.page(items(st, hits), r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "app/user/answer/detail", true, r -> {
            Store.Question q = st.questions.get(r.i("queId", 0));
            if (q == null) {
                return fail(7002, "问题不存在");
            }
            q.views++;
            Map<String, Object> out = item(st, q);
            out.put("answerId", q.answer == null ? "" : String.valueOf(q.id));
            out.put("answerDesc", q.answer == null ? "" : q.answer);
            out.put("ansImageUrls", new ArrayList<String>());
            out.put("createTime", Store.dateTime(q.time));
            return ok(out);
        });

        // ---- news ----
        srv.route("GET", "message/messageClassify", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : list(st.data, "newsCategories")) {
                out.add(m("id", i(c, "id"), "name", s(c, "name")));
            }
            return ok(out);
        });

        srv.route("POST", "message/messageList", false, r ->
                ok(Store.page(newsItems(st, r.i("newsType", 0)), r.i("pageNumber", 1), r.i("pageSize", 10))));

        // ---- system messages ----
        srv.route("POST", "app/user/messages", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int k = st.sysMessages.size() - 1; k >= 0; k--) {
                Store.SysMessage msg = st.sysMessages.get(k);
                if (msg.userId == r.user.id && !msg.deleted) {
                    out.add(m("messageId", msg.id, "id", msg.id, "title", msg.title, "content", msg.content,
                            "createTime", msg.time, "readFlag", msg.read ? 1 : 0));
                }
            }
            return ok(Store.page(out, r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "api/updateMessageStatusById", true, r -> {
            for (Store.SysMessage msg : st.sysMessages) {
                if (msg.id == r.i("msgId", -1) && msg.userId == r.user.id && !msg.deleted) {
                    if (r.i("readFlag", 0) == 1) {
                        msg.read = true;
                    }
                    if (r.i("delFlag", 0) == 1) {
                        msg.deleted = true;
                        return ok(null, "删除消息成功");
                    }
                    return ok(null, "更新信息成功");
                }
            }
            return fail(10029, "消息不存在");
        });

        srv.route("POST", "/api/v1.5.1/messages/unread", true, r -> {
            int n = 0;
            for (Store.SysMessage msg : st.sysMessages) {
                if (msg.userId == r.user.id && !msg.deleted && !msg.read) {
                    n++;
                }
            }
            return ok(m("unReadNum", String.valueOf(n)));
        });

        // ---- notice and upgrade ----
        srv.route("POST", "app/affiche/appAffiche", false, r -> {
            if (st.notice == null) {
                return fail(0, "暂无公告");
            }
            return ok(m("title", s(st.notice, "title"), "content", s(st.notice, "content")));
        });

        srv.route("POST", "app/update", false, r -> {
            if (st.upgrade == null) {
                return fail(10029, "数据为空");
            }
            return ok(m("versionCode", s(st.upgrade, "versionCode"), "upgradeType", i(st.upgrade, "upgradeType"),
                    "description", s(st.upgrade, "description"),
                    "downloadLink", st.file(s(st.upgrade, "downloadFile")), "source", r.s("source")));
        });

        // user agreement and privacy policy pages (AgreementWebUtils)
        for (final String kind : new String[]{"user", "privacy"}) {
            srv.route("GET", "agreement/" + kind + ".html", false, r -> {
                JsonObject page = st.data.getAsJsonObject("agreements").getAsJsonObject(kind);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(page, "title")
                        + "</title></head><body><h3>" + s(page, "title") + "</h3>" + s(page, "body") + "</body></html>";
                return new BackendServer.Raw(200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
            });
        }

        srv.route("GET", "downloadApp", false, r -> {
            byte[] apk = st.upgrade == null ? null : srv.readFile(s(st.upgrade, "downloadFile"));
            return apk == null ? new BackendServer.Raw(404, "text/plain", "no update package".getBytes("UTF-8"))
                    : new BackendServer.Raw(200, BackendServer.type(".apk"), apk);
        });
    }

    /** Answers a question and leaves a Q&A message for its asker. */
    static boolean answer(Store st, int queId, String html, String teacher) {
        Store.Question q = st.questions.get(queId);
        if (q == null) {
            return false;
        }
        q.answer = html;
        q.answerer = teacher;
        q.answererHead = Store.s(st.data, "defaultAvatar");
        q.answerTime = System.currentTimeMillis();
        if (q.userId > 0) {
            Store.QaMessage msg = new Store.QaMessage();
            msg.id = st.nextId();
            msg.userId = q.userId;
            msg.queId = q.id;
            msg.content = "您的问题“" + q.title + "”已有老师回复";
            msg.time = q.answerTime;
            st.qaMessages.add(msg);
        }
        return true;
    }

    /** Questions left: the free ones plus those that bought courses grant, minus those asked. */
    static int quota(Store st, Store.User u) {
        int n = i(st.data, "qaFreeQuestions");
        for (int id : u.courses) {
            n += i(st.course(id), "qaQuota");
        }
        return Math.max(0, n - u.qaUsed);
    }

    private static Map<String, Object> status(Store st, Store.User u) {
        int left = quota(st, u);
        JsonObject rec = null;
        for (JsonObject c : st.courses()) {
            if (rec == null && i(c, "qaQuota") > 0 && !u.courses.contains(i(c, "id"))) {
                rec = c;
            }
        }
        return m("myQuestionCount", String.valueOf(left), "isNeedBuy", left < 1 && rec != null ? "1" : "0",
                "recommendedCourse", rec == null ? "" : s(rec, "name"),
                "commodityId", rec == null ? "" : s(rec, "commodityId"), "classTypeId", rec == null ? 0 : i(rec, "id"));
    }

    private static List<Object> labels(Store st, List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (JsonObject l : list(st.data, "qaLabels")) {
            if (ids == null || ids.contains(i(l, "labelId"))) {
                out.add(m("id", i(l, "labelId"), "labelId", i(l, "labelId"), "labelName", s(l, "labelName"), "labelType", s(l, "labelType")));
            }
        }
        return out;
    }

    /** SearchResultBean. */
    private static Map<String, Object> item(Store st, Store.Question q) {
        List<String> images = new ArrayList<>();
        for (String ref : q.images) {
            images.add(st.url(ref));
        }
        return m("queId", q.id, "questionTitle", q.title, "questionDesc", q.desc, "queImageUrls", images,
                "labelList", labels(st, q.labelIds), "ansNowTimeText", q.answer == null ? Store.ago(q.time) : Store.ago(q.answerTime),
                "ansNickname", q.answer == null ? "" : q.answerer, "ansHeadImg", q.answer == null ? "" : st.url(q.answererHead));
    }

    private static List<Object> items(Store st, List<Store.Question> qs) {
        List<Object> out = new ArrayList<>();
        for (Store.Question q : qs) {
            out.add(item(st, q));
        }
        return out;
    }

    /** InformationListBean rows of one category (0 = all), newest first. */
    static List<Object> newsItems(Store st, int type) {
        List<JsonObject> news = new ArrayList<>(list(st.data, "news"));
        Collections.sort(news, (a, b) -> Integer.compare(i(a, "daysAgo"), i(b, "daysAgo")));
        List<Object> out = new ArrayList<>();
        for (JsonObject n : news) {
            if (type == 0 || i(n, "newsType") == type) {
                out.add(m("id", i(n, "id"), "newsType", i(n, "newsType"), "newsTitle", s(n, "newsTitle"),
                        "newsPic", st.file(s(n, "newsPic")), "clickCount", i(n, "clickCount"),
                        "updateTime", Store.date(Store.day(-i(n, "daysAgo")))));
            }
        }
        return out;
    }
}
