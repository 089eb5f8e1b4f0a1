// Stands in for the app server's content store: subjects, sections, questions, theory, cards and media from the data file.
package mivodex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The data file's study content, indexed by uid, and its wire forms. */
final class Content {
    /** One subject's content; the code is the app's Subject.value. */
    static final class Subject {
        final String code;
        final Map<String, JsonObject> sections = new LinkedHashMap<>();
        final Map<String, JsonObject> theory = new LinkedHashMap<>();
        final Map<String, JsonObject> questions = new LinkedHashMap<>();
        final Map<String, JsonObject> cards = new LinkedHashMap<>();

        Subject(String code, JsonObject data) {
            this.code = code;
            index(data, "sections", sections);
            index(data, "theory", theory);
            index(data, "questions", questions);
            index(data, "cards", cards);
        }

        private static void index(JsonObject data, String key, Map<String, JsonObject> into) {
            if (data.has(key)) for (JsonElement e : data.getAsJsonArray(key))
                into.put(e.getAsJsonObject().get("uid").getAsString(), e.getAsJsonObject());
        }
    }

    final Map<String, Subject> subjects = new LinkedHashMap<>();
    private final Path mediaDir;

    Content(JsonObject data, Path mediaDir) {
        this.mediaDir = mediaDir;
        data.getAsJsonObject("subjects").entrySet()
                .forEach(e -> subjects.put(e.getKey(), new Subject(e.getKey(), e.getValue().getAsJsonObject())));
    }

    Subject subject(String code) {
        Subject s = subjects.get(code);
        if (s == null) throw Server.fail(404, "VALIDATION_ERROR", "No subject " + code);
        return s;
    }

    static <T> T find(Map<String, T> items, String uid, String what) {
        T item = uid == null ? null : items.get(uid);
        if (item == null) throw Server.fail(404, "VALIDATION_ERROR", "No " + what + " " + uid);
        return item;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean has(JsonObject o, String listKey, String value) {
        return o.has(listKey) && o.getAsJsonArray(listKey).contains(new JsonPrimitive(value));
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], Server.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    JsonObject section(Subject s, JsonObject sec) {
        String uid = str(sec, "uid");
        long count = s.questions.values().stream().filter(q -> has(q, "sections", uid)).count();
        return obj("uid", uid, "title", str(sec, "title"), "sort", sec.get("sort").getAsInt(),
                "original", str(sec, "original"), "type", str(sec, "type"), "subtitle", str(sec, "subtitle"),
                "questions_count", count);
    }

    /** A theory item has a document when the data gives it text. */
    static String theoryFile(Subject s, JsonObject t) {
        return t.has("text") ? "files/theory/" + s.code + "/" + str(t, "uid") + ".pdf" : null;
    }

    JsonObject theoryItem(Subject s, JsonObject t) {
        String uid = str(t, "uid");
        long questions = s.questions.values().stream().filter(q -> has(q, "theory", uid)).count();
        long cards = s.cards.values().stream().filter(c -> uid.equals(str(c, "theory_uid"))).count();
        return obj("uid", uid, "parent_uid", str(t, "parent_uid"), "pointer", str(t, "pointer"),
                "title", str(t, "title"), "file", theoryFile(s, t), "type", str(t, "type"),
                "questions_count", questions, "subtitle", str(t, "subtitle"), "cards_count", cards,
                "json_attributes", obj("is_premium", t.has("is_premium") && t.get("is_premium").getAsBoolean()));
    }

    /** The question as the app reads it: linked sections and theory expanded, explanation as a document. */
    JsonObject question(Subject s, JsonObject q) {
        JsonObject wire = q.deepCopy();
        JsonArray sections = new JsonArray();
        if (q.has("sections")) for (JsonElement uid : q.getAsJsonArray("sections"))
            sections.add(section(s, find(s.sections, uid.getAsString(), "section")));
        wire.add("sections", sections);
        JsonArray theory = new JsonArray();
        if (q.has("theory")) for (JsonElement uid : q.getAsJsonArray("theory")) {
            JsonObject t = find(s.theory, uid.getAsString(), "theory");
            if (theoryFile(s, t) != null) theory.add(obj("uid", str(t, "uid"), "title", str(t, "title"),
                    "file", theoryFile(s, t), "type", str(t, "type")));
        }
        wire.add("theory", theory);
        wire.remove("explanation");
        if (q.has("explanation")) wire.add("explanation",
                obj("uid", str(q, "uid"), "file", "files/explanations/" + s.code + "/" + str(q, "uid") + ".pdf"));
        wire.remove("task");
        if (q.has("task")) wire.add("json_attributes", obj("task", str(q, "task")));
        return wire;
    }

    /** Card sides are given as {"text"} or {"img", "width", "height"}. */
    static JsonObject card(JsonObject c) {
        return obj("uid", str(c, "uid"), "front_side", sides(c.getAsJsonArray("front")),
                "back_side", sides(c.getAsJsonArray("back")), "priority", c.get("priority").getAsInt(),
                "json_attributes", obj("bilateral", c.has("bilateral") && c.get("bilateral").getAsBoolean()));
    }

    private static List<JsonObject> sides(JsonArray sides) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sides) {
            JsonObject side = e.getAsJsonObject();
            out.add(side.has("img")
                    ? obj("data", obj("value", str(side, "img"), "width", side.get("width").getAsInt(),
                    "height", side.get("height").getAsInt()), "type", "image")
                    : obj("data", obj("value", str(side, "text")), "type", "text"));
        }
        return out;
    }

    /** GET media/{name}: images and audio shipped beside the data file. */
    Object media(Server.Call call) throws IOException {
        Path file = mediaDir.resolve(call.param(1));
        if (!Files.isRegularFile(file)) throw Server.fail(404, "DEFAULT_ERROR_CODE", "No media " + call.param(1));
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Server.Raw(type, Files.readAllBytes(file));
    }
}
