/*
 * Stand-in for the app's backend, which can't be had: courses — home page, lists, open courses,
 * detail and buy status, catalog (recorded lectures and live lessons), study start and progress,
 * comments, study history.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.pelrirel.trioedu.server.Store.d;
import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.i;
import static com.pelrirel.trioedu.server.Store.list;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.money;
import static com.pelrirel.trioedu.server.Store.ok;
import static com.pelrirel.trioedu.server.Store.s;

final class CourseApi {

    private CourseApi() {
    }

    static void register(BackendServer srv, Store st) {
        srv.route("GET", "app/index", false, r -> {
            List<Object> groups = new ArrayList<>();
            for (JsonObject cat : list(st.data, "categories")) {
                List<Object> items = new ArrayList<>();
                for (JsonObject c : st.courses()) {
                    if (i(c, "itemOneId") == i(cat, "itemOneId") && items.size() < 4) {
                        items.add(listItem(st, c));
                    }
                }
                groups.add(m("itemOneId", i(cat, "itemOneId"), "itemOneName", s(cat, "itemOneName"), "itemOne", items));
            }
            List<Object> banners = new ArrayList<>();
            for (JsonObject b : list(st.data, "banners")) {
                banners.add(m("id", i(b, "id"), "picUrl", st.file(s(b, "picUrl")), "urlType", i(b, "urlType"),
                        "urlId", i(b, "urlId"), "commodityId", s(b, "commodityId")));
            }
            List<Object> news = QaApi.newsItems(st, 0);
            return ok(m("banner", banners, "courses", groups, "liveOpenCourse", openCourses(st),
                    "news", news.subList(0, Math.min(3, news.size()))));
        });

        srv.route("GET", "app/indexMore", false, r -> {
            List<Object> items = new ArrayList<>();
            String cat = r.s("itemOneId");
            for (JsonObject c : st.courses()) {
                if (cat == null || cat.trim().isEmpty() || String.valueOf(i(c, "itemOneId")).equals(cat.trim())) {
                    items.add(listItem(st, c));
                }
            }
            return ok(m("courses", items));
        });

        srv.route("GET", "app/liveOpenCourseMore", false, r -> ok(m("liveOpenCourse", openCourses(st))));

        srv.route("POST", "app/course/selectDetail", false, r -> {
            JsonObject c = st.course(r.i("id", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            List<Object> teachers = new ArrayList<>();
            for (int id : Store.ints(c, "teacherIds")) {
                JsonObject t = Store.find(list(st.data, "teachers"), "id", id);
                if (t != null) {
                    teachers.add(m("id", id, "name", s(t, "name"), "headPic", st.file(s(t, "headPic")),
                            "introduction", s(t, "introduction")));
                }
            }
            int hours = i(c, "liveStatus") == 1 ? list(c, "lives").size() : st.lectures(c).size();
            return ok(m("id", i(c, "id"), "commodityId", s(c, "commodityId"), "name", s(c, "name"),
                    "studyNum", buyNum(st, c), "totalClassHour", hours,
                    "originalPrice", money(d(c, "originalPrice")), "realPrice", money(d(c, "realPrice")),
                    "courseDetailContent", st.file(s(c, "cover")), "cover", st.file(s(c, "cover")), "teacherList", teachers));
        });

        srv.route("POST", "app/user/courseInfo/buyStatus", true, r -> {
            JsonObject c = st.course(r.i("id", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            Store.User u = r.user;
            int id = i(c, "id");
            JsonObject next = nextLive(c);
            List<JsonObject> lives = list(c, "lives");
            return ok(m("buyStatus", st.owns(u, c) ? 1 : 0, "realPrice", d(c, "realPrice"),
                    "realNameStatus", AccountApi.verified(u) ? 1 : 0,
                    "protocolStatus", st.isFree(c) || u.signedCourses.contains(id) ? 1 : 0,
                    "studyStatus", studied(st, u, id) ? 1 : 0, "liveStatus", i(c, "liveStatus"),
                    "lessonDate", next == null ? "" : Store.date(Store.day(i(next, "dayOffset"))),
                    "lessonTimeStart", next == null ? "" : s(next, "start"),
                    "lessonTimeEnd", next == null ? "" : s(next, "end"),
                    "liveNo", next == null ? "" : s(next, "liveroomIdGh"),
                    "liveroomIdGh", next == null ? "" : s(next, "liveroomIdGh"),
                    "passWord", next == null ? "" : s(next, "passWord"),
                    "coverUrl", st.file(s(c, "cover")),
                    "videoNum", st.lectures(c).size(), "liveNum", lives.size()));
        });

        srv.route("POST", "app/user/courseInfo/userState", true, r -> {
            JsonObject c = st.course(r.i("courseId", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            return gate(st, r.user, c, null);
        });

        srv.route("POST", "app/user/courseInfo/videoList", true, r -> {
            JsonObject c = st.course(r.i("id", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            List<Object> pieces = new ArrayList<>();
            int po = 0;
            for (JsonObject p : list(c, "pieces")) {
                List<Object> chapters = new ArrayList<>();
                int co = 0;
                for (JsonObject ch : list(p, "chapters")) {
                    List<Object> lectures = new ArrayList<>();
                    int lo = 0;
                    for (JsonObject l : list(ch, "lectures")) {
                        Store.Progress pr = st.progress(r.user.id, i(l, "lectureId"));
                        lectures.add(m("lectureId", i(l, "lectureId"), "lectureName", s(l, "lectureName"),
                                "cover", st.file(s(c, "cover")), "lectureOrder", ++lo, "videoId", s(l, "videoId"),
                                "videoUrl", st.videoUrl(s(l, "videoId")), "publishStatus", 1,
                                "publishDate", Store.date(Store.day(-30)), "freeFlag", i(l, "freeFlag"), "fileType", "video",
                                "videoLength", i(l, "videoLength"), "studyLength", pr == null ? 0 : pr.studyLength));
                    }
                    chapters.add(m("chapterId", i(ch, "chapterId"), "chapterName", s(ch, "chapterName"),
                            "chapterOrder", ++co, "lectureList", lectures));
                }
                pieces.add(m("pieceId", i(p, "pieceId"), "pieceName", s(p, "pieceName"),
                        "teacherName", s(p, "teacherName"), "pieceOrder", ++po, "chapterList", chapters));
            }
            return ok(pieces);
        });

        srv.route("POST", "app/user/courseInfo/courseLiveList", true, r -> {
            JsonObject c = st.course(r.i("id", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            List<Object> today = new ArrayList<>();
            List<Object> follow = new ArrayList<>();
            List<Object> history = new ArrayList<>();
            List<JsonObject> lives = list(c, "lives");
            for (JsonObject l : lives) {
                int off = i(l, "dayOffset");
                if (off == 0) {
                    today.add(liveBean(st, r.user, l));
                } else if (off > 0) {
                    follow.add(liveBean(st, r.user, l));
                }
            }
            for (int k = lives.size() - 1; k >= 0; k--) {
                if (i(lives.get(k), "dayOffset") < 0) {
                    history.add(liveBean(st, r.user, lives.get(k)));
                }
            }
            Map<String, Object> page = Store.page(history, r.i("pageNumber", 1), r.i("pageSize", 10));
            page.put("historyLive", page.remove("data"));
            page.put("todayLive", today);
            page.put("followLive", follow);
            return ok(page);
        });

        srv.route("POST", "app/user/courseInfo/study", true, r -> {
            JsonObject c = st.course(r.i("courseId", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            Map<String, Object> denied = denied(st, r.user, c);
            if (denied != null) {
                return denied;
            }
            List<JsonObject> lectures = st.lectures(c);
            if (lectures.isEmpty()) {
                return fail(1000, "暂无数据");
            }
            JsonObject pick = lectures.get(0);
            if (r.i("type", 0) == 1) {
                long latest = -1;
                for (JsonObject l : lectures) {
                    Store.Progress p = st.progress(r.user.id, i(l, "lectureId"));
                    if (p != null && p.time > latest) {
                        latest = p.time;
                        pick = l;
                    }
                }
            }
            r.user.studied.add(i(c, "id"));
            Store.Progress p = st.progress(r.user.id, i(pick, "lectureId"));
            return ok(m("classTypeId", i(c, "id"), "commodityId", s(c, "commodityId"),
                    "lectureId", i(pick, "lectureId"), "lectureName", s(pick, "lectureName"),
                    "videoId", s(pick, "videoId"), "videoUrl", st.videoUrl(s(pick, "videoId")),
                    "cover", st.file(s(c, "cover")), "videoLength", i(pick, "videoLength"),
                    "studyLength", p == null ? 0 : p.studyLength));
        });

        srv.route("POST", "app/user/courseInfo/viewVideoLog", true, r -> {
            int courseId = r.i("classTypeId", 0);
            int lectureId = r.i("lectureId", 0);
            JsonObject c = st.course(courseId);
            if (c == null || lecture(st, c, lectureId) == null) {
                return fail(501, "请求参数错误");
            }
            Store.Progress p = st.progress(r.user.id, lectureId);
            if (p == null) {
                p = new Store.Progress();
                p.userId = r.user.id;
                p.courseId = courseId;
                p.lectureId = lectureId;
                st.progress.add(p);
            }
            p.studyLength = Math.max(0, r.l("studyLength", p.studyLength));
            p.videoLength = Math.max(0, r.l("videoLength", p.videoLength));
            p.realStudyLength += Math.max(0, r.l("realStudyLength", 0));
            p.studyStatus = r.i("studyStatus", p.studyStatus);
            p.time = System.currentTimeMillis();
            r.user.studied.add(courseId);
            return ok(null, "记录成功");
        });

        srv.route("POST", "app/user/courseInfo/getVideoStudyLength", true, r -> {
            Store.Progress p = st.progress(r.user.id, r.i("lectureId", 0));
            return ok(p == null ? 0L : p.studyLength);
        });

        srv.route("POST", "app/user/courseInfo/viewLive", true, r -> liveInfo(st, r.user, r.i("lessionId", 0), false));

        srv.route("POST", "app/user/courseInfo/toBack", true, r -> liveInfo(st, r.user, r.i("lessonId", 0), true));

        srv.route("POST", "app/user/courseInfo/commentList", true, r -> {
            int courseId = r.i("courseId", 0);
            List<Object> out = new ArrayList<>();
            for (int k = st.comments.size() - 1; k >= 0; k--) {
                Store.Comment cm = st.comments.get(k);
                if (cm.courseId != courseId) {
                    continue;
                }
                Store.User u = st.users.get(cm.userId);
                int learnt = 0;
                for (Store.Progress p : st.progress) {
                    if (p.userId == cm.userId && p.courseId == courseId) {
                        learnt++;
                    }
                }
                String head = u == null || u.headPic == null ? st.file(s(st.data, "defaultAvatar")) : st.url(u.headPic);
                out.add(m("headPic", head, "userName", u == null ? "" : u.nickName, "score", cm.score,
                        "comment", cm.text, "studyNum", learnt, "createTime", Store.dateTime(cm.time)));
            }
            return ok(Store.page(out, r.i("pageNumber", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "app/user/courseInfo/editComment", true, r -> {
            JsonObject c = st.course(r.i("courseId", 0));
            if (c == null) {
                return fail(2001, "课程不存在");
            }
            if (!st.owns(r.user, c)) {
                return fail(2, "请先购买课程");
            }
            if (!r.has("comment")) {
                return fail(500, "评论内容为空");
            }
            Store.Comment cm = new Store.Comment();
            cm.courseId = i(c, "id");
            cm.userId = r.user.id;
            cm.text = r.s("comment").trim();
            cm.score = Math.max(1, Math.min(5, r.i("score", 5)));
            cm.time = System.currentTimeMillis();
            st.comments.add(cm);
            return ok(null, "评论成功");
        });

        srv.route("GET", "/app/user/watch/course/history", true, r -> {
            List<Store.Progress> mine = new ArrayList<>();
            for (Store.Progress p : st.progress) {
                if (p.userId == r.user.id) {
                    mine.add(p);
                }
            }
            Collections.sort(mine, (a, b) -> Long.compare(b.time, a.time));
            List<Object> out = new ArrayList<>();
            for (Store.Progress p : mine) {
                JsonObject c = st.course(p.courseId);
                JsonObject l = lecture(st, c, p.lectureId);
                if (c == null || l == null) {
                    continue;
                }
                long videoLength = p.videoLength > 0 ? p.videoLength : i(l, "videoLength");
                out.add(m("id", String.valueOf(p.lectureId), "userId", String.valueOf(p.userId),
                        "classTypeId", String.valueOf(p.courseId), "commodityId", s(c, "commodityId"),
                        "commodityName", s(c, "name"), "lectureId", String.valueOf(p.lectureId),
                        "lectureName", s(l, "lectureName"), "chapterName", s(l, "_chapterName"),
                        "videoId", s(l, "videoId"), "webVideoId", s(l, "videoId"),
                        "videoUrl", st.videoUrl(s(l, "videoId")),
                        "videoLength", String.valueOf(videoLength), "studyLength", String.valueOf(p.studyLength),
                        "realStudyLength", String.valueOf(p.realStudyLength), "studyStatus", String.valueOf(p.studyStatus),
                        "coverUrl", st.file(s(c, "cover")), "teacherList", st.teacherNames(c),
                        "createTime", Store.dateTime(p.time), "studyDate", Store.date(p.time)));
            }
            return ok(Store.page(out, r.i("page", 1), r.i("pageSize", 10)));
        });
    }

    /** CoursesListNewBean. */
    static Map<String, Object> listItem(Store st, JsonObject c) {
        JsonObject cat = Store.find(list(st.data, "categories"), "itemOneId", i(c, "itemOneId"));
        return m("classTypeId", i(c, "id"), "commodityId", s(c, "commodityId"), "name", s(c, "name"),
                "cover", st.file(s(c, "cover")), "buyNum", buyNum(st, c),
                "originalPrice", money(d(c, "originalPrice")), "realPrice", money(d(c, "realPrice")),
                "itemOneId", i(c, "itemOneId"), "itemOneName", s(cat, "itemOneName"), "liveStatus", i(c, "liveStatus"));
    }

    static int buyNum(Store st, JsonObject c) {
        int n = i(c, "buyNum");
        for (Store.Order o : st.orders.values()) {
            if (o.courseId == i(c, "id") && "paid".equals(o.status)) {
                n++;
            }
        }
        return n;
    }

    static List<Object> openCourses(Store st) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : list(st.data, "openCourses")) {
            out.add(m("id", i(o, "id"), "openCourseName", s(o, "openCourseName"), "itemSecondName", s(o, "itemSecondName"),
                    "teacherName", s(o, "teacherName"), "cover", st.file(s(o, "cover")), "scanCount", i(o, "scanCount"),
                    "startOpenDate", Store.date(Store.day(i(o, "dayOffset"))), "startTime", s(o, "startTime"),
                    "endOpenDate", Store.date(Store.day(i(o, "endOffset"))), "endTime", s(o, "endTime"),
                    "liveroomIdGh", s(o, "liveroomIdGh"), "passWord", s(o, "passWord"),
                    "liveid", s(o, "liveid"), "recordid", s(o, "recordid")));
        }
        return out;
    }

    static JsonObject lecture(Store st, JsonObject c, int lectureId) {
        if (c == null) {
            return null;
        }
        for (JsonObject l : st.lectures(c)) {
            if (i(l, "lectureId") == lectureId) {
                return l;
            }
        }
        return null;
    }

    /** Today's live lesson not yet ended, else the next upcoming one, else null. */
    private static JsonObject nextLive(JsonObject c) {
        long now = System.currentTimeMillis();
        JsonObject best = null;
        for (JsonObject l : list(c, "lives")) {
            long end = Store.at(i(l, "dayOffset"), s(l, "end"));
            if (end >= now && (best == null || i(l, "dayOffset") < i(best, "dayOffset"))) {
                best = l;
            }
        }
        return best;
    }

    private static Map<String, Object> liveBean(Store st, Store.User u, JsonObject l) {
        return m("lessonId", i(l, "lessonId"), "lessonName", s(l, "lessonName"),
                "lessonDate", Store.date(Store.day(i(l, "dayOffset"))),
                "lessonTimeStart", s(l, "start"), "lessonTimeEnd", s(l, "end"),
                "domain", "127.0.0.1", "number", s(l, "liveroomIdGh"), "liveroomIdGh", s(l, "liveroomIdGh"),
                "passWord", s(l, "passWord"), "joinPwd", s(l, "passWord"),
                "liveid", s(l, "liveid"), "recordid", s(l, "recordid"), "userName", u.nickName);
    }

    static boolean studied(Store st, Store.User u, int courseId) {
        return u.studied.contains(courseId);
    }

    /** Pay status: 1 ready (studied), 5 ready (not studied yet), 2 unpaid, 3 no real name, 4 contract unsigned. */
    static Map<String, Object> gate(Store st, Store.User u, JsonObject c, Object unused) {
        int id = i(c, "id");
        double price = d(c, "realPrice");
        int code;
        String msg;
        if (!st.owns(u, c)) {
            code = 2;
            msg = "课程未购买";
        } else if (!st.isFree(c) && !AccountApi.verified(u)) {
            code = 3;
            msg = "未实名认证";
        } else if (!st.isFree(c) && !u.signedCourses.contains(id)) {
            code = 4;
            msg = "未签署协议";
        } else if (studied(st, u, id)) {
            code = 1;
            msg = "可以学习";
        } else {
            code = 5;
            msg = "尚未开始学习";
        }
        return fail(code, msg, m("status", code == 1 || code == 5 ? 1 : 0, "realPrice", price));
    }

    /** Null when the user may study the course, else the gate answer. */
    static Map<String, Object> denied(Store st, Store.User u, JsonObject c) {
        Map<String, Object> g = gate(st, u, c, null);
        int code = (Integer) g.get("code");
        return code == 1 || code == 5 ? null : g;
    }

    private static Object liveInfo(Store st, Store.User u, int lessonId, boolean replay) {
        for (JsonObject c : st.courses()) {
            for (JsonObject l : list(c, "lives")) {
                if (i(l, "lessonId") != lessonId) {
                    continue;
                }
                Map<String, Object> denied = denied(st, u, c);
                if (denied != null) {
                    return denied;
                }
                if (replay && s(l, "liveid").isEmpty()) {
                    return fail(1000, "暂未生成课件");
                }
                u.studied.add(i(c, "id"));
                return ok(m("domain", "127.0.0.1", "number", replay ? s(l, "recordid") : s(l, "liveroomIdGh"),
                        "userName", u.nickName, "joinPwd", s(l, "passWord"), "userId", u.id,
                        "lectureId", lessonId, "lectureName", s(l, "lessonName"),
                        "videoId", s(l, "liveid"), "studyLength", 0));
            }
        }
        return fail(2001, "课程不存在");
    }
}
