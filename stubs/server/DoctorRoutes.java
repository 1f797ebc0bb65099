// Stand-in backend handlers for registration, login, the doctor's profile and settings, image uploads, finance and the app version.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import static server.StandInServer.fail;
import static server.StandInServer.now;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class DoctorRoutes {

    private static final Random RANDOM = new Random();
    private static final String[] CATEGORIES = {"invite", "family", "healthy", "reward", "cash"};

    private DoctorRoutes() {
    }

    static void register(StandInServer s) {
        // ---- registration and login ----
        s.route("/reg/sms", c -> {
            String mobile = c.get("mobile");
            if (mobile.isEmpty()) {
                throw fail("请输入手机号");
            }
            boolean known = s.row("doctors", "mobile", mobile) != null;
            if (known && c.get("codetype").equals("1")) {
                throw fail("该手机号已注册");
            }
            if (!known && c.get("codetype").equals("2")) {
                throw fail("该手机号未注册");
            }
            int code = 100000 + RANDOM.nextInt(900000);
            s.section("sms").addProperty(mobile + "_" + c.get("codetype"), code);
            c.message = "验证码已发送";
            return new JsonPrimitive(code);
        });
        s.route("/reg/reg", c -> {
            String mobile = c.get("mobile");
            if (!str(s.section("sms"), mobile + "_1").equals(c.get("code")) || c.get("code").isEmpty()) {
                throw fail("验证码错误");
            }
            if (s.row("doctors", "mobile", mobile) != null) {
                throw fail("该手机号已注册");
            }
            if (c.get("password").isEmpty()) {
                throw fail("请输入密码");
            }
            s.section("sms").remove(mobile + "_1");
            JsonObject d = obj("id", s.nextId("doctors", "id"), "mobile", mobile, "password", c.get("password"),
                    "name", "", "face", "", "hospital_id", 0, "department_id", 0, "nickname_id", 0,
                    "goodat", "", "summary", "", "certi_status", 0, "certi_src", new JsonArray(),
                    "familyservice", 0, "healthservice", 0, "best_time", new JsonArray());
            s.table("doctors").add(d);
            c.message = "注册成功";
            return signIn(s, d);
        });
        s.route("/login/login", c -> {
            JsonObject d = s.row("doctors", "mobile", c.get("mobile"));
            if (d == null || c.get("password").isEmpty() || !str(d, "password").equals(c.get("password"))) {
                throw fail("手机号或密码错误");
            }
            c.message = "登录成功";
            return signIn(s, d);
        });
        // With a mobile: find-back, password_old is the confirmation. Without: modify, password_old
        // is the current password of the doctor named by id/did or signed in.
        s.route("/login/password", c -> {
            String password = c.get("password");
            boolean findBack = !c.get("mobile").isEmpty();
            JsonObject d = findBack ? s.need("doctors", "mobile", c.get("mobile"), "该手机号未注册")
                    : s.doctor(c, "id", "did", "doctor_id");
            if (password.isEmpty()) {
                throw fail("请输入新密码");
            }
            if (!c.get("password_old").equals(findBack ? password : str(d, "password"))) {
                throw fail(findBack ? "两次输入的密码不一致" : "原密码错误");
            }
            d.addProperty("password", password);
            c.message = "密码修改成功";
            return null;
        });

        // ---- reference data and profile ----
        s.route("/reg/hospital", c -> {
            String area = c.get("code").replaceAll("(00)+$", "");
            return array(s.rows("hospitals", h -> str(h, "code").startsWith(area)));
        });
        s.route("/reg/search", c -> array(s.rows("hospitals", h -> str(h, "name").contains(c.get("name")))));
        s.route("/reg/departmentname", c ->
                array(s.rows("departments", d -> str(d, "hospital_id").equals(c.get("hospital_id")))));
        s.route("/reg/nickname", c -> s.table("nicknames"));
        s.route("/reg/news", c -> {
            JsonObject d = s.doctor(c, "id");
            String key = c.get("key");
            String value = c.get("value");
            switch (key) {
                case "name":
                case "face":
                case "goodat":
                case "summary":
                    d.addProperty(key, value);
                    break;
                case "hospital_id":
                    d.add("hospital_id", s.need("hospitals", "id", value, "医院不存在").get("id"));
                    break;
                case "department_id":
                case "department_real_id":
                    d.add("department_id", s.need("departments", "id", value, "科室不存在").get("id"));
                    break;
                case "nickname":
                    d.add("nickname_id", s.need("nicknames", "id", value, "职称不存在").get("id"));
                    break;
                default:
                    throw fail("未知字段: " + key);
            }
            c.message = "保存成功";
            return null;
        });
        s.route("/doctor/doctorinfo", c -> info(s, s.doctor(c, "id")));
        s.route("/doctor/doctorcerti", c -> {
            JsonObject d = s.doctor(c, "doctor_id");
            JsonArray src = jsonArray(c.get("src"));
            if (src == null || src.size() == 0) {
                throw fail("请上传证件照片");
            }
            d.add("certi_src", src);
            d.addProperty("certi_status", 1);
            c.message = "提交成功，请等待审核";
            return null;
        });
        s.route("/doctor/doctorservicedo", c -> {
            JsonObject d = s.doctor(c, "did");
            switch (c.get("key")) {
                case "1":
                    d.addProperty("familyservice", c.num("value", 0));
                    c.message = c.num("value", 0) == 1 ? "家庭医生服务已开启" : "家庭医生服务已关闭";
                    break;
                case "2":
                    d.addProperty("healthservice", c.num("value", 0));
                    c.message = c.num("value", 0) == 1 ? "健康咨询服务已开启" : "健康咨询服务已关闭";
                    break;
                case "5":
                    JsonArray times = jsonArray(c.get("value"));
                    if (times == null) {
                        throw fail("服务时间格式错误");
                    }
                    d.add("best_time", times);
                    c.message = "保存成功";
                    break;
                default:
                    throw fail("未知设置项");
            }
            return null;
        });
        s.route("/doctor/doctortimedel", c -> {
            JsonArray times = s.doctor(c, "id").getAsJsonArray("best_time");
            long index = c.num("timeid", -1);
            if (index >= 0 && index < times.size()) {
                times.remove((int) index);
            }
            c.message = "删除成功";
            return null;
        });
        // type: select (list), add (msg), update (tid, msg), del (tid); answers the doctor's list.
        s.route("/doctor/doctortemplate", c -> {
            JsonObject d = s.doctor(c, "doctor_id");
            String type = c.get("type");
            JsonObject t = s.row("templates", "id", c.get("tid"));
            if ((type.equals("update") || type.equals("del")) && (t == null || !str(t, "doctor_id").equals(str(d, "id")))) {
                throw fail("常用语不存在");
            }
            if ((type.equals("add") || type.equals("update")) && c.get("msg").isEmpty()) {
                throw fail("请输入常用语");
            }
            if (type.equals("add")) {
                s.table("templates").add(obj("id", s.nextId("templates", "id"), "doctor_id", d.get("id"), "msg", c.get("msg")));
                c.message = "添加成功";
            } else if (type.equals("update")) {
                t.addProperty("msg", c.get("msg"));
                c.message = "修改成功";
            } else if (type.equals("del")) {
                s.table("templates").remove(t);
                c.message = "删除成功";
            } else if (!type.equals("select")) {
                throw fail("未知操作: " + type);
            }
            return array(s.rows("templates", o -> str(o, "doctor_id").equals(str(d, "id"))));
        });

        // Feedback from the settings screen (did, content), kept in state "advice".
        s.route("/doctor/doctoradvice", c -> {
            JsonObject me = s.doctor(c, "did", "id", "doctor_id");
            if (c.get("content").isEmpty()) {
                throw fail("请输入您的意见或建议");
            }
            s.table("advice").add(obj("did", me.get("id"), "content", c.get("content"), "created_at", now()));
            c.message = "提交成功，感谢您的反馈";
            return null;
        });

        // ---- uploads: stored in state "uploads" (name -> base64), served at /uploads/NAME ----
        s.route("/index.php", c -> {
            if (!c.get("action").equals("uploadimage")) {
                throw fail("未知操作: " + c.get("action"));
            }
            if (c.files.isEmpty()) {
                throw fail("请选择图片");
            }
            String key = c.files.keySet().iterator().next();
            String file = c.fileNames.get(key);
            String ext = file.lastIndexOf('.') > 0 ? file.substring(file.lastIndexOf('.')) : ".jpg";
            JsonObject uploads = s.section("uploads");
            int n = uploads.size();
            String name;
            do {
                name = "img" + (++n) + ext;
            } while (uploads.has(name));
            uploads.addProperty(name, Base64.getEncoder().encodeToString(c.files.get(key)));
            c.message = "上传成功";
            return obj("url", c.base + "/uploads/" + name);
        });
        s.route("/uploads/", c -> {
            String name = c.path.substring("/uploads/".length());
            JsonElement bytes = s.section("uploads").get(name);
            if (bytes == null) {
                throw new StandInServer.Fail(404, "no such file: " + name);
            }
            c.raw = Base64.getDecoder().decode(bytes.getAsString());
            c.rawType = name.endsWith(".png") ? "image/png" : "image/jpeg";
            return null;
        });

        // ---- finance ----
        s.route("/doctor/doctoraccount", c -> {
            JsonObject d = s.doctor(c, "doctor_id");
            if (c.get("account_name").isEmpty()) {
                throw fail("请输入开户人姓名");
            }
            s.need("banks", "chname", c.get("account_bank"), "请选择开户银行");
            if (!c.get("account_num").matches("\\d{12,19}")) {
                throw fail("请输入正确的银行卡号");
            }
            d.add("account", obj("account_name", c.get("account_name"), "account_bank", c.get("account_bank"),
                    "account_num", c.get("account_num")));
            c.message = "保存成功";
            return null;
        });
        s.route("/doctor/doctoraccountsel", c -> {
            JsonArray out = new JsonArray();
            JsonObject d = s.doctor(c, "doctor_id");
            if (d.has("account") && d.get("account").isJsonObject()) {
                out.add(d.get("account"));
            }
            return out;
        });
        s.route("/doctor/doctoraccountman", c -> finance(s, s.doctor(c, "doctor_id")));
        s.route("/doctor/doctoraccountlist", c -> {
            String id = str(s.doctor(c, "doctor_id"), "id");
            long type = c.num("pay_type", 0);
            List<JsonObject> found = s.rows("payments", p -> str(p, "doctor_id").equals(id)
                    && (type == 0 || num(p, "pay_type") == type));
            found.sort((a, b) -> Long.compare(num(b, "pay_time"), num(a, "pay_time")));
            JsonArray out = new JsonArray();
            for (JsonObject p : found) {
                out.add(obj("pay_price", str(p, "pay_price"), "pay_type", str(p, "name"), "pay_time", num(p, "pay_time")));
            }
            return out;
        });
        s.route("/doctor/doctorbanks", c -> s.table("banks"));

        // ---- version: the latest release is state "version"; its file is served at /download/; pages ----
        s.route("/version/newversion", c -> {
            JsonObject v = s.section("version");
            return obj("version_name", str(v, "version_name"), "version_code", num(v, "version_code"),
                    "version_content", str(v, "version_content"), "download_url", c.base + "/download/" + str(v, "file"));
        });
        s.route("/download/", c -> {
            JsonObject v = s.section("version");
            if (!c.path.equals("/download/" + str(v, "file"))) {
                throw new StandInServer.Fail(404, "no such file: " + c.path);
            }
            // The served package is that many zero bytes, not an actual release file.
            c.raw = new byte[(int) num(v, "size")];
            c.rawType = "application/vnd.android.package-archive";
            return null;
        });
        // The about and user-agreement pages (AboutActivity loads /html/TYPE.html), from state "pages".
        s.route("/html/", c -> {
            String name = c.path.substring("/html/".length());
            if (!s.section("pages").has(name)) {
                throw new StandInServer.Fail(404, "no such page: " + name);
            }
            c.raw = str(s.section("pages"), name).getBytes(UTF_8);
            c.rawType = "text/html; charset=utf-8";
            return null;
        });
    }

    /** A new token for the doctor, who becomes the one calls without an id act for. */
    private static JsonObject signIn(StandInServer s, JsonObject d) {
        d.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        s.state().add("current", d.get("id"));
        return obj("id", d.get("id"), "token", str(d, "token"));
    }

    /** The public face of a doctor (team search rows, team messages, profile). */
    static JsonObject card(StandInServer s, JsonObject d) {
        return obj("id", d.get("id"), "name", str(d, "name"), "face", str(d, "face"),
                "hospital_id", num(d, "hospital_id"),
                "hospital_name", str(s.row("hospitals", "id", str(d, "hospital_id")), "name"),
                "department_id", num(d, "department_id"),
                "department_name", str(s.row("departments", "id", str(d, "department_id")), "name"),
                "nickname", str(s.row("nicknames", "id", str(d, "nickname_id")), "name"),
                "goodat", str(d, "goodat"), "summary", str(d, "summary"));
    }

    /** The doctor as doctor/doctorinfo answers it. */
    static JsonObject info(StandInServer s, JsonObject d) {
        JsonObject o = card(s, d);
        o.addProperty("certi_status", num(d, "certi_status"));
        o.addProperty("account_balance", str(finance(s, d), "account_balance"));
        o.add("best_time", d.get("best_time"));
        o.addProperty("familyservice", num(d, "familyservice"));
        o.addProperty("healthservice", num(d, "healthservice"));
        o.addProperty("doctor_team_count", s.rows("invites", i -> num(i, "status") == 1
                && (str(i, "from").equals(str(d, "id")) || str(i, "to").equals(str(d, "id")))).size());
        return o;
    }

    /** Sums of the doctor's payments per category; balance = income - cash. */
    static JsonObject finance(StandInServer s, JsonObject d) {
        double[] sums = new double[CATEGORIES.length];
        for (JsonObject p : s.rows("payments", p -> str(p, "doctor_id").equals(str(d, "id")))) {
            for (int i = 0; i < CATEGORIES.length; i++) {
                if (CATEGORIES[i].equals(str(p, "category"))) {
                    sums[i] += Double.parseDouble(str(p, "pay_price"));
                }
            }
        }
        double total = sums[0] + sums[1] + sums[2] + sums[3];
        JsonObject account = d.has("account") && d.get("account").isJsonObject() ? d.getAsJsonObject("account") : null;
        return obj("account_num", str(account, "account_num"), "account_invite", money(sums[0]),
                "account_family", money(sums[1]), "account_healthy", money(sums[2]), "account_reward", money(sums[3]),
                "account_balance", money(total - sums[4]), "account_total", money(total), "account_cash", money(sums[4]));
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The text as a JSON array, or null if it is not one. */
    static JsonArray jsonArray(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
