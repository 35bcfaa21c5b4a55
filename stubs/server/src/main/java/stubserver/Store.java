package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The shared state of the backend stand-in: accounts, login tokens, SMS codes, uploaded files, the
 * seed data (seed.json: app config, categories, banners, gifts, sensitive words; "{BASE}" in it
 * becomes http://localhost:PORT/), and what more than one module reads: skill applications, follows
 * and blacklists, posts, invites. Modules keep the rest of their state in their own classes.
 * <p>
 * Java API for tests (the server is single-process; get the store with
 * {@code BackendServer.current().store()}): {@link #smsCode(String)} reads the last SMS code sent
 * to a phone, {@link #setPaid(int, boolean)} and {@link #setMemberTime(int, long)} set the billing
 * state that is_pay (also 1 for a woman, or anyone when pay_switch is off) / member_time derive from and {@link #setBalance(int, double)} the diamonds a user
 * spends (no HTTP call ever sets them), {@link #setMkf(boolean)}
 * flips the config's is_mkf (default true), {@link #userByPhone(String)} finds an account.
 */
public class Store {
    public final String base;
    public final JsonObject seed;
    /** Adds module-owned parts (skill_list, gift_list, ...) to every profile reply. */
    public final List<BiConsumer<User, JsonObject>> profileParts = new ArrayList<>();
    /** Skill applications (SkillApi) by apply_id; a passed one is a skill its user holds. A test may set "status" as the backend's review does. */
    public final Map<Integer, JsonObject> skillApplies = new LinkedHashMap<>();
    /** user id -> the users they follow, with the time (PeopleApi). */
    final Map<Integer, LinkedHashMap<Integer, Long>> follows = new HashMap<>();
    /** user id -> the users they blacklisted (PeopleApi). */
    final Map<Integer, LinkedHashSet<Integer>> blacks = new HashMap<>();
    /** Posts (PostsApi), oldest first. */
    final List<PostsApi.Post> posts = new ArrayList<>();
    /** Feedback sent through FEEDBACK (ProfileApi), each with user_id, type and content. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Phone-credit claims through RECEIVE (RewardApi), each with user_id, phone, create_time and month. */
    public final List<JsonObject> claims = new ArrayList<>();
    /**
     * Orders between users (NeedsApi: sign-ups type 0, offers type 1; SKILL_RECEIOT lists them): id, user_id (from),
     * to_user, type, skill {skill_id, skill_name}, skill_type, price, status (0 open, 1 agreed, 2 refused), create_time.
     */
    public final List<JsonObject> invites = new ArrayList<>();
    /** The IM relay (ChatApi's im/send, im/pull): every message relayed to an IM user id, oldest first. */
    final Map<String, List<JsonObject>> inbox = new HashMap<>();
    /** The users in a voice room now, by room id (RoomApi's record, the one ONLINELIST answers from): the relay's room members. */
    Function<String, List<User>> inRoom = id -> List.of();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean mkf = true;

    Store(int port) throws IOException {
        base = "http://localhost:" + port + "/";
        seed = seed("seed.json");
        for (JsonElement f : seed.getAsJsonArray("files")) {
            files.put(f.getAsString(), resource("/seed/" + f.getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            User u = addUser(s.remove("phone").getAsString());
            u.password = s.remove("password").getAsString();
            s.entrySet().forEach(f -> u.fields.add(f.getKey(), f.getValue()));
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return in.readAllBytes();
        }
    }

    /** A seed file (seed.json, a module's seed-AREA.json) with "{BASE}" replaced. */
    JsonObject seed(String name) {
        try {
            return JsonParser.parseString(new String(resource("/" + name), StandardCharsets.UTF_8).replace("{BASE}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A category of seed.json's "categories" (skill_id, skill_name, img, type), or null. */
    JsonObject category(int skillId) {
        for (Map.Entry<String, JsonElement> list : seed.getAsJsonObject("categories").entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("skill_id").getAsInt() == skillId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The skills a user holds: their passed applications (status 1), in the order applied. */
    List<JsonObject> skills(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : skillApplies.values()) {
            if (a.get("user_id").getAsInt() == userId && a.get("status").getAsInt() == 1) list.add(a);
        }
        return list;
    }

    /** The user's passed application for a skill, or null. */
    JsonObject skill(int userId, int skillId) {
        return skills(userId).stream().filter(a -> a.get("skill_id").getAsInt() == skillId).findFirst().orElse(null);
    }

    boolean follows(int who, int whom) {
        return follows.getOrDefault(who, new LinkedHashMap<>()).containsKey(whom);
    }

    boolean blacklisted(int who, int whom) {
        return blacks.getOrDefault(who, new LinkedHashSet<>()).contains(whom);
    }

    public User user(int id) {
        return users.get(id);
    }

    public Collection<User> users() {
        return users.values();
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User addUser(String phone) {
        int id = 10000001 + users.size();
        User u = new User(id, phone, id + "." + hex(8), seed.getAsJsonObject("userDefaults").deepCopy());
        users.put(id, u);
        return u;
    }

    /** Ends every login of the user. */
    synchronized void logout(User u) {
        tokens.values().removeIf(t -> t == u);
    }

    /** A new token: it starts with the user's 8-digit id, which the app reads back as its own id. */
    public synchronized String login(User u) {
        String token = u.id + hex(12);
        tokens.put(token, u);
        return token;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Makes a new 6-digit SMS code for phone, replacing any earlier one, and logs it. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return code;
    }

    /** True when code is the one last sent to phone; a matching code is used up. */
    boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    /** Relays a message to an IM user, targetId as that user's conversation names it; a waiting pull gets it at once. */
    synchronized void relay(String to, String type, String targetId, String sender, String objectName, String content) {
        List<JsonObject> box = inbox.computeIfAbsent(to, k -> new ArrayList<>());
        JsonObject m = new JsonObject();
        m.addProperty("seq", box.size());
        m.addProperty("type", type);
        m.addProperty("targetId", targetId);
        m.addProperty("senderUserId", sender);
        m.addProperty("objectName", objectName);
        m.addProperty("content", content);
        m.addProperty("sentTime", System.currentTimeMillis());
        box.add(m);
        notifyAll();
    }

    /**
     * A notice from a system account (system, sysOrder, sysHelp) to a user: a text message whose extra is the
     * JSON the app routes on. Handlers send one when they do what it tells of; tests send the operators' template notices.
     */
    public synchronized void notice(int to, String from, String text, String extra) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        content.addProperty("extra", extra);
        relay(String.valueOf(to), "PRIVATE", from, from, "RC:TxtMsg", content.toString());
    }

    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setPaid(int userId, boolean paid) {
        users.get(userId).paid = paid;
    }

    public synchronized void setMemberTime(int userId, long epochSeconds) {
        users.get(userId).memberTime = epochSeconds;
    }

    public synchronized void setBalance(int userId, double diamonds) {
        users.get(userId).balance = diamonds;
    }

    public synchronized void setMkf(boolean mkf) {
        this.mkf = mkf;
    }

    boolean mkf() {
        return mkf;
    }

    /** A user's profile as the beans read it; own adds the phone and billing flags. */
    public JsonObject profile(User u, boolean own) {
        JsonObject j = u.fields.deepCopy();
        j.addProperty("id", u.id);
        j.addProperty("user_id", u.id);
        j.addProperty("age", age(u.str("birthday")));
        j.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.createTime)));
        if (own) {
            j.addProperty("phone", u.phone);
            j.addProperty("is_pay", u.paid || u.fields.get("sex").getAsInt() == 2
                    || !seed.getAsJsonObject("example").get("pay_switch").getAsBoolean() ? 1 : 0);
            j.addProperty("member_time", u.memberTime);
        }
        profileParts.forEach(p -> p.accept(u, j));
        return j;
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String newUploadToken() {
        String t = hex(16);
        uploadTokens.add(t);
        return t;
    }
}
