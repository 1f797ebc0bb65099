// Stand-in backend handlers for the team, messages, chat support, workbench, follow-ups, health records and reviews.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import static server.StandInServer.fail;
import static server.StandInServer.now;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.str;

final class WorkRoutes {

    private WorkRoutes() {
    }

    static void register(StandInServer s) {
        // ---- team: invites {from, to, msg, status 2 invited / 1 accepted / -1 refused} ----
        // With keywords/department_id/page: a search of all doctors; with none: my team.
        s.route("/doctor/searchdoctor", c -> {
            String me = str(s.doctor(c, "doctor_id"), "id");
            boolean search = c.params.containsKey("keywords") || c.params.containsKey("page")
                    || c.params.containsKey("department_id");
            long department = c.num("department_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.rows("doctors", d -> true)) {
                JsonObject card = DoctorRoutes.card(s, d);
                int status = teamStatus(s, me, str(d, "id"));
                String text = str(card, "name") + str(card, "nickname") + str(card, "hospital_name")
                        + str(card, "department_name") + str(card, "goodat");
                if (search ? (department <= 0 || num(d, "department_id") == department) && text.contains(c.get("keywords"))
                        : status != 0 && !str(d, "id").equals(me)) {
                    card.addProperty("team_status", status);
                    found.add(card);
                }
            }
            return StandInServer.page(found, c);
        });
        s.route("/doctor/doctorteamadd", c -> {
            JsonObject me = s.doctor(c, "doctor_id");
            JsonObject to = s.need("doctors", "id", c.get("bind_doctor_id"), "医生不存在");
            if (to == me) {
                throw fail("不能邀请自己");
            }
            JsonObject invite = invite(s, str(me, "id"), str(to, "id"));
            if (invite != null && num(invite, "status") != -1) {
                throw fail(num(invite, "status") == 1 ? "该医生已在您的团队中" : "已邀请该医生，请等待回复");
            }
            if (invite == null) {
                invite = obj("from", me.get("id"), "to", to.get("id"));
                s.table("invites").add(invite);
            }
            invite.addProperty("msg", c.get("msg"));
            invite.addProperty("status", 2);
            JsonObject card = DoctorRoutes.card(s, me);
            s.table("messages").add(obj("id", s.nextId("messages", "id"), "did", to.get("id"), "type", 3,
                    "content", c.get("msg"), "createtime", now(), "is_read", 0, "is_accept", 0,
                    "from_id", me.get("id"), "from_name", str(card, "name"), "from_face", str(card, "face"),
                    "hospital_name", str(card, "hospital_name"), "department_name", str(card, "department_name"),
                    "nickname", str(card, "nickname")));
            c.message = "邀请已发送";
            return null;
        });
        s.route("/messageslogs/doctorteamaccept", c -> {
            JsonObject me = s.doctor(c, "did");
            long status = c.num("status", 0);
            JsonObject invite = invite(s, c.get("bid"), str(me, "id"));
            if (invite == null || num(invite, "status") != 2 || (status != 1 && status != -1)) {
                throw fail("邀请不存在或已处理");
            }
            invite.addProperty("status", status);
            for (JsonObject m : messages(s, me, 3)) {
                if (str(m, "from_id").equals(c.get("bid")) && num(m, "is_accept") == 0) {
                    m.addProperty("is_accept", status);
                }
            }
            c.message = status == 1 ? "已接受邀请" : "已拒绝邀请";
            return null;
        });

        // ---- messages {id, did, type 1 system / 3 team, content, createtime, is_read, is_accept, from_*} ----
        s.route("/messageslogs/messagepanel", c -> {
            JsonObject me = s.doctor(c, "did");
            JsonArray out = new JsonArray();
            for (int type : new int[]{3, 1}) {
                List<JsonObject> list = messages(s, me, type);
                out.add(obj("count", list.stream().filter(m -> num(m, "is_read") == 0).count(),
                        "message", list.isEmpty() ? "" : str(list.get(0), "content"),
                        "time", list.isEmpty() ? 0 : num(list.get(0), "createtime")));
            }
            return out;
        });
        s.route("/messageslogs/messagelist", c ->
                StandInServer.page(messages(s, s.doctor(c, "did"), c.num("type", 1)), c));
        s.route("/messageslogs/readmessage", c -> {
            ownMessage(s, c).addProperty("is_read", 1);
            return null;
        });
        s.route("/messageslogs/delmessage", c -> {
            s.table("messages").remove(ownMessage(s, c));
            c.message = "删除成功";
            return null;
        });

        // ---- chat support: services {did, uid (IM name), is_home_doc, serve_type, ended}, reports ----
        s.route("/messageslogs/userserve", c -> {
            String me = str(s.doctor(c, "did"), "id");
            Set<String> uids = new HashSet<>(Arrays.asList(c.get("uid").split(",")));
            JsonArray out = new JsonArray();
            for (JsonObject v : s.rows("services", v -> str(v, "did").equals(me) && num(v, "ended") == 0
                    && uids.contains(str(v, "uid")))) {
                out.add(obj("uid", str(v, "uid"), "is_home_doc", str(v, "is_home_doc"), "serve_type", str(v, "serve_type")));
            }
            return out;
        });
        s.route("/messageslogs/endtalk", c -> {
            String me = str(s.doctor(c, "did"), "id");
            List<JsonObject> open = s.rows("services", v -> str(v, "did").equals(me) && num(v, "ended") == 0
                    && str(v, "uid").equals(c.get("uid")));
            if (open.isEmpty()) {
                throw fail("没有进行中的服务");
            }
            open.forEach(v -> v.addProperty("ended", 1));
            c.message = "服务已结束";
            return null;
        });
        s.route("/messageslogs/getreport", c -> s.need("reports", "report_id", c.get("report_id"), "报告不存在"));

        // ---- workbench ----
        s.route("/workbench/index", c -> {
            JsonObject me = s.doctor(c, "did");
            String id = str(me, "id");
            JsonObject card = DoctorRoutes.card(s, me);
            List<JsonObject> reviews = s.rows("reviews", r -> str(r, "did").equals(id));
            long good = reviews.stream().filter(r -> num(r, "startnum") >= 4).count();
            List<JsonObject> services = s.rows("services", v -> str(v, "did").equals(id));
            return obj("face", str(card, "face"), "name", str(card, "name"), "nickname", str(card, "nickname"),
                    "fans", String.valueOf(services.size()),
                    "rate", String.valueOf(reviews.isEmpty() ? 0 : good * 100 / reviews.size()),
                    "income", str(DoctorRoutes.finance(s, me), "account_total"),
                    "comment", String.valueOf(reviews.size()),
                    "new_comment", String.valueOf(reviews.stream().filter(r -> str(reply(r), "content").isEmpty()).count()),
                    "new_family_doctor", String.valueOf(services.stream().filter(v -> num(v, "ended") == 0
                            && str(v, "is_home_doc").equals("1")).count()),
                    "new_health_inquiry", String.valueOf(services.stream().filter(v -> num(v, "ended") == 0
                            && str(v, "is_home_doc").equals("0")).count()));
        });
        // A PNG whose modules are drawn from the doctor's share URL (state "share_url" + id).
        s.route("/workbench/phpqrcode", c -> {
            String text = str(s.state(), "share_url") + str(s.doctor(c, "did"), "id");
            int size = (int) Math.max(c.num("codesize", 200), 29);
            int cell = size / 29;
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            // In this stub the 29 by 29 pattern is random bits from a Random seeded with the
            // text's hashCode. The same URL always gives the same picture, but the picture does
            // not encode the URL the way a real QR code does, so it cannot be scanned.
            Random bits = new Random(text.hashCode());
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    image.setRGB(x, y, 0xFFFFFF);
                }
            }
            for (int my = 0; my < 29; my++) {
                for (int mx = 0; mx < 29; mx++) {
                    if (bits.nextBoolean()) {
                        for (int y = my * cell; y < (my + 1) * cell; y++) {
                            for (int x = mx * cell; x < (mx + 1) * cell; x++) {
                                image.setRGB(x, y, 0);
                            }
                        }
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            c.raw = png.toByteArray();
            c.rawType = "image/png";
            return null;
        });

        // ---- follow-ups {id, did, uid, wife_id, baby_id, type_id, follow_at, created_at, state 1/2, report} ----
        s.route("/workbench/followtype", c -> s.table("follow_types"));
        s.route("/workbench/userinfobyidnumber", c -> {
            JsonObject p = s.need("patients", "idnumber", c.get("idnumber"), "未找到该用户");
            return obj("uid", num(p, "uid"), "wife_id", num(p, "wife_id"), "baby_id", num(p, "baby_id"),
                    "truename", str(p, "truename"), "gender", str(p, "gender"), "age", str(p, "age"),
                    "idnumber", str(p, "idnumber"));
        });
        s.route("/workbench/doctorfollow", c -> {
            JsonObject me = s.doctor(c, "did");
            JsonObject p = s.need("patients", "uid", c.get("uid"), "患者不存在");
            JsonObject type = s.need("follow_types", "id", c.get("followTypeId"), "请选择随访类型");
            long at = c.num("followTime", 0);
            if (at <= 0) {
                throw fail("请选择随访时间");
            }
            s.table("follows").add(obj("id", s.nextId("follows", "id"), "did", me.get("id"), "uid", p.get("uid"),
                    "wife_id", c.num("wifeId", 0), "baby_id", c.num("babyId", 0), "type_id", type.get("id"),
                    "follow_at", at > 100000000000L ? at / 1000 : at, "created_at", now(), "state", 1, "report", ""));
            c.message = "创建成功";
            return null;
        });
        s.route("/workbench/doctorfollowlist", c -> {
            String me = str(s.doctor(c, "did"), "id");
            long state = c.num("state", 0);
            List<JsonObject> all = s.rows("follows", f -> str(f, "did").equals(me));
            all.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject f : all) {
                if (state == 0 || num(f, "state") == state) {
                    JsonObject p = s.row("patients", "uid", str(f, "uid"));
                    shown.add(obj("id", num(f, "id"), "age", str(p, "age"), "truename", str(p, "truename"),
                            "face", str(p, "face"), "gender", str(p, "gender"), "follow_type", typeName(s, f),
                            "created_at", num(f, "created_at"), "state", num(f, "state")));
                }
            }
            JsonObject out = StandInServer.page(shown, c);
            out.addProperty("all_count", all.size());
            out.addProperty("going_count", all.stream().filter(f -> num(f, "state") == 1).count());
            out.addProperty("finish_count", all.stream().filter(f -> num(f, "state") == 2).count());
            out.addProperty("page", c.get("page"));
            return out;
        });
        s.route("/workbench/followdetail", c -> {
            JsonObject f = ownFollow(s, c);
            JsonObject p = s.row("patients", "uid", str(f, "uid"));
            return obj("follow_at", num(f, "follow_at"), "truename", str(p, "truename"), "age", str(p, "age"),
                    "gender", str(p, "gender"), "idnumber", str(p, "idnumber"), "follow_report", str(f, "report"),
                    "follow_type", typeName(s, f));
        });
        s.route("/workbench/doctorfollowreport", c -> {
            JsonObject f = ownFollow(s, c);
            if (c.get("reportContent").isEmpty()) {
                throw fail("请输入随访报告");
            }
            f.addProperty("report", c.get("reportContent"));
            f.addProperty("state", 2);
            c.message = "保存成功";
            return null;
        });

        // ---- health records: patients (uid or wife_id names one), records {id, uid, bid, ...} ----
        s.route("/workbench/healthrecord", c -> {
            JsonObject p = patient(s, c.get("uid"));
            String bid = c.get("bid");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : s.rows("records", r -> str(r, "uid").equals(str(p, "uid"))
                    && (bid.isEmpty() || bid.equals("0") || str(r, "bid").equals(bid)))) {
                String day = str(r, "curetime");
                items.add(obj("id", num(r, "id"), "createtime_year", day.substring(0, 4),
                        "createtime_month_day", day.substring(5), "doctor_name", str(r, "doctor_name"),
                        "doctor_nickname", str(r, "doctor_nickname"), "disease", str(r, "disease"),
                        "hospital_name", str(r, "hospital_name")));
            }
            JsonObject out = StandInServer.page(items, c);
            out.add("user_info", obj("truename", str(p, "truename"), "gender", str(p, "gender"), "age", str(p, "age"),
                    "mobile", str(p, "mobile")));
            return out;
        });
        s.route("/workbench/basicuserinfo", c -> {
            JsonObject p = patient(s, c.get("uid"));
            JsonObject out = obj("truename", str(p, "truename"), "idnumber", str(p, "idnumber"), "mobile", str(p, "mobile"));
            for (String key : new String[]{"family_medical_history", "personal_history", "surgical_history",
                    "drug_allergy", "food_allergy"}) {
                out.add(key, p.has(key) ? p.get(key) : obj("is_perfect", "true", "tagstxt", ""));
            }
            return out;
        });
        s.route("/workbench/onemedicalrecord", c -> {
            JsonObject r = s.need("records", "id", c.get("rid"), "病历不存在");
            return obj("curetime", str(r, "curetime"), "doctor_name", str(r, "doctor_name"),
                    "hospital_name", str(r, "hospital_name"), "sick_describe", obj("txt", str(r, "sick_describe")),
                    "disease", obj("txt", str(r, "disease")), "doctor_advice", obj("txt", str(r, "doctor_advice")),
                    "medication", obj("txt", str(r, "medication")),
                    "inspection", obj("imgs", r.has("imgs") ? r.get("imgs") : new JsonArray()));
        });
        s.route("/workbench/healthinquiryreport", c -> {
            JsonObject me = s.doctor(c, "did");
            return obj("service_time", me.get("best_time"), "health_inquiry", StandInServer.page(
                    s.rows("health_inquiry", h -> str(h, "did").equals(str(me, "id"))), c).get("list"));
        });

        // ---- reviews {cid, did, face, truename, startnum, content, created_at, reply_comment} ----
        s.route("/workbench/doctorreplylist", c -> {
            String me = str(s.doctor(c, "did"), "id");
            List<JsonObject> list = s.rows("reviews", r -> str(r, "did").equals(me));
            list.sort((a, b) -> Long.compare(num(b, "created_at"), num(a, "created_at")));
            list.forEach(r -> r.add("reply_comment", reply(r)));
            return StandInServer.page(list, c);
        });
        s.route("/workbench/doctorreply", c -> {
            JsonObject me = s.doctor(c, "did");
            JsonObject r = s.row("reviews", "cid", c.get("cid"));
            if (r == null || !str(r, "did").equals(str(me, "id"))) {
                throw fail("评价不存在");
            }
            if (c.get("content").isEmpty()) {
                throw fail("请输入回复内容");
            }
            r.add("reply_comment", obj("content", c.get("content"), "created_at", now()));
            c.message = "回复成功";
            return null;
        });
    }

    /** 0 none, 2 invited, 1 accepted, -1 refused: invites from me, or accepted ones to me. */
    private static int teamStatus(StandInServer s, String me, String other) {
        JsonObject mine = invite(s, me, other);
        if (mine != null) {
            return (int) num(mine, "status");
        }
        JsonObject theirs = invite(s, other, me);
        return theirs != null && num(theirs, "status") == 1 ? 1 : 0;
    }

    private static JsonObject invite(StandInServer s, String from, String to) {
        List<JsonObject> found = s.rows("invites", i -> str(i, "from").equals(from) && str(i, "to").equals(to));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The doctor's messages of one type, newest first. */
    private static List<JsonObject> messages(StandInServer s, JsonObject me, long type) {
        List<JsonObject> list = s.rows("messages", m -> str(m, "did").equals(str(me, "id")) && num(m, "type") == type);
        list.sort((a, b) -> num(a, "createtime") != num(b, "createtime")
                ? Long.compare(num(b, "createtime"), num(a, "createtime")) : Long.compare(num(b, "id"), num(a, "id")));
        return list;
    }

    private static JsonObject ownMessage(StandInServer s, StandInServer.Call c) {
        JsonObject m = s.row("messages", "id", c.get("mid"));
        if (m == null || !str(m, "did").equals(str(s.doctor(c, "did"), "id"))) {
            throw fail("消息不存在");
        }
        return m;
    }

    private static JsonObject ownFollow(StandInServer s, StandInServer.Call c) {
        JsonObject f = s.row("follows", "id", c.get("fid"));
        if (f == null || !str(f, "did").equals(str(s.doctor(c, "did"), "id"))) {
            throw fail("随访不存在");
        }
        return f;
    }

    private static String typeName(StandInServer s, JsonObject follow) {
        return str(s.row("follow_types", "id", str(follow, "type_id")), "name");
    }

    private static JsonObject patient(StandInServer s, String uid) {
        List<JsonObject> found = s.rows("patients", p -> str(p, "uid").equals(uid) || str(p, "wife_id").equals(uid));
        if (found.isEmpty()) {
            throw fail("用户不存在");
        }
        return found.get(0);
    }

    /** The review's reply, {content:"", created_at:0} until there is one. */
    private static JsonObject reply(JsonObject review) {
        return review.has("reply_comment") && review.get("reply_comment").isJsonObject()
                ? review.getAsJsonObject("reply_comment") : obj("content", "", "created_at", 0);
    }
}
