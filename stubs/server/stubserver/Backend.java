/*
 * Backend replacement (stand-in for the app's server): the state and rules behind the endpoints that
 * StubServer serves. It keeps, while it runs: accounts (phone + md5 password, SMS codes for
 * unverified accounts and password resets, WeChat codes), tokens, profiles, clock-ins with streaks and rankings, today's
 * likes, follows and fans, medals awarded by clock-in streaks, liked quotations, notes by date,
 * focus sessions, find-the-difference progress and points, feedback, channel info and orders that
 * stay unpaid. Content no call creates (quotations, medals, levels, configure items, points
 * prices) comes from the data file (backend-data.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Backend {

    /** A refused call: the reply carries this code and message. */
    public static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The parameters of one call: query, multipart text parts, JSON body fields, uploaded files. */
    public static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json;
        String token;

        String get(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                return json.get(name).getAsString();
            }
            return null;
        }

        long getLong(String name, long def) {
            String v = get(name);
            try {
                return v == null || v.isEmpty() ? def : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(500, "参数错误: " + name);
            }
        }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");

    static class User {
        long id;
        String phone;
        String password;
        String wxCode;
        boolean verified;
        String smsCode;
        String nickname;
        String avatarUrl = "";
        String gender = "0";
        int age;
        String des = "";
        String province = "";
        String city = "";
        boolean noticeFlag = true;
        String createTime;
        String lastLoginTime;
        JsonObject channelInfo;
        // clock-in
        String startTime = "05:00";
        String endTime = "08:00";
        long canNotime = 1;
        final Map<LocalDate, ClockIn> clockIns = new HashMap<>();
        // medals received: medal id -> time
        final Map<Integer, String> medals = new LinkedHashMap<>();
        // quotations liked: quotation id -> date liked
        final Map<Long, String> likedQuotations = new LinkedHashMap<>();
        // find the difference
        long finddiffCheckpoint;
        long level;
        long observation;
        long wisdom;
    }

    static class ClockIn {
        LocalDateTime time;
        int type;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final String baseUrl;
    private Clock clock = Clock.systemDefaultZone();

    private long nextUserId = 10001;
    private long nextId = 1;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    // today's likes: "date|from|to"
    private final Set<String> likes = new HashSet<>();
    // total likes received by user id
    private final Map<Long, Integer> likeTotals = new HashMap<>();
    private final List<Map<String, Object>> follows = new ArrayList<>();
    private final List<Map<String, Object>> notes = new ArrayList<>();
    private final List<Map<String, Object>> focusSessions = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<JsonObject> activations = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Backend(JsonObject data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The clock "today" and "now" are read from. */
    synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The SMS code last sent to a phone (the server prints it too, as there is no SMS gateway). */
    public synchronized String smsCode(String phone) {
        User user = byPhone(phone);
        return user == null ? null : user.smsCode;
    }

    /** An uploaded file (an avatar) by its name under "files/". */
    synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized int feedbackCount() {
        return feedback.size();
    }

    public synchronized List<JsonObject> activations() {
        return new ArrayList<>(activations);
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock).withNano(0);
    }

    /** Runs one endpoint (its path after "api/encrypt/lb/"); null means a reply with no data. */
    public synchronized Object handle(String endpoint, Call call) {
        switch (endpoint) {
            case "configure/initByMark": return init();
            case "login": return login(call);
            case "loginType": return loginType(call);
            case "sendVerifySms": return sendVerifySms(call);
            case "customer/verifySmsAndUpdate": return verifySmsAndUpdate(call);
            case "updatePassByPhoneCode": return updatePassword(call);
            case "feedback/uploadChannelInfo": return uploadChannelInfo(call);
            case "feedback/addFeedback": return addFeedback(call);
            case "customer/getOssSTS": return ossSts();
            case "customer/customerInfo": return userInfo(me(call), me(call));
            case "customer/getOtherCustomerInfo": return userInfo(user(call.getLong("userId", 0)), optionalMe(call));
            case "customer/changeCustomerInfo": return changeCustomerInfo(call);
            case "customer/changeProvinceCity": return changeProvinceCity(call);
            case "customer/getMemberInfo": return memberInfo(me(call));
            case "sport/getOtherCustomerStepByTime": return steps(call);
            case "sport/getMineTodayLikeList": return todayLikes(me(call));
            case "sport/todayLike": return todayLike(call);
            case "fans/postFocusUser": return follow(call);
            case "fans/postCancelFocusUser": return unfollow(call);
            case "fans/getMineFocusList": return followList(me(call).id, "fromUserId", call);
            case "fans/getMineFansList": return followList(me(call).id, "toUserId", call);
            case "fans/getOtherFocusList": return followList(user(call.getLong("userId", 0)).id, "fromUserId", call);
            case "fans/getOtherFansList": return followList(user(call.getLong("userId", 0)).id, "toUserId", call);
            case "medal/checkGetUpClockMedal": return checkClockMedal(me(call));
            case "medal/getGetUpClockMedal": return receiveClockMedal(call);
            case "medal/getMedals": return medals(me(call), false);
            case "medal/getMineReceivedMedal": return medals(me(call), true);
            case "medal/getOtherPeopleMedal": return medals(user(call.getLong("userId", 0)), true);
            case "medal/getMedalById": return medalById(call);
            case "getup/doClockN": return doClock(me(call));
            case "getup/updateUserGetUpInfo": return updateGetUpInfo(call);
            case "getup/getUserGetUpInfo": return getUpInfo(me(call));
            case "getup/getUserGetUpRecords": return getUpRecords(call);
            case "getup/getGetUpTodayRankingNoLogin": return todayRanking(call);
            case "getup/getGetUpTotalRankingNoLogin": return totalRanking(call);
            case "getup/getTodayQuotations": return todayQuotations(call);
            case "getup/likeQuotation": return likeQuotation(call, true);
            case "getup/cacelQuotation": return likeQuotation(call, false);
            case "getup/getMineQuotations": return mineQuotations(call);
            case "question/getZhaoChaInfo": return zhaoChaInfo(call);
            case "question/getUserQuestionInfo": return questionInfo(me(call));
            case "question/postQuestionCheckPoint": return questionInfo(me(call));
            case "question/postQuestionTip": return spendWisdom(me(call), data.get("tipCost").getAsLong());
            case "question/postQuestionAnswer": return spendWisdom(me(call), data.get("answerCost").getAsLong());
            case "question/getQuestionRankingListByType": return questionRanking(call);
            case "notes/getMineNotesByDateTag": return notesByDate(call);
            case "notes/getMineNotesDateTagByBetweenDate": return noteDates(call);
            case "notes/createNotes": return saveNote(call, false);
            case "notes/updateNotes": return saveNote(call, true);
            case "notes/deleteNotes": return deleteNote(call);
            case "zhuanzhu/addZhuanZhu": return addFocusSession(call);
            case "zhuanzhu/getMineZhuanZhuByDateTag": return focusSessions(call);
            case "zhuanzhu/getMineZhuanZhuDateTagByBetweenDate": return focusDates(call);
            case "reward/createRewardRecordMore": return createOrder(call);
            case "reward/getRewardRecordDetail": return order(call);
            case "reward/getRewardTotalMoney": return map("money", paidTotal(me(call).id));
            case "reward/getRewardRankingList": return rewardRanking(call);
            // Not 404: the app reads 401 and 404 as an invalid token.
            default: throw new ApiError(500, "接口不存在: " + endpoint);
        }
    }

    /** An attribution upload (plain JSON, not encrypted): kept as it came. */
    public synchronized void activation(String endpoint, JsonObject body) {
        JsonObject record = body == null ? new JsonObject() : body.deepCopy();
        record.addProperty("endpoint", endpoint);
        activations.add(record);
    }

    // ---------------------------------------------------------------- accounts

    private Object init() {
        return map("aesKey", randomText(16),
                "timestamp", System.currentTimeMillis() / 1000L,
                "expiresIn", 7200L,
                "accessRefreshKey", randomText(32),
                "configure", data.get("configure"));
    }

    private Object login(Call call) {
        String phone = call.get("phone");
        String password = call.get("password");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new ApiError(500, "请输入手机号和密码");
        }
        User user = byPhone(phone);
        if (user == null) {
            // The first login registers the phone; it stays unverified until its SMS code is checked.
            user = newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.phone = phone;
            user.password = password.toLowerCase();
        } else if (!user.password.equals(password.toLowerCase())) {
            throw new ApiError(500, "手机号或密码错误");
        }
        return loginResp(user, newToken(user));
    }

    private Object loginType(Call call) {
        String code = call.get("code");
        if (code == null || code.isEmpty()) {
            throw new ApiError(500, "授权失败");
        }
        User user = null;
        for (User u : users.values()) {
            if (code.equals(u.wxCode)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser("微信用户");
            user.wxCode = code;
            user.verified = true;
        }
        return loginResp(user, newToken(user));
    }

    private Object sendVerifySms(Call call) {
        User user = byPhone(call.get("phone"));
        if (user == null) {
            throw new ApiError(500, "手机号未注册");
        }
        user.smsCode = String.format("%06d", random.nextInt(1000000));
        System.out.println("stubserver: SMS code for " + user.phone + ": " + user.smsCode);
        return map();
    }

    private Object verifySmsAndUpdate(Call call) {
        User user = me(call);
        String code = call.get("code");
        if (user.smsCode == null || !user.smsCode.equals(code)) {
            throw new ApiError(500, "验证码错误");
        }
        user.smsCode = null;
        user.verified = true;
        return loginResp(user, call.token);
    }

    private Object updatePassword(Call call) {
        User user = byPhone(call.get("phone"));
        String password = call.get("password");
        if (user == null || user.smsCode == null || !user.smsCode.equals(call.get("code"))) {
            throw new ApiError(500, "验证码错误");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiError(500, "请输入新密码");
        }
        user.smsCode = null;
        user.password = password.toLowerCase();
        return map();
    }

    private User newUser(String nickname) {
        User user = new User();
        user.id = nextUserId++;
        user.nickname = nickname;
        user.createTime = now().format(DATE_TIME);
        user.wisdom = data.get("newUserWisdom").getAsLong();
        users.put(user.id, user);
        return user;
    }

    private String newToken(User user) {
        // One token per account: a new login ends the session of the previous one.
        tokens.values().removeIf(id -> id == user.id);
        String token = randomText(32);
        tokens.put(token, user.id);
        user.lastLoginTime = now().format(DATE_TIME);
        return token;
    }

    private Object loginResp(User user, String token) {
        Map<String, Object> resp = map("customerId", user.id, "nickname", user.nickname,
                "avatarUrl", user.avatarUrl, "gender", user.gender, "province", user.province,
                "city", user.city, "token", token, "totalKilometre", "0", "totalCalorie", "0",
                "lastLoginTime", user.lastLoginTime, "dailyGoal", 0, "currentRoadLevel", 0,
                "phone", user.phone, "verifyFlag", user.verified, "totalExerciseDays", 0, "totalSteps", 0,
                "noticeFlag", user.noticeFlag, "createTime", user.createTime);
        resp.put("likeCount", likeTotals.getOrDefault(user.id, 0));
        resp.put("todayLikeCount", todayLikeCount(user.id));
        return resp;
    }

    private User me(Call call) {
        User user = optionalMe(call);
        if (user == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return user;
    }

    private User optionalMe(Call call) {
        Long id = call.token == null ? null : tokens.get(call.token);
        return id == null ? null : users.get(id);
    }

    private User user(long id) {
        User user = users.get(id);
        if (user == null) {
            throw new ApiError(500, "用户不存在");
        }
        return user;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private Object userInfo(User user, User viewer) {
        int focusCount = 0;
        int fansCount = 0;
        boolean isFocus = false;
        for (Map<String, Object> f : follows) {
            if (f.get("fromUserId").equals(user.id)) {
                focusCount++;
            }
            if (f.get("toUserId").equals(user.id)) {
                fansCount++;
                isFocus |= viewer != null && f.get("fromUserId").equals(viewer.id);
            }
        }
        Map<String, Object> info = map("id", user.id, "nickname", user.nickname, "avatarUrl", user.avatarUrl,
                "gender", user.gender, "age", user.age, "des", user.des, "province", user.province,
                "city", user.city, "phone", user.phone, "noticeFlag", user.noticeFlag);
        info.put("fansCount", fansCount);
        info.put("focusCount", focusCount);
        info.put("isFocus", isFocus);
        info.put("likeCount", likeTotals.getOrDefault(user.id, 0));
        info.put("todayLikeCount", todayLikeCount(user.id));
        return info;
    }

    private Object changeCustomerInfo(Call call) {
        User user = me(call);
        if (call.files.containsKey("file")) {
            String name = randomText(16) + ".jpg";
            files.put(name, call.files.get("file"));
            user.avatarUrl = baseUrl + "files/" + name;
        } else if (call.get("avatarUrl") != null) {
            user.avatarUrl = call.get("avatarUrl");
        }
        if (call.get("nickname") != null) {
            if (call.get("nickname").trim().isEmpty()) {
                throw new ApiError(500, "昵称不能为空");
            }
            user.nickname = call.get("nickname").trim();
        }
        if (call.get("noticeFlag") != null) {
            user.noticeFlag = Boolean.parseBoolean(call.get("noticeFlag"));
        }
        return userInfo(user, user);
    }

    private Object changeProvinceCity(Call call) {
        User user = me(call);
        user.province = call.get("province") == null ? "" : call.get("province");
        user.city = call.get("city") == null ? "" : call.get("city");
        return userInfo(user, user);
    }

    private Object memberInfo(User user) {
        // Membership comes only from paid orders, and no order is ever paid here.
        return map("memberTag", null, "expireTime", "", "payinfo", "");
    }

    private Object uploadChannelInfo(Call call) {
        User user = optionalMe(call);
        if (user != null) {
            user.channelInfo = gson.toJsonTree(call.params).getAsJsonObject();
        }
        return map();
    }

    private Object addFeedback(Call call) {
        String content = call.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(500, "反馈内容不能为空");
        }
        User user = optionalMe(call);
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        record.put("userId", user == null ? null : user.id);
        record.put("createTime", now().format(DATE_TIME));
        feedback.add(record);
        return map();
    }

    private Object ossSts() {
        // The key id, secret and security token are random text made here rather than issued by
        // Alibaba Cloud STS, so OSS would refuse any request signed with them, unlike credentials
        // from the real STS service, which OSS accepts until they expire.
        return map("accessKeyId", "STS." + randomText(16), "accessKeySecret", randomText(30), "securityToken", randomText(64),
                "expiration", java.time.Instant.now().plusSeconds(3600).toString(), "statusCode", "200");
    }

    // ---------------------------------------------------------------- steps, likes, follows

    private Object steps(Call call) {
        user(call.getLong("userId", 0));
        // No call records steps, so every day of the range reads 0.
        List<Object> list = new ArrayList<>();
        for (LocalDate d : days(call.get("beginTime"), call.get("endTime"))) {
            list.add(map("stepNumber", 0, "timeString", d.format(DATE), "kilometre", "0", "calorie", "0"));
        }
        return list;
    }

    private Object todayLikes(User user) {
        List<Object> list = new ArrayList<>();
        String prefix = today() + "|" + user.id + "|";
        for (String like : likes) {
            if (like.startsWith(prefix)) {
                list.add(map("targetId", Long.parseLong(like.substring(prefix.length()))));
            }
        }
        return list;
    }

    private Object todayLike(Call call) {
        User user = me(call);
        User target = user(call.getLong("userId", 0));
        String key = today() + "|" + user.id + "|" + target.id;
        boolean liked = likes.add(key);
        if (!liked) {
            likes.remove(key);
        }
        likeTotals.merge(target.id, liked ? 1 : -1, Integer::sum);
        return map("aBoolean", liked);
    }

    private int todayLikeCount(long userId) {
        int count = 0;
        String prefix = today() + "|";
        for (String like : likes) {
            if (like.startsWith(prefix) && like.endsWith("|" + userId)) {
                count++;
            }
        }
        return count;
    }

    private Object follow(Call call) {
        User user = me(call);
        User target = user(call.getLong("userId", 0));
        if (target.id == user.id) {
            throw new ApiError(500, "不能关注自己");
        }
        for (Map<String, Object> f : follows) {
            if (f.get("fromUserId").equals(user.id) && f.get("toUserId").equals(target.id)) {
                return followRecord(f);
            }
        }
        Map<String, Object> f = map("id", nextId++, "fromUserId", user.id, "toUserId", target.id);
        follows.add(f);
        return followRecord(f);
    }

    private Object unfollow(Call call) {
        User user = me(call);
        long id = call.getLong("id", 0);
        // Either side may end a follow: the follower (my follows) or the followed (my fans).
        boolean removed = follows.removeIf(f -> f.get("id").equals(id)
                && (f.get("fromUserId").equals(user.id) || f.get("toUserId").equals(user.id)));
        if (!removed) {
            throw new ApiError(500, "关注记录不存在");
        }
        return map("aBoolean", true);
    }

    private Object followList(long userId, String side, Call call) {
        List<Object> list = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).get(side).equals(userId)) {
                list.add(followRecord(follows.get(i)));
            }
        }
        return page(list, call);
    }

    private Object followRecord(Map<String, Object> f) {
        User from = users.get((Long) f.get("fromUserId"));
        User to = users.get((Long) f.get("toUserId"));
        return map("id", f.get("id"), "fromUserId", from.id, "fromName", from.nickname, "fromHeadImg", from.avatarUrl,
                "toUserId", to.id, "toName", to.nickname, "toHeadImg", to.avatarUrl);
    }

    // ---------------------------------------------------------------- clock-in and medals

    private Object doClock(User user) {
        LocalDateTime now = now();
        if (user.clockIns.containsKey(now.toLocalDate())) {
            throw new ApiError(500, "今天已经打过卡了");
        }
        boolean inWindow = inWindow(user, now.toLocalTime());
        // canNotime 1 lets a clock-in count at any time; 0 takes it only inside the window.
        if (user.canNotime == 0 && !inWindow) {
            throw new ApiError(500, "不在打卡时间内（" + user.startTime + "-" + user.endTime + "）");
        }
        ClockIn clockIn = new ClockIn();
        clockIn.time = now;
        clockIn.type = inWindow ? 1 : 0;
        user.clockIns.put(now.toLocalDate(), clockIn);
        return map();
    }

    private boolean inWindow(User user, LocalTime time) {
        LocalTime start = LocalTime.parse(user.startTime, HOUR_MINUTE);
        LocalTime end = LocalTime.parse(user.endTime, HOUR_MINUTE);
        return !time.isBefore(start) && !time.isAfter(end.withSecond(59));
    }

    private Object updateGetUpInfo(Call call) {
        User user = me(call);
        String start = call.get("startTime");
        String end = call.get("endTime");
        try {
            LocalTime s = LocalTime.parse(start, HOUR_MINUTE);
            LocalTime e = LocalTime.parse(end, HOUR_MINUTE);
            if (!s.isBefore(e)) {
                throw new ApiError(500, "结束时间需晚于开始时间");
            }
        } catch (RuntimeException e) {
            if (e instanceof ApiError) {
                throw e;
            }
            throw new ApiError(500, "时间格式错误");
        }
        user.startTime = start;
        user.endTime = end;
        user.canNotime = call.getLong("canNotime", user.canNotime);
        return map();
    }

    private int continueDay(User user) {
        LocalDate day = today();
        if (!user.clockIns.containsKey(day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (user.clockIns.containsKey(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private ClockIn lastClockIn(User user) {
        ClockIn last = null;
        for (ClockIn c : user.clockIns.values()) {
            if (last == null || c.time.isAfter(last.time)) {
                last = c;
            }
        }
        return last;
    }

    private Object getUpInfo(User user) {
        ClockIn last = lastClockIn(user);
        return map("userid", user.id,
                "lastDayDate", last == null ? "" : last.time.format(DATE_TIME),
                "lastDayDateTag", last == null ? "" : last.time.toLocalDate().format(DATE),
                "continueDay", continueDay(user), "totalDay", user.clockIns.size(),
                "startTime", user.startTime, "endTime", user.endTime, "canNotime", user.canNotime,
                "todayIsGetUp", user.clockIns.containsKey(today()));
    }

    private Object getUpRecords(Call call) {
        User user = me(call);
        List<Object> list = new ArrayList<>();
        for (LocalDate d : days(call.get("startDate"), call.get("endDate"))) {
            ClockIn c = user.clockIns.get(d);
            list.add(map("userid", user.id, "clock", c != null, "dateTag", d.format(DATE),
                    "type", c == null ? null : c.type, "clockTime", c == null ? null : c.time.format(DATE_TIME)));
        }
        return list;
    }

    private Object rankingRecord(User user, int likeCount) {
        ClockIn last = lastClockIn(user);
        return map("userId", user.id, "avatarUrl", user.avatarUrl, "nickname", user.nickname,
                "lastDayDate", last.time.format(DATE_TIME), "lastDayDateTag", last.time.toLocalDate().format(DATE),
                "likeCount", likeCount, "continueDay", continueDay(user), "totalDay", user.clockIns.size(),
                "memberTag", null, "teamId", "");
    }

    private Object todayRanking(Call call) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.clockIns.containsKey(today())) {
                list.add(u);
            }
        }
        // The earliest riser of the day comes first.
        list.sort(Comparator.comparing(u -> u.clockIns.get(today()).time));
        List<Object> rows = new ArrayList<>();
        for (User u : list) {
            rows.add(rankingRecord(u, todayLikeCount(u.id)));
        }
        return page(rows, call);
    }

    private Object totalRanking(Call call) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.clockIns.isEmpty()) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparing((User u) -> -u.clockIns.size()).thenComparing(u -> -continueDay(u))
                .thenComparing(u -> u.id));
        List<Object> rows = new ArrayList<>();
        for (User u : list) {
            rows.add(rankingRecord(u, likeTotals.getOrDefault(u.id, 0)));
        }
        return page(rows, call);
    }

    /** The clock-in medals (type 12) in order of the streak they ask for. */
    private List<JsonObject> clockMedals() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("medals")) {
            if (e.getAsJsonObject().get("medalType").getAsInt() == 12) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing(m -> m.get("day").getAsInt()));
        return list;
    }

    private JsonObject medal(int id) {
        for (JsonElement e : data.getAsJsonArray("medals")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(500, "勋章不存在");
    }

    private Object medalItem(JsonObject medal, User user) {
        int id = medal.get("id").getAsInt();
        JsonObject item = medal.deepCopy();
        item.addProperty("medalPicUrl", baseUrl + "medal/" + id + ".png");
        item.addProperty("medalPicDUrl", baseUrl + "medal/" + id + "_d.png");
        String received = user == null ? null : user.medals.get(id);
        item.addProperty("received", received != null);
        item.addProperty("createdAt", received);
        return item;
    }

    private Object checkClockMedal(User user) {
        // The first medal whose streak is reached and that is not yet received; none gives no data.
        int streak = continueDay(user);
        for (JsonObject m : clockMedals()) {
            if (m.get("day").getAsInt() <= streak && !user.medals.containsKey(m.get("id").getAsInt())) {
                return medalItem(m, user);
            }
        }
        return null;
    }

    private Object receiveClockMedal(Call call) {
        User user = me(call);
        JsonObject m = medal((int) call.getLong("medalId", 0));
        int id = m.get("id").getAsInt();
        if (!user.medals.containsKey(id)) {
            if (m.get("medalType").getAsInt() != 12 || m.get("day").getAsInt() > continueDay(user)) {
                throw new ApiError(500, "未达到领取条件");
            }
            user.medals.put(id, now().format(DATE_TIME));
        }
        return medalItem(m, user);
    }

    private Object medals(User user, boolean receivedOnly) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("medals")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            if (!receivedOnly || user.medals.containsKey(id)) {
                list.add(medalItem(e.getAsJsonObject(), user));
            }
        }
        return list;
    }

    private Object medalById(Call call) {
        return medalItem(medal((int) call.getLong("medalId", 0)), optionalMe(call));
    }

    // ---------------------------------------------------------------- quotations

    private JsonObject quotation(long id) {
        for (JsonElement e : data.getAsJsonArray("quotations")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(500, "语录不存在");
    }

    private Object quotationItem(JsonObject q, String dateTag, User user) {
        JsonObject item = q.deepCopy();
        item.addProperty("dateTag", dateTag);
        item.addProperty("like", user != null && user.likedQuotations.containsKey(q.get("id").getAsLong()));
        return item;
    }

    private Object todayQuotations(Call call) {
        // One quotation a day, going back from today: row i is the quotation of (today - i).
        JsonArray all = data.getAsJsonArray("quotations");
        User user = optionalMe(call);
        List<Object> rows = new ArrayList<>();
        long epochDay = today().toEpochDay();
        for (int i = 0; i < all.size(); i++) {
            JsonObject q = all.get((int) Math.floorMod(epochDay - i, (long) all.size())).getAsJsonObject();
            rows.add(quotationItem(q, today().minusDays(i).format(DATE), user));
        }
        return page(rows, call);
    }

    private Object likeQuotation(Call call, boolean like) {
        User user = me(call);
        long id = quotation(call.getLong("id", 0)).get("id").getAsLong();
        if (like) {
            user.likedQuotations.putIfAbsent(id, today().format(DATE));
        } else {
            user.likedQuotations.remove(id);
        }
        return map();
    }

    private Object mineQuotations(Call call) {
        User user = me(call);
        List<Object> rows = new ArrayList<>();
        List<Long> ids = new ArrayList<>(user.likedQuotations.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            rows.add(quotationItem(quotation(ids.get(i)), user.likedQuotations.get(ids.get(i)), user));
        }
        return page(rows, call);
    }

    // ---------------------------------------------------------------- find the difference

    private Object questionInfo(User user) {
        return map("finddiffCheckpoint", user.finddiffCheckpoint, "level", user.level,
                "observation", user.observation, "wisdom", user.wisdom);
    }

    private Object spendWisdom(User user, long cost) {
        if (user.wisdom < cost) {
            throw new ApiError(500, "脑力不足");
        }
        user.wisdom -= cost;
        return questionInfo(user);
    }

    /** The level data of a checkpoint (1-based); the levels of the data file repeat. */
    JsonObject level(long checkpoint) {
        JsonArray levels = data.getAsJsonArray("levels");
        return levels.get((int) Math.floorMod(checkpoint - 1, (long) levels.size())).getAsJsonObject();
    }

    private Object zhaoChaInfo(Call call) {
        User user = me(call);
        long checkpoint = Math.max(1, call.getLong("checkpoint", 1));
        boolean isNext = Boolean.parseBoolean(call.get("isNext"));
        if (checkpoint > user.finddiffCheckpoint + 1) {
            throw new ApiError(500, "请先通过第" + (user.finddiffCheckpoint + 1) + "关");
        }
        JsonObject prize = level(checkpoint);
        if (isNext) {
            // The checkpoint is passed: its prize is paid once, then the next level is served.
            if (checkpoint > user.finddiffCheckpoint) {
                user.finddiffCheckpoint = checkpoint;
                user.wisdom += prize.get("prizeWisdom").getAsLong();
                user.level += prize.get("increaseLevel").getAsLong();
                user.observation += prize.get("increaseObservation").getAsLong();
            }
            checkpoint++;
        }
        JsonObject level = level(checkpoint);
        int width = level.get("width").getAsInt();
        int height = level.get("height").getAsInt();
        String dir = baseUrl + "zhaocha/" + checkpoint + "/";
        List<Object> childs = new ArrayList<>();
        JsonArray diffs = level.getAsJsonArray("differences");
        for (int i = 0; i < diffs.size(); i++) {
            JsonObject d = diffs.get(i).getAsJsonObject();
            childs.add(map("pictureUrl", dir + "diff" + i + ".png", "picParams", picParams("diff" + i, 1,
                    d.get("x").getAsInt(), d.get("y").getAsInt(), d.get("width").getAsInt(), d.get("height").getAsInt())));
        }
        return map("checkpoint", checkpoint, "picUrl", dir + "base.png",
                "picParams", picParams("base", 0, width / 2, height / 2, width, height),
                "childsPics", childs,
                "prizeWisdom", prize.get("prizeWisdom").getAsLong(),
                "increaseLevel", prize.get("increaseLevel").getAsLong(),
                "increaseObservation", prize.get("increaseObservation").getAsLong());
    }

    /** x and y are the centre of the picture in the base picture's pixels. */
    private String picParams(String name, int layer, int x, int y, int width, int height) {
        return gson.toJson(map("name", name, "layer", layer, "x", x, "y", y, "width", width, "height", height));
    }

    private Object questionRanking(Call call) {
        String type = call.get("type") == null ? "0" : call.get("type");
        String location = call.get("location");
        String field;
        switch (type) {
            case "2": field = "finddiffCheckpoint"; break;
            case "0": field = "level"; break;
            default: field = null; // song, idiom and encyclopedia quizzes have no levels here
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : users.values()) {
            if (location != null && !location.isEmpty() && !location.equals("0")
                    && !location.equals(u.province) && !location.equals(u.city)) {
                continue;
            }
            Map<String, Object> row = map("userId", u.id, "nickName", u.nickname, "headImg", u.avatarUrl,
                    "level", u.level, "finddiffCheckpoint", u.finddiffCheckpoint, "idiomCheckpoint", 0,
                    "baikeCheckpoint", 0, "songCheckpoint", 0, "likeCount", likeTotals.getOrDefault(u.id, 0),
                    "isLike", 0, "memberTag", null, "province", u.province, "city", u.city);
            if (field == null || (Long) row.get(field) > 0) {
                rows.add(row);
            }
        }
        if (field != null) {
            rows.sort(Comparator.comparing((Map<String, Object> r) -> -(Long) r.get(field)));
        }
        return page(new ArrayList<>(rows), call);
    }

    // ---------------------------------------------------------------- notes and focus sessions

    private Object notesByDate(Call call) {
        User user = me(call);
        String dateTag = date(call.get("dateTag")).format(DATE);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> n : notes) {
            if (n.get("userid").equals(user.id) && n.get("dateTag").equals(dateTag)) {
                list.add(n);
            }
        }
        return list;
    }

    private Object noteDates(Call call) {
        User user = me(call);
        Set<String> dates = new TreeSet<>();
        Set<LocalDate> range = new HashSet<>(days(call.get("startDate"), call.get("endDate")));
        for (Map<String, Object> n : notes) {
            if (n.get("userid").equals(user.id) && range.contains(LocalDate.parse((String) n.get("dateTag"), DATE))) {
                dates.add((String) n.get("dateTag"));
            }
        }
        List<Object> list = new ArrayList<>();
        for (String d : dates) {
            list.add(map("userid", user.id, "dateTag", d));
        }
        return list;
    }

    private Object saveNote(Call call, boolean update) {
        User user = me(call);
        String content = call.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(500, "内容不能为空");
        }
        Map<String, Object> note;
        if (update) {
            note = note(user, call.getLong("noteId", 0));
        } else {
            note = map("noteid", nextId++, "userid", user.id, "createTime", now().format(DATE_TIME));
            notes.add(note);
        }
        note.put("title", call.get("title") == null ? "" : call.get("title"));
        note.put("content", content);
        if (!update || call.get("dateTag") != null) {
            note.put("dateTag", call.get("dateTag") == null ? today().format(DATE) : date(call.get("dateTag")).format(DATE));
        }
        note.put("updateTime", now().format(DATE_TIME));
        return note;
    }

    private Map<String, Object> note(User user, long id) {
        for (Map<String, Object> n : notes) {
            if (n.get("noteid").equals(id) && n.get("userid").equals(user.id)) {
                return n;
            }
        }
        throw new ApiError(500, "笔记不存在");
    }

    private Object deleteNote(Call call) {
        notes.remove(note(me(call), call.getLong("noteId", 0)));
        return map();
    }

    private Object addFocusSession(Call call) {
        User user = me(call);
        long minutes = call.getLong("time", 0);
        if (minutes <= 0) {
            throw new ApiError(500, "专注时长错误");
        }
        Map<String, Object> session = map("id", nextId++, "userid", user.id, "title", call.get("content"),
                "time", minutes, "targetImg", call.get("img"), "dateTag", today().format(DATE),
                "createTime", now().format(DATE_TIME));
        focusSessions.add(session);
        return session;
    }

    private Object focusSessions(Call call) {
        User user = me(call);
        String dateTag = date(call.get("dateTag")).format(DATE);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : focusSessions) {
            if (s.get("userid").equals(user.id) && s.get("dateTag").equals(dateTag)) {
                list.add(s);
            }
        }
        return list;
    }

    private Object focusDates(Call call) {
        User user = me(call);
        Set<String> dates = new TreeSet<>();
        Set<LocalDate> range = new HashSet<>(days(call.get("startDate"), call.get("endDate")));
        for (Map<String, Object> s : focusSessions) {
            if (s.get("userid").equals(user.id) && range.contains(LocalDate.parse((String) s.get("dateTag"), DATE))) {
                dates.add((String) s.get("dateTag"));
            }
        }
        List<Object> list = new ArrayList<>();
        for (String d : dates) {
            list.add(map("userid", user.id, "dateTag", d));
        }
        return list;
    }

    // ---------------------------------------------------------------- orders

    private Object createOrder(Call call) {
        User user = me(call);
        double money;
        try {
            money = Double.parseDouble(call.get("money"));
        } catch (RuntimeException e) {
            throw new ApiError(500, "金额错误");
        }
        if (money <= 0) {
            throw new ApiError(500, "金额错误");
        }
        int payType = (int) call.getLong("payType", 1);
        Map<String, Object> order = map("id", nextId++, "userId", user.id, "money", money, "payType", payType,
                "paid", false, "createTime", now().format(DATE_TIME));
        orders.add(order);
        return rewardInfo(order);
    }

    private Object order(Call call) {
        User user = me(call);
        long id = call.getLong("id", 0);
        for (Map<String, Object> o : orders) {
            if (o.get("id").equals(id) && o.get("userId").equals(user.id)) {
                // The detail is the app's payment check: an order not yet paid answers as an error.
                if (!(Boolean) o.get("paid")) {
                    throw new ApiError(500, "订单未支付");
                }
                return rewardInfo(o);
            }
        }
        throw new ApiError(500, "订单不存在");
    }

    private Object rewardInfo(Map<String, Object> order) {
        long id = (Long) order.get("id");
        String money = String.format("%.2f", (Double) order.get("money"));
        Map<String, Object> info = map("id", id, "money", order.get("money"), "memberTag", "", "expireTime", "",
                "paid", order.get("paid"));
        if ((Integer) order.get("payType") == 2) {
            // WeChat Pay checks the sign of an app payment request against the merchant's key and
            // knows prepay ids only from its own order API. Here partnerId is a fixed value,
            // prepayId is built from the order id and sign is random text, so in this stub the
            // WeChat SDK cannot complete a payment from this data.
            info.put("wxpayinfo", gson.toJson(map("partnerId", "stub", "prepayId", "wx" + id, "packageVal", "Sign=WXPay",
                    "nonceStr", randomText(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000L),
                    "sign", randomText(32))));
        } else {
            info.put("payinfo", "out_trade_no=" + id + "&total_amount=" + money + "&subject=reward");
        }
        return info;
    }

    private double paidTotal(long userId) {
        double total = 0;
        for (Map<String, Object> o : orders) {
            if (o.get("userId").equals(userId) && (Boolean) o.get("paid")) {
                total += (Double) o.get("money");
            }
        }
        return total;
    }

    private Object rewardRanking(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : users.values()) {
            double total = paidTotal(u.id);
            if (total > 0) {
                rows.add(map("name", u.nickname, "headImg", u.avatarUrl, "money", total));
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> -(Double) r.get("money")));
        return page(new ArrayList<>(rows), call);
    }

    // ---------------------------------------------------------------- helpers

    private Object page(List<Object> rows, Call call) {
        int pageNum = (int) Math.max(1, call.getLong("pageNum", 1));
        int pageSize = (int) Math.max(1, call.getLong("pageSize", 10));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /** A date given as yyyy-M-d (a time after it is ignored). */
    private static LocalDate date(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new ApiError(500, "日期错误");
        }
        String[] parts = text.trim().split("[ T]")[0].split("[-/]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new ApiError(500, "日期错误: " + text);
        }
    }

    private static List<LocalDate> days(String from, String to) {
        LocalDate start = date(from);
        LocalDate end = date(to);
        if (end.isBefore(start) || start.plusDays(366).isBefore(end)) {
            throw new ApiError(500, "日期范围错误");
        }
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            list.add(d);
        }
        return list;
    }

    private String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static JsonObject readData(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
