// Stands in for the app server's courses and store: courses with modules, lessons and teachers, demo registrations, store items and orders.
package mivodex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mivodex.server.Content.find;
import static mivodex.server.Content.obj;
import static mivodex.server.Content.str;
import static mivodex.server.Server.fail;
import static mivodex.server.Server.now;

final class Shop {
    private static final class Order {
        int id;
        Accounts.User user;
        String item, purchaseToken, status = "created";
    }

    private final Content content;
    private final Map<String, JsonObject> teachers = new HashMap<>();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, JsonObject> storeItems = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    /** User -> course uid -> their order of that course (a demo registration or a purchase). */
    private final Map<Accounts.User, Map<String, Order>> courseOrders = new HashMap<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private int nextId = 1;

    Shop(Content content, JsonObject data) {
        this.content = content;
        for (JsonElement e : data.getAsJsonArray("teachers")) teachers.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("courses")) courses.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("store_items"))
            storeItems.put(str(e.getAsJsonObject(), "store_item_id"), e.getAsJsonObject());
    }

    private static long date(JsonObject o, String key) {
        return LocalDate.parse(str(o, key)).toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC);
    }

    private static String progress(JsonObject o) {
        long now = now();
        return now < date(o, "start_date") ? "not_started" : now > date(o, "end_date") ? "finished" : "in_progress";
    }

    private Order courseOrder(Accounts.User user, String courseUid) {
        return user == null ? null : courseOrders.getOrDefault(user, Map.of()).get(courseUid);
    }

    private JsonObject course(JsonObject c, Accounts.User user) {
        Content.Subject s = content.subject(str(c, "subject_code"));
        List<JsonObject> modules = new ArrayList<>();
        for (JsonElement me : c.getAsJsonArray("modules")) {
            JsonObject m = me.getAsJsonObject();
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonElement le : m.getAsJsonArray("lessons")) {
                JsonObject l = le.getAsJsonObject();
                List<JsonObject> theory = new ArrayList<>(), homework = new ArrayList<>();
                l.getAsJsonArray("theory").forEach(u -> theory.add(content.theoryItem(s, find(s.theory, u.getAsString(), "theory"))));
                l.getAsJsonArray("homework").forEach(u -> homework.add(content.section(s, find(s.sections, u.getAsString(), "section"))));
                lessons.add(obj("uid", str(l, "uid"), "number", l.get("number").getAsInt(), "name", str(l, "name"),
                        "description", str(l, "description"), "lecture", l.get("lecture"), "date", date(l, "date"),
                        "theory", theory, "homework", homework, "json_attributes", obj(
                                "free_available", l.get("free_available").getAsBoolean(), "is_test", l.get("is_test").getAsBoolean())));
            }
            modules.add(obj("uid", str(m, "uid"), "status", progress(m), "name", str(m, "name"),
                    "sort", m.get("sort").getAsInt(), "start_date", date(m, "start_date"), "end_date", date(m, "end_date"),
                    "lessons", lessons));
        }
        Order order = courseOrder(user, str(c, "uid"));
        return obj("uid", str(c, "uid"), "subject_code", s.code, "status", progress(c), "sort", c.get("sort").getAsInt(),
                "json_attributes", obj("telegram_chat_link", str(c, "telegram_chat_link")), "name", str(c, "name"),
                "description", str(c, "description"), "promotion", c.get("promotion"),
                "start_date", date(c, "start_date"), "end_date", date(c, "end_date"),
                "teacher", find(teachers, str(c, "teacher"), "teacher"), "modules", modules, "product", c.get("product"),
                "order", order == null ? null : obj("id", order.id, "status", order.status));
    }

    /** GET courses -> {courses}, each with the caller's order when signed in */
    Object courses(Server.Call call) {
        return obj("courses", courses.values().stream().sorted(Comparator.comparingInt(c -> c.get("sort").getAsInt()))
                .map(c -> course(c, call.user)).toList());
    }

    /** GET courses/{uid} -> {course} */
    Object course(Server.Call call) {
        return obj("course", course(find(courses, call.param(1), "course"), call.user));
    }

    /**
     * POST courses/{uid}/registrations {name, phone, instagram?, email?, utm} -> {id, status}: keeps the demo request;
     * a signed-in caller gets a created order of the course (its free lessons open as a demo).
     */
    Object register(Server.Call call) {
        JsonObject course = find(courses, call.param(1), "course");
        call.required("name");
        call.required("phone");
        JsonObject lead = call.body.deepCopy();
        lead.addProperty("course", str(course, "uid"));
        lead.addProperty("at", now());
        if (call.user != null) lead.addProperty("user", call.user.id);
        leads.add(lead);
        System.out.println("Demo registration: " + lead);
        Order order = courseOrder(call.user, str(course, "uid"));
        if (order == null) {
            order = new Order();
            order.id = nextId++;
            order.user = call.user;
            order.item = course.getAsJsonObject("product").get("store_item_id").getAsString();
            if (call.user != null) courseOrders.computeIfAbsent(call.user, u -> new HashMap<>()).put(str(course, "uid"), order);
        }
        return obj("id", order.id, "status", order.status);
    }

    /** GET store/items -> {store_items} */
    Object storeItems(Server.Call call) {
        return obj("store_items", storeItems.values().stream().sorted(Comparator.comparingInt(i -> i.get("sort").getAsInt()))
                .map(i -> {
                    JsonObject wire = i.deepCopy();
                    wire.remove("days");
                    return wire;
                }).toList());
    }

    private JsonObject courseByProduct(String storeItemId) {
        return courses.values().stream()
                .filter(c -> storeItemId.equals(str(c.getAsJsonObject("product"), "store_item_id"))).findFirst().orElse(null);
    }

    /** POST store/orders {store_item_id} -> {order_id}: a created order for a store item or a course product */
    Object createOrder(Server.Call call) {
        Accounts.User user = call.user();
        String item = call.required("store_item_id");
        if (!storeItems.containsKey(item) && courseByProduct(item) == null)
            throw fail(404, "VALIDATION_ERROR", "No store item " + item);
        Order order = new Order();
        order.id = nextId++;
        order.user = user;
        order.item = item;
        orders.put(order.id, order);
        return obj("order_id", order.id);
    }

    /**
     * POST store/orders/confirm {order_id, purchase_token} -> null: the paid order is finished; a store item extends
     * premium by its days, a course product makes the user's order of that course finished.
     */
    Object confirmOrder(Server.Call call) {
        Accounts.User user = call.user();
        Order order = orders.get(call.body.get("order_id").getAsInt());
        if (order == null || order.user != user) throw fail(404, "VALIDATION_ERROR", "No such order");
        String token = call.required("purchase_token");
        if (order.status.equals("finished")) {
            if (token.equals(order.purchaseToken)) return null;
            throw fail(409, "VALIDATION_ERROR", "The order is already paid");
        }
        order.status = "finished";
        order.purchaseToken = token;
        JsonObject storeItem = storeItems.get(order.item);
        if (storeItem != null)
            user.premiumUntil = Math.max(now(), user.premiumUntil) + storeItem.get("days").getAsLong() * 86400;
        else {
            Map<String, Order> owned = courseOrders.computeIfAbsent(user, u -> new HashMap<>());
            String courseUid = str(courseByProduct(order.item), "uid");
            Order courseOrder = owned.computeIfAbsent(courseUid, k -> order);
            courseOrder.status = "finished";
        }
        return null;
    }
}
