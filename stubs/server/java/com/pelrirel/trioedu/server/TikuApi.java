/*
 * Stand-in for the app's backend, which can't be had: the question bank — banks (free,
 * limited-free, paid), modules, subjects, papers with timed exercises and scores, chapters, daily
 * and smart practice, topics with options and analysis, the wrong-answer book, and statistics
 * computed from what the user answered.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.pelrirel.trioedu.server.Store.d;
import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.i;
import static com.pelrirel.trioedu.server.Store.list;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.ok;
import static com.pelrirel.trioedu.server.Store.s;

final class TikuApi {

    private static final String[][] TYPES = {
            {"radio", "TOPIC_TYPE_RADIO"}, {"multiple", "TOPIC_TYPE_MULTIPLE"},
            {"answer", "TOPIC_TYPE_ANSWER"}, {"case", "TOPIC_TYPE_CASE"}};

    private TikuApi() {
    }

    static void register(BackendServer srv, Store st) {
        // The banks shown to a user; a visitor (no login) has none, as the app's log-out event also shows.
        BackendServer.Handler banks = r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : r.user == null ? new ArrayList<JsonObject>() : list(st.tiku, "banks")) {
                out.add(bankItem(st, r.user, b));
            }
            return ok(out);
        };
        srv.route("POST", "api/v1.4/tiku/list", false, banks);
        srv.route("POST", "app/tikuIndex/category", false, banks);

        srv.route("POST", "/app/user/tikuInfo/categoryPayStatus", true, r -> {
            JsonObject b = bank(st, r.i("categoryId", 0));
            return b == null ? fail(10029, "数据为空") : ok(bankItem(st, r.user, b));
        });

        srv.route("POST", "api/v1.4/tiku/restDay", true, r -> {
            JsonObject b = bank(st, r.i("tikuId", 0));
            if (b == null) {
                return fail(10029, "数据为空");
            }
            return ok(m("day", i(b, "freeDays"), "restDay", restDay(b, r.user), "classType", courseNames(st, b)));
        });

        srv.route("POST", "api/v1.4/tiku/recordUserCheckTiku", true, r -> {
            JsonObject b = bank(st, r.i("tikuId", 0));
            if (b == null) {
                return fail(10029, "数据为空");
            }
            if (!r.user.tikuChecked.containsKey(i(b, "id"))) {
                r.user.tikuChecked.put(i(b, "id"), System.currentTimeMillis());
            }
            return ok(null, "记录成功");
        });

        srv.route("POST", "api/v1.4/tiku/relationClassType", true, r -> {
            JsonObject b = bank(st, r.i("tikuId", 0));
            if (b == null) {
                return fail(10029, "数据为空");
            }
            return ok(ownsLinked(st, r.user, b) ? new ArrayList<String>() : courseNames(st, b));
        });

        BackendServer.Handler modules = r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject mo : list(st.tiku, "modules")) {
                out.add(m("id", i(mo, "id"), "appSubjectName", s(mo, "appSubjectName"), "subjectName", s(mo, "subjectName")));
            }
            return ok(out);
        };
        srv.route("POST", "api/v1.4/tiku/type", false, modules);

        srv.route("POST", "api/userTiku/tikuTypeList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject mo : list(st.tiku, "modules")) {
                if (s(mo, "subjectName").startsWith("PAPER_TYPE_")) {
                    out.add(m("id", i(mo, "id"), "appSubjectName", s(mo, "appSubjectName"), "subjectName", s(mo, "subjectName"),
                            "webSubjectName", s(mo, "appSubjectName")));
                }
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject", false, r -> {
            JsonObject b = bank(st, r.i("tiKuId", 0));
            if (b == null) {
                return fail(10029, "数据为空");
            }
            Map<String, Object> denied = access(st, r.user, b);
            if (denied != null) {
                return denied;
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject sub : list(st.tiku, "subjects")) {
                if (i(sub, "tikuId") == i(b, "id")) {
                    out.add(m("id", i(sub, "id"), "subjectName", s(sub, "subjectName"), "tikuId", i(b, "id"), "check", false));
                }
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper", true, r -> {
            String type = r.s("paperType") == null ? "" : r.s("paperType");
            List<Object> out = new ArrayList<>();
            for (JsonObject p : list(st.tiku, "papers")) {
                if (st.tikuOfPaper(p) != r.i("tiKuId", 0) || i(p, "subjectId") != r.i("subjectId", 0)
                        || (!type.isEmpty() && !type.equals(s(p, "paperType")))) {
                    continue;
                }
                int done = 0;
                for (Store.Exercise e : st.exercises.values()) {
                    if (e.userId == r.user.id && e.paperId == i(p, "id") && e.finished) {
                        done++;
                    }
                }
                Store.Exercise last = st.lastExercise(r.user.id, i(p, "id"));
                Store.Exercise lastDone = null;
                for (Store.Exercise e : st.exercises.values()) {
                    if (e.userId == r.user.id && e.paperId == i(p, "id") && e.finished) {
                        lastDone = e;
                    }
                }
                out.add(m("id", i(p, "id"), "paperName", s(p, "paperName"), "paperType", s(p, "paperType"),
                        "totalExamTime", i(p, "totalExamTime"), "totalScore", (int) totalScore(p),
                        "alreadyDone", done, "lastScore", lastDone == null ? 0 : lastDone.score,
                        "lastUseTime", lastDone == null ? 0 : lastDone.useTime,
                        "process", last == null ? 0 : (last.finished ? 2 : 1),
                        "userExerciseId", last == null ? 0 : last.id));
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/chapter", true, r -> {
            List<Object> out = new ArrayList<>();
            int index = 0;
            for (JsonObject ch : list(st.tiku, "chapters")) {
                if (i(ch, "subjectId") != r.i("subjectId", 0) || !inBank(st, i(ch, "subjectId"), r.i("tikuId", 0))) {
                    continue;
                }
                List<Object> sections = new ArrayList<>();
                int total = 0;
                int doneAll = 0;
                int si = 0;
                for (JsonObject sec : list(ch, "sections")) {
                    List<Object> topics = new ArrayList<>();
                    int done = 0;
                    for (int id : Store.ints(sec, "topicIds")) {
                        topics.add(m("topicId", id, "id", id));
                        JsonObject t = st.topic(id);
                        if (t != null && st.isAnswered(t, r.user.answered)) {
                            done++;
                        }
                    }
                    total += topics.size();
                    doneAll += done;
                    sections.add(m("index", ++si, "id", i(sec, "id"), "sectionName", s(sec, "sectionName"),
                            "topicCount", topics.size(), "doneTopicCount", done, "tikuTopic", topics));
                }
                out.add(m("index", ++index, "id", i(ch, "id"), "chapterName", s(ch, "chapterName"),
                        "topicCount", total, "doneTopicCount", doneAll, "userExerciseId", 0, "tikuSections", sections));
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/day", true, r -> {
            List<JsonObject> sets = new ArrayList<>();
            for (JsonObject dset : list(st.tiku, "daily")) {
                if (i(dset, "subjectId") == r.i("subjectId", 0) && inBank(st, i(dset, "subjectId"), r.i("tikuId", 0))
                        && i(dset, "dayOffset") <= 0) {
                    sets.add(dset);
                }
            }
            Collections.sort(sets, (a, b) -> Integer.compare(i(b, "dayOffset"), i(a, "dayOffset")));
            List<Object> out = new ArrayList<>();
            for (JsonObject dset : sets) {
                String date = Store.date(Store.day(i(dset, "dayOffset")));
                List<Object> ids = new ArrayList<>();
                int k = 0;
                for (int id : Store.ints(dset, "topicIds")) {
                    ids.add(m("id", i(dset, "id") * 100 + (++k), "tikuCategoryId", r.i("tikuId", 0), "tikuTopicId", i(dset, "id"),
                            "topicId", id, "releaseTime", date, "subjectId", i(dset, "subjectId"), "date", date));
                }
                out.add(m("id", i(dset, "id"), "tikuCategoryId", r.i("tikuId", 0), "tikuTopicId", i(dset, "id"),
                        "releaseTime", date, "subjectId", i(dset, "subjectId"), "date", date, "topicIds", ids));
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/ai/exercise/index", true, r -> {
            int subjectId = r.i("subjectId", 0);
            int all = st.topicsOf(r.i("tikuId", 0), subjectId).size();
            int wrong = wrongTopics(st, r.user, r.i("tikuId", 0), subjectId, null).size();
            return ok(java.util.Arrays.asList(
                    m("title", "随机练习", "allTopics", all, "type", 0),
                    m("title", "错题随机练习", "allTopics", wrong, "type", 1)));
        });

        srv.route("POST", "api/v1.4/tiku/subject/ai/exercise/config", true, r -> ok(st.tiku.getAsJsonObject("aiConfig")));

        srv.route("POST", "api/v1.4/tiku/subject/ai/exercise", true, r -> {
            int tikuId = r.i("tikuId", 0);
            int subjectId = r.i("subjectId", 0);
            String type = r.s("topicType");
            List<JsonObject> pool = r.i("type", 0) == 1
                    ? wrongTopics(st, r.user, tikuId, subjectId, null) : st.topicsOf(tikuId, subjectId);
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject t : pool) {
                if (type == null || type.isEmpty() || type.equals(s(t, "topicType"))) {
                    chosen.add(t);
                }
            }
            Collections.shuffle(chosen, st.random);
            int n = r.i("topicNum", 0);
            if (n > 0 && chosen.size() > n) {
                chosen = chosen.subList(0, n);
            }
            return ok(titles(chosen, 0, null));
        });

        srv.route("POST", "api/v1.4/tiku/subject/error/book", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : TYPES) {
                out.add(m("type", t[0], "count",
                        wrongTopics(st, r.user, r.i("tikuId", 0), r.i("subjectId", 0), t[1]).size()));
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/error/book/start", true, r ->
                ok(titles(wrongTopics(st, r.user, r.i("tikuId", 0), r.i("subjectId", 0), r.s("topicType")), 0, null)));

        srv.route("POST", "api/v1.4/tiku/subject/add/error/book", true, r -> {
            JsonObject t = st.topic(r.i("topicId", 0));
            if (t == null) {
                return fail(7002, "问题不存在");
            }
            Store.Wrong w = new Store.Wrong();
            w.topicId = i(t, "id");
            w.answer = r.s("userAnswer") == null ? "" : r.s("userAnswer");
            w.time = System.currentTimeMillis();
            r.user.wrongBook.remove(w.topicId);
            r.user.wrongBook.put(w.topicId, w);
            r.user.answered.put(w.topicId, w.answer);
            return ok(null, "添加成功");
        });

        srv.route("POST", "api/v1.4/tiku/subject/remove/error/book", true, r -> {
            if (r.user.wrongBook.remove(r.i("topicId", 0)) == null) {
                return fail(10029, "错题不存在");
            }
            return ok(null, "移除成功");
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/topicIds", true, r -> {
            JsonObject p = st.paper(r.i("paperId", 0));
            if (p == null) {
                return fail(10029, "试卷不存在");
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject pt : list(p, "topics")) {
                JsonObject t = st.topic(i(pt, "topicId"));
                out.add(m("topicId", i(pt, "topicId"), "paperId", i(p, "id"), "topicScore", d(pt, "score"),
                        "topicType", s(t, "topicType")));
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/start", true, r -> {
            JsonObject p = st.paper(r.i("paperId", 0));
            if (p == null) {
                return fail(10029, "试卷不存在");
            }
            Map<String, Object> denied = access(st, r.user, bank(st, st.tikuOfPaper(p)));
            if (denied != null) {
                return denied;
            }
            Store.Exercise e = st.exercises.get(r.i("userExerciseId", -1));
            if (r.i("process", 0) != 1 || e == null || e.userId != r.user.id || e.paperId != i(p, "id") || e.finished) {
                e = new Store.Exercise();
                e.id = st.nextId();
                e.userId = r.user.id;
                e.paperId = i(p, "id");
                e.startTime = System.currentTimeMillis();
                st.exercises.put(e.id, e);
            }
            List<JsonObject> pts = list(p, "topics");
            int index = 0;
            for (int k = 0; k < pts.size(); k++) {
                if (!st.isAnswered(st.topic(i(pts.get(k), "topicId")), e.answers)) {
                    index = k;
                    break;
                }
            }
            JsonObject t = st.topic(i(pts.get(index), "topicId"));
            return ok(m("tikuTopic", topicJson(st, t, e.answers, e, index, pts.size()),
                    "exercise", m("id", e.id, "paperId", e.paperId, "useTime", e.useTime, "process", index,
                            "alreadyDone", e.answers.size())));
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/topic", true, r -> {
            JsonObject t = st.topic(r.i("topicId", 0));
            if (t == null) {
                return fail(7002, "问题不存在");
            }
            Store.Exercise e = st.exercises.get(r.i("userExerciseId", -1));
            if (e != null && e.userId != r.user.id) {
                e = null;
            }
            Map<Integer, String> answers = new java.util.HashMap<>();
            int index = 0;
            int total = 1;
            if (e != null) {
                answers.putAll(e.answers);
                List<JsonObject> pts = list(st.paper(e.paperId), "topics");
                total = pts.size();
                for (int k = 0; k < pts.size(); k++) {
                    if (i(pts.get(k), "topicId") == i(t, "id")) {
                        index = k;
                    }
                }
            } else {
                Store.Wrong w = r.user.wrongBook.get(i(t, "id"));
                if (w != null) {
                    answers.put(i(t, "id"), w.answer);
                }
            }
            return ok(topicJson(st, t, answers, e, index, total));
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/answers", true, r -> {
            JsonElement body;
            try {
                body = new JsonParser().parse(r.body);
            } catch (RuntimeException ex) {
                return fail(501, "请求参数错误");
            }
            if (!body.isJsonArray()) {
                return fail(501, "请求参数错误");
            }
            JsonArray items = body.getAsJsonArray();
            for (JsonElement el : items) {
                JsonObject a = el.getAsJsonObject();
                Map<String, Object> bad = saveAnswer(st, r.user, i(a, "userExerciseId"), i(a, "topicId"),
                        s(a, "userAnswer"), i(a, "useTime"));
                if (bad != null) {
                    return bad;
                }
            }
            return ok(null, "提交成功");
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/answer", true, r -> {
            Map<String, Object> bad = saveAnswer(st, r.user, r.i("userExerciseId", 0), r.i("topicId", 0),
                    r.s("userAnswer") == null ? "" : r.s("userAnswer"), r.i("useTime", 0));
            return bad != null ? bad : ok(null, "提交成功");
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/is/finish", true, r -> {
            Store.Exercise e = mine(st, r.user, r.i("userExerciseId", -1));
            if (e == null) {
                return fail(10029, "答题记录不存在");
            }
            int left = 0;
            for (JsonObject pt : list(st.paper(e.paperId), "topics")) {
                if (!st.isAnswered(st.topic(i(pt, "topicId")), e.answers)) {
                    left++;
                }
            }
            return ok(left);
        });

        srv.route("POST", "api/v1.4/tiku/subject/paper/finish", true, r -> {
            Store.Exercise e = mine(st, r.user, r.i("userExerciseId", -1));
            if (e == null) {
                return fail(10029, "答题记录不存在");
            }
            if (e.finished) {
                return fail(13, "试卷已交卷");
            }
            e.useTime = Math.max(e.useTime, r.i("userTime", 0));
            e.score = score(st, e);
            e.finished = true;
            e.finishTime = System.currentTimeMillis();
            return ok(m("score", e.score, "userExerciseId", e.id), "交卷成功");
        });

        srv.route("POST", "api/userTiku/tikuList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : list(st.tiku, "banks")) {
                if (practised(st, r.user, i(b, "id"))) {
                    out.add(m("id", i(b, "id"), "name", s(b, "tikuName"), "tikuName", s(b, "tikuName"), "type", i(b, "type")));
                }
            }
            return ok(out);
        });

        srv.route("POST", "api/userTiku/answerCount", true, r -> {
            int bankId = r.i("categoryId", 0);
            int total = 0;
            int answered = 0;
            int right = 0;
            for (JsonObject t : st.topicsOf(bankId, 0)) {
                total++;
                if (st.isAnswered(t, r.user.answered)) {
                    answered++;
                    if (st.isRight(t, r.user.answered)) {
                        right++;
                    }
                }
            }
            return ok(m("totalCount", total, "userTotalCount", answered, "trueCount", right,
                    "falseCount", answered - right, "accuracy", answered == 0 ? 0d : right / (double) answered));
        });

        srv.route("POST", "api/userTiku/paperList", true, r -> {
            List<Object> out = new ArrayList<>();
            String type = r.s("paperType") == null ? "" : r.s("paperType");
            List<Store.Exercise> all = new ArrayList<>(st.exercises.values());
            for (int k = all.size() - 1; k >= 0; k--) {
                Store.Exercise e = all.get(k);
                JsonObject p = st.paper(e.paperId);
                if (e.userId != r.user.id || !e.finished || p == null || st.tikuOfPaper(p) != r.i("categoryId", 0)
                        || (!type.isEmpty() && !type.equals(s(p, "paperType")))) {
                    continue;
                }
                out.add(m("id", e.id, "paperId", e.paperId, "paperName", s(p, "paperName"),
                        "examTime", Store.dateTime(e.finishTime), "examDurationTime", i(p, "totalExamTime"),
                        "score", e.score, "useTime", e.useTime));
            }
            return ok(out);
        });

        srv.route("POST", "api/userTiku/viewResult", true, r -> {
            Store.Exercise e = mine(st, r.user, r.i("exerciseId", -1));
            if (e == null || !e.finished) {
                return fail(10029, "答题记录不存在");
            }
            JsonObject p = st.paper(e.paperId);
            int right = 0;
            List<Object> items = new ArrayList<>();
            for (JsonObject pt : list(p, "topics")) {
                JsonObject t = st.topic(i(pt, "topicId"));
                boolean ok = st.isRight(t, e.answers);
                if (ok) {
                    right++;
                }
                items.add(m("topicId", i(t, "id"), "userAnswer", e.answers.containsKey(i(t, "id")) ? e.answers.get(i(t, "id")) : "",
                        "answer", Store.correct(t), "right", ok));
            }
            return ok(m("exerciseId", e.id, "paperId", e.paperId, "paperName", s(p, "paperName"),
                    "paperType", s(p, "paperType"), "score", e.score, "totalScore", totalScore(p),
                    "useTime", e.useTime, "rightCount", right, "topicCount", items.size(), "topics", items));
        });

        BackendServer.Handler practice = r -> {
            List<Object> out = new ArrayList<>();
            int bankId = r.i("categoryId", 0);
            boolean historyOnly = r.path.contains("history");
            for (JsonObject sub : list(st.tiku, "subjects")) {
                if (i(sub, "tikuId") != bankId) {
                    continue;
                }
                List<Object> units = new ArrayList<>();
                int started = 0;
                int finished = 0;
                for (JsonObject ch : list(st.tiku, "chapters")) {
                    if (i(ch, "subjectId") != i(sub, "id")) {
                        continue;
                    }
                    int totalTopics = 0;
                    int done = 0;
                    for (JsonObject sec : list(ch, "sections")) {
                        for (int id : Store.ints(sec, "topicIds")) {
                            totalTopics++;
                            if (st.isAnswered(st.topic(id), r.user.answered)) {
                                done++;
                            }
                        }
                    }
                    if (done > 0) {
                        started++;
                    }
                    if (done > 0 && done == totalTopics) {
                        finished++;
                    }
                    if (!historyOnly || done > 0) {
                        units.add(m("subjectId", i(ch, "id"), "subjectName", s(ch, "chapterName"), "totalTopic", totalTopics,
                                "finishTopic", done, "finishStatus", done == 0 ? 1 : (done < totalTopics ? 2 : 3),
                                "exerciseId", 0));
                    }
                }
                if (historyOnly && units.isEmpty()) {
                    continue;
                }
                int status = started == 0 ? 2 : (finished == units.size() ? 4 : 3);
                out.add(m("itemSecondId", i(sub, "id"), "itemSecondCode", "S" + i(sub, "id"),
                        "itemSecondName", s(sub, "subjectName"), "status", status, "exerciseId", 0, "subjects", units));
            }
            if (historyOnly) {
                // the history is paged: pageNumber from 1, pageSize rows a page
                return ok(Store.page(out, r.i("pageNumber", 1), r.i("pageSize", 10)).get("data"));
            }
            return ok(out);
        };
        srv.route("POST", "app/user/tikuUserExercise/history", true, practice);
        srv.route("POST", "app/user/tikuInfo/subjects", true, practice);
    }

    // ---- helpers ----

    static JsonObject bank(Store st, int id) {
        return Store.find(list(st.tiku, "banks"), "id", id);
    }

    private static Map<String, Object> bankItem(Store st, Store.User u, JsonObject b) {
        return m("id", i(b, "id"), "categoryId", i(b, "id"), "tikuName", s(b, "tikuName"), "tikuDesc", s(b, "tikuDesc"), "type", i(b, "type"),
                "status", u != null && access(st, u, b) == null ? 1 : 0);
    }

    private static boolean inBank(Store st, int subjectId, int bankId) {
        JsonObject sub = st.subject(subjectId);
        return sub != null && (bankId <= 0 || i(sub, "tikuId") == bankId);
    }

    private static List<String> courseNames(Store st, JsonObject b) {
        List<String> out = new ArrayList<>();
        for (int id : Store.ints(b, "courseIds")) {
            JsonObject c = st.course(id);
            if (c != null) {
                out.add(s(c, "name"));
            }
        }
        return out;
    }

    private static boolean ownsLinked(Store st, Store.User u, JsonObject b) {
        for (int id : Store.ints(b, "courseIds")) {
            if (u.courses.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** Days left of a limited-free bank; the free time starts at the user's first visit. */
    private static int restDay(JsonObject b, Store.User u) {
        int days = i(b, "freeDays");
        Long first = u.tikuChecked.get(i(b, "id"));
        if (first == null) {
            return days;
        }
        return (int) Math.max(0, days - (System.currentTimeMillis() - first) / Store.DAY);
    }

    /** Null when the user may practise in the bank, else the refusal. */
    private static Map<String, Object> access(Store st, Store.User u, JsonObject b) {
        if (b == null) {
            return fail(10029, "数据为空");
        }
        int type = i(b, "type");
        if (type == 0 || type == 2) {
            return null;
        }
        if (u == null) {
            return fail(90001, "登录过期,请重新登录");
        }
        if (ownsLinked(st, u, b) || (type == 1 && restDay(b, u) > 0)) {
            return null;
        }
        return fail(0, "请先购买相关课程");
    }

    private static Store.Exercise mine(Store st, Store.User u, int id) {
        Store.Exercise e = st.exercises.get(id);
        return e != null && e.userId == u.id ? e : null;
    }

    private static boolean practised(Store st, Store.User u, int bankId) {
        for (Integer id : u.answered.keySet()) {
            JsonObject t = st.topic(id);
            JsonObject parent = st.parentOf(id);
            if (st.tikuOfTopic(parent != null ? parent : t) == bankId) {
                return true;
            }
        }
        return false;
    }

    private static double totalScore(JsonObject p) {
        double sum = 0;
        for (JsonObject pt : list(p, "topics")) {
            sum += d(pt, "score");
        }
        return sum;
    }

    /** Choice topics score in full when right; a case topic splits its score over its sub-questions. */
    private static double score(Store st, Store.Exercise e) {
        double sum = 0;
        for (JsonObject pt : list(st.paper(e.paperId), "topics")) {
            JsonObject t = st.topic(i(pt, "topicId"));
            double value = d(pt, "score");
            if (Store.isChoice(t)) {
                if (st.isRight(t, e.answers)) {
                    sum += value;
                }
            } else {
                List<JsonObject> children = list(t, "children");
                for (JsonObject c : children) {
                    String a = e.answers.get(i(c, "id"));
                    if (Store.isChoice(c) && a != null && a.equals(Store.correct(c))) {
                        sum += value / children.size();
                    }
                }
            }
        }
        return Math.round(sum * 10) / 10.0;
    }

    private static Map<String, Object> saveAnswer(Store st, Store.User u, int exerciseId, int topicId, String answer, int useTime) {
        Store.Exercise e = mine(st, u, exerciseId);
        if (e == null) {
            return fail(10029, "答题记录不存在");
        }
        if (e.finished) {
            return fail(13, "试卷已交卷");
        }
        if (st.topic(topicId) == null) {
            return fail(7002, "问题不存在");
        }
        e.answers.put(topicId, answer == null ? "" : answer);
        e.useTime = Math.max(e.useTime, useTime);
        if (answer != null && !answer.isEmpty()) {
            u.answered.put(topicId, answer);
        }
        return null;
    }

    /** Wrong-book topics of a bank/subject, optionally of one topic type, in the order added. */
    private static List<JsonObject> wrongTopics(Store st, Store.User u, int bankId, int subjectId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Wrong w : u.wrongBook.values()) {
            JsonObject t = st.topic(w.topicId);
            JsonObject parent = st.parentOf(w.topicId);
            if (parent != null) {
                t = parent;
            }
            if (t == null || out.contains(t)) {
                continue;
            }
            if ((bankId > 0 && st.tikuOfTopic(t) != bankId) || (subjectId > 0 && i(t, "subjectId") != subjectId)) {
                continue;
            }
            if (type == null || type.isEmpty() || type.equals(s(t, "topicType"))) {
                out.add(t);
            }
        }
        return out;
    }

    /** TopicTitleListBean rows. */
    private static List<Object> titles(List<JsonObject> topics, int paperId, Double score) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : topics) {
            out.add(m("topicId", i(t, "id"), "paperId", paperId, "topicScore", score == null ? 0d : score,
                    "topicType", s(t, "topicType")));
        }
        return out;
    }

    private static List<Object> options(JsonObject t) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : list(t, "options")) {
            out.add(m("optionNo", s(o, "optionNo"), "optionName", s(o, "optionName"), "correctFlag", i(o, "correct"),
                    "isSelect", 0));
        }
        return out;
    }

    /** Topic HTML with the image names it holds (src="name.png") as URLs served here. */
    private static String html(Store st, String html) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("src=\"([^\"]*)\"").matcher(html);
        StringBuffer sb = new StringBuffer();
        while (mt.find()) {
            mt.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement("src=\"" + st.url(mt.group(1)) + "\""));
        }
        mt.appendTail(sb);
        return sb.toString();
    }

    /**
     * AnswerTopicBean: "id" is the topic id; case topics carry their sub-questions in topicList, a written
     * question standing alone the row that takes its answer.
     */
    private static Map<String, Object> topicJson(Store st, JsonObject t, Map<Integer, String> answers, Store.Exercise e,
                                                 int index, int total) {
        Map<String, Object> out = m("id", i(t, "id"), "topicName", html(st, s(t, "topicName")), "topicType", s(t, "topicType"),
                "analyseWord", s(t, "analyseWord"), "answer", Store.correct(t),
                "userAnswer", answers.containsKey(i(t, "id")) ? answers.get(i(t, "id")) : "",
                "orderNum", index + 1, "upFlag", index > 0 ? 1 : 0, "nextFlag", index < total - 1 ? 1 : 0,
                "examTime", e == null ? 0 : e.useTime, "choiceOption", options(t));
        if (e != null) {
            out.put("exerciseId", e.id);
        }
        List<JsonObject> rows = list(t, "children");
        if (rows.isEmpty() && !Store.isChoice(t)) {
            rows = java.util.Collections.singletonList(t); // a written question standing alone: its own answer row
        }
        List<Object> children = new ArrayList<>();
        for (JsonObject c : rows) {
            children.add(m("topicId", i(c, "id"), "id", i(c, "id"), "parentId", i(t, "id"),
                    "topicName", html(st, s(c, "topicName")), "topicType", s(c, "topicType"), "analyseWord", s(c, "analyseWord"),
                    "answer", Store.correct(c), "userAnswer", answers.containsKey(i(c, "id")) ? answers.get(i(c, "id")) : "",
                    "choiceOption", options(c)));
        }
        out.put("topicList", children);
        return out;
    }
}
