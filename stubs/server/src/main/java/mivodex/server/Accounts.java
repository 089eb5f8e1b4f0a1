// Stands in for the app server's accounts: users, tokens, profile, avatar uploads, statistics and push tokens.
package mivodex.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import static mivodex.server.Content.obj;
import static mivodex.server.Server.fail;

final class Accounts {
    static final int FREE_CARD_ROUNDS = 3;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern NICKNAME = Pattern.compile("[A-Za-z0-9_.]{3,30}");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        final int id;
        String name, email, nickname, bio, avatar, salt, passwordHash, googleUid;
        long premiumUntil;
        int freeCardRounds = FREE_CARD_ROUNDS;
        final Map<String, String> devices = new HashMap<>();
        /** Subject code -> {right, wrong} answers in finished surveys. */
        final Map<String, int[]> statistics = new HashMap<>();
        /** Card uid -> learned, as the user's last round left it. */
        final Map<String, Boolean> learnedCards = new HashMap<>();

        User(int id) {
            this.id = id;
        }

        boolean premium() {
            return premiumUntil > Server.now();
        }
    }

    private final Content content;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** Upload slot id -> owner; uploaded avatars by slot id. */
    private final Map<String, User> uploadSlots = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private int nextId = 1;

    Accounts(Content content) {
        this.content = content;
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(
                    MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(User user, String password) {
        user.salt = random(8);
        user.passwordHash = hash(user.salt, password);
    }

    private User create() {
        User user = new User(nextId++);
        user.nickname = "user" + user.id;
        users.put(user.id, user);
        return user;
    }

    private Object token(User user) {
        String token = random(24);
        tokens.put(token, user);
        return obj("token", token);
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private String checkEmail(String email, User self) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw fail(400, "EMAIL_INVALID", "Invalid email");
        User other = byEmail(email.trim());
        if (other != null && other != self) throw fail(409, "EMAIL_ALREADY_TAKEN", "Email already taken");
        return email.trim();
    }

    private static String checkName(String name) {
        if (name == null || name.isBlank() || name.trim().length() > 60) throw fail(400, "NAME_INVALID", "Invalid name");
        return name.trim();
    }

    /** POST auth/sign-in {email, password} -> {token} */
    Object signIn(Server.Call call) {
        User user = byEmail(call.required("email"));
        if (user == null) throw fail(404, "USER_NOT_FOUND_ERROR", "No user with this email");
        String password = call.str("password");
        if (user.passwordHash == null || password == null || !hash(user.salt, password).equals(user.passwordHash))
            throw fail(401, "INCORRECT_PASSWORD_ERROR", "Incorrect password");
        return token(user);
    }

    /** POST auth/sign-up {name, email, password} -> {token} */
    Object signUp(Server.Call call) {
        String name = checkName(call.str("name"));
        String email = checkEmail(call.str("email"), null);
        String password = call.str("password");
        if (password == null || password.length() < 6) throw Server.invalid("Password must have at least 6 characters");
        User user = create();
        user.name = name;
        user.email = email;
        setPassword(user, password);
        return token(user);
    }

    /**
     * POST auth/google {token, old_token?, uid} -> {token}. Any Google id token is accepted; the account is the one
     * linked to uid, else the one old_token signs in (it gets linked), else a new one.
     */
    Object google(Server.Call call) {
        call.required("token");
        String uid = call.required("uid");
        User user = users.values().stream().filter(u -> uid.equals(u.googleUid)).findFirst().orElse(null);
        if (user == null) {
            User old = byToken(call.str("old_token"));
            user = old != null && old.googleUid == null ? old : create();
            user.googleUid = uid;
        }
        return token(user);
    }

    /** POST auth/reset-password {email} -> null. The new password goes to the log, standing in for the mail. */
    Object resetPassword(Server.Call call) {
        User user = byEmail(call.required("email"));
        if (user == null) throw fail(404, "USER_NOT_FOUND_ERROR", "No user with this email");
        String password = random(5);
        setPassword(user, password);
        System.out.println("Password reset for " + user.email + ": new password " + password);
        return null;
    }

    /** GET user -> {user} */
    Object get(Server.Call call) {
        User u = call.user();
        return obj("user", obj("id", u.id, "name", u.name, "email", u.email, "nickname", u.nickname, "bio", u.bio,
                "avatar", u.avatar,
                "premium", obj("status", u.premium(), "expiration_date", u.premiumUntil > 0 ? u.premiumUntil : null),
                "cards", obj("free_available_rounds_count", u.freeCardRounds)));
    }

    /** PATCH user {email?, nickname?, name?, bio?} -> null; all fields are checked before any is set. */
    Object edit(Server.Call call) {
        User u = call.user();
        String email = call.str("email") == null ? u.email : checkEmail(call.str("email"), u);
        String name = call.str("name") == null ? u.name : checkName(call.str("name"));
        String nickname = call.str("nickname");
        if (nickname != null) {
            if (!NICKNAME.matcher(nickname.trim()).matches()) throw fail(400, "NICKNAME_INVALID", "Invalid nickname");
            nickname = nickname.trim();
            String taken = nickname;
            if (users.values().stream().anyMatch(o -> o != u && taken.equalsIgnoreCase(o.nickname)))
                throw fail(409, "NICKNAME_ALREADY_TAKEN", "Nickname already taken");
        } else nickname = u.nickname;
        String bio = call.str("bio");
        if (bio != null && bio.length() > 300) throw fail(400, "BIO_INVALID", "Bio is longer than 300 characters");
        u.email = email;
        u.name = name;
        u.nickname = nickname;
        if (bio != null) u.bio = bio;
        return null;
    }

    /** DELETE user -> null; the user and every token of theirs are gone. */
    Object delete(Server.Call call) {
        User u = call.user();
        users.remove(u.id);
        tokens.values().removeIf(owner -> owner == u);
        uploadSlots.values().removeIf(owner -> owner == u);
        return null;
    }

    /** POST user/avatar -> {upload_url, file_url}: a slot the client PUTs the image into. */
    Object avatarSlot(Server.Call call) {
        String id = random(12);
        uploadSlots.put(id, call.user());
        return obj("upload_url", call.baseUrl() + "uploads/" + id, "file_url", call.baseUrl() + "media/avatars/" + id + ".jpg");
    }

    /** PUT uploads/{id} (raw image bytes) -> null; the image becomes the slot owner's avatar. */
    Object upload(Server.Call call) {
        String id = call.param(1);
        User owner = uploadSlots.remove(id);
        if (owner == null) throw fail(404, "VALIDATION_ERROR", "No upload slot " + id);
        if (call.bytes.length == 0) throw Server.invalid("Empty upload");
        avatars.put(id, call.bytes);
        owner.avatar = call.baseUrl() + "media/avatars/" + id + ".jpg";
        return null;
    }

    /** GET media/avatars/{id}.jpg */
    Object avatar(Server.Call call) {
        byte[] bytes = avatars.get(call.param(1));
        if (bytes == null) throw fail(404, "DEFAULT_ERROR_CODE", "No avatar " + call.param(1));
        return new Server.Raw("image/jpeg", bytes);
    }

    /** GET user/statistics -> {statistic: {subject: {right_answers, wrong_answers, all_answers}}} */
    Object statistics(Server.Call call) {
        User u = call.user();
        Map<String, Object> statistic = new LinkedHashMap<>();
        for (String code : content.subjects.keySet()) {
            int[] s = u.statistics.getOrDefault(code, new int[2]);
            statistic.put(code, obj("right_answers", s[0], "wrong_answers", s[1], "all_answers", s[0] + s[1]));
        }
        return obj("statistic", statistic);
    }

    /** POST devices {firebase_token, device_token} -> null */
    Object addDevice(Server.Call call) {
        User u = call.user();
        u.devices.put(call.required("device_token"), call.required("firebase_token"));
        return null;
    }
}
