// Stands in for the app server's study calls: sections, theory and its documents, surveys and grading, card sessions, error reports.
package mivodex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static mivodex.server.Content.find;
import static mivodex.server.Content.has;
import static mivodex.server.Content.obj;
import static mivodex.server.Content.str;
import static mivodex.server.Server.fail;
import static mivodex.server.Server.invalid;
import static mivodex.server.Server.now;

final class Study {
    private static final int SURVEY_BY_TYPE_SIZE = 20;

    private static final class Survey {
        String uid, subject, type, status = "created";
        Accounts.User user;
        JsonObject conditions;
        long created = now(), updated = created;
        final List<Item> items = new ArrayList<>();
    }

    private static final class Item {
        String uid, answer;
        int number, max, right;
        JsonObject question;
    }

    private static final class Session {
        String uid, subject, type, status = "created";
        Accounts.User user;
        JsonObject conditions;
        int rounds;
        long created = now(), updated = created;
        final List<SessionCard> cards = new ArrayList<>();
    }

    private static final class SessionCard {
        String uid;
        int number, rounds;
        boolean learned;
        JsonObject card;
        long created = now(), updated = created;
    }

    private final Content content;
    private final Map<String, Survey> surveys = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextUid = 1;

    Study(Content content) {
        this.content = content;
    }

    private String uid(String prefix) {
        return prefix + nextUid++;
    }

    /** GET subjects/{s}/sections?type=zno|nmt|courses -> {sections} */
    Object sections(Server.Call call) {
        Content.Subject s = content.subject(call.param(1));
        String type = call.query("type");
        return obj("sections", s.sections.values().stream()
                .filter(sec -> type == null || type.equals(str(sec, "type")))
                .sorted(Comparator.comparingInt(sec -> sec.get("sort").getAsInt()))
                .map(sec -> content.section(s, sec)).collect(Collectors.toList()));
    }

    /** GET subjects/{s}/theory?type=full|grammar|conspectus|vocabulary -> {theory} */
    Object theory(Server.Call call) {
        Content.Subject s = content.subject(call.param(1));
        String type = call.query("type");
        return obj("theory", s.theory.values().stream().filter(t -> type == null || type.equals(str(t, "type")))
                .map(t -> content.theoryItem(s, t)).collect(Collectors.toList()));
    }

    /** GET files/{theory|explanations}/{s}/{uid}.pdf */
    Object document(Server.Call call) {
        Content.Subject s = content.subject(call.param(2));
        List<String> paragraphs = new ArrayList<>();
        String title;
        if (call.param(1).equals("theory")) {
            JsonObject t = find(s.theory, call.param(3), "theory");
            if (!t.has("text")) throw fail(404, "DEFAULT_ERROR_CODE", "Theory " + call.param(3) + " has no document");
            title = str(t, "title");
            t.getAsJsonArray("text").forEach(p -> paragraphs.add(p.getAsString()));
        } else {
            JsonObject q = find(s.questions, call.param(3), "question");
            if (!q.has("explanation")) throw fail(404, "DEFAULT_ERROR_CODE", "Question " + call.param(3) + " has no explanation");
            title = "Explanation";
            paragraphs.add(str(q, "explanation"));
            paragraphs.add("Correct answer: " + str(q, "correct_answer"));
        }
        return new Server.Raw("application/pdf", Pdf.render(title, paragraphs));
    }

    /** POST subjects/{s}/surveys {type, section_uid?, theory_uid?, question_type?, question_subtype?, is_new} -> survey */
    Object createSurvey(Server.Call call) {
        Accounts.User user = call.user();
        Content.Subject s = content.subject(call.param(1));
        String type = call.required("type");
        JsonObject conditions = new JsonObject();
        for (String key : List.of("theory_uid", "section_uid", "question_type", "question_subtype"))
            if (call.str(key) != null) conditions.addProperty(key, call.str(key));
        boolean isNew = !call.body.has("is_new") || call.body.get("is_new").getAsBoolean();
        if (!isNew) for (Survey old : surveys.values())
            if (old.user == user && old.subject.equals(s.code) && old.type.equals(type)
                    && old.conditions.equals(conditions) && !old.status.equals("finished")) {
                old.status = "started"; // handed out again unfinished: the user started it and left
                return survey(old);
            }

        List<JsonObject> picked = switch (type) {
            case "sections" -> {
                String uid = find(s.sections, call.str("section_uid"), "section").get("uid").getAsString();
                yield s.questions.values().stream().filter(q -> has(q, "sections", uid)).collect(Collectors.toList());
            }
            case "theory" -> {
                String uid = find(s.theory, call.str("theory_uid"), "theory").get("uid").getAsString();
                yield s.questions.values().stream().filter(q -> has(q, "theory", uid)).collect(Collectors.toList());
            }
            case "by_types" -> {
                String questionType = call.required("question_type");
                List<JsonObject> all = s.questions.values().stream()
                        .filter(q -> questionType.equals(str(q, "type"))).collect(Collectors.toList());
                Collections.shuffle(all);
                yield all.subList(0, Math.min(SURVEY_BY_TYPE_SIZE, all.size()));
            }
            case "by_subtypes" -> {
                String subtype = call.required("question_subtype");
                yield s.questions.values().stream().filter(q -> subtype.equals(str(q, "subtype"))).collect(Collectors.toList());
            }
            default -> throw invalid("Unknown survey type " + type);
        };
        Survey survey = new Survey();
        survey.uid = uid("survey-");
        survey.user = user;
        survey.subject = s.code;
        survey.type = type;
        survey.conditions = conditions;
        for (JsonObject q : picked) {
            Item item = new Item();
            item.uid = uid("sq-");
            item.number = survey.items.size() + 1;
            item.question = content.question(s, q);
            survey.items.add(item);
        }
        surveys.put(survey.uid, survey);
        return survey(survey);
    }

    private Survey ownSurvey(Server.Call call) {
        Survey survey = find(surveys, call.param(2), "survey");
        if (survey.user != call.user() || !survey.subject.equals(call.param(1)))
            throw fail(404, "VALIDATION_ERROR", "No survey " + call.param(2));
        if (survey.status.equals("finished")) throw fail(409, "VALIDATION_ERROR", "The survey is finished");
        return survey;
    }

    /** Stores {answers: [{uid, answer}]} on the survey's questions. */
    private static void storeAnswers(Server.Call call, Survey survey) {
        Map<String, Item> byUid = survey.items.stream().collect(Collectors.toMap(i -> i.uid, i -> i));
        if (call.body.has("answers")) for (JsonElement e : call.body.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            find(byUid, str(a, "uid"), "survey question").answer = str(a, "answer");
        }
        survey.status = "started";
        survey.updated = now();
    }

    /** PUT subjects/{s}/surveys/{uid}/answers {answers} -> null */
    Object saveAnswers(Server.Call call) {
        storeAnswers(call, ownSurvey(call));
        return null;
    }

    /** POST subjects/{s}/surveys/{uid}/results {answers} -> {survey}: grades, finishes, counts into statistics. */
    Object results(Server.Call call) {
        Survey survey = ownSurvey(call);
        storeAnswers(call, survey);
        int[] stat = survey.user.statistics.computeIfAbsent(survey.subject, k -> new int[2]);
        for (Item item : survey.items) {
            grade(item);
            if (answered(item)) stat[item.max == item.right ? 0 : 1]++;
        }
        survey.status = "finished";
        return obj("survey", survey(survey));
    }

    private static boolean answered(Item item) {
        return item.answer != null && !item.answer.isBlank();
    }

    private static List<String> parts(String answer) {
        List<String> out = new ArrayList<>();
        for (String p : answer.split(";", -1)) out.add(p.trim().toLowerCase(Locale.ROOT).replace(',', '.'));
        return out;
    }

    /**
     * test: one marker, 1 point. three_of_seven: a point for each right marker. correspondence ("1a;2b;3"),
     * open_answer and one_of_three: a point for each part equal to the right one at its position.
     */
    static void grade(Item item) {
        String type = Objects.requireNonNullElse(str(item.question, "type"), "test");
        String correct = str(item.question, "correct_answer");
        List<String> want = correct == null ? List.of() : parts(correct);
        item.max = type.equals("test") ? 1 : want.size();
        item.right = 0;
        if (!answered(item) || correct == null) return;
        List<String> got = parts(item.answer);
        if (type.equals("test")) item.right = got.get(0).equals(want.get(0)) ? 1 : 0;
        else if (type.equals("three_of_seven")) item.right = (int) got.stream().distinct().filter(want::contains).count();
        else for (int i = 0; i < Math.min(got.size(), want.size()); i++) if (got.get(i).equals(want.get(i))) item.right++;
    }

    private static JsonObject survey(Survey s) {
        boolean finished = s.status.equals("finished");
        List<JsonObject> questions = new ArrayList<>();
        int max = 0, right = 0, wrong = 0, notAnswered = 0;
        for (Item i : s.items) {
            questions.add(obj("uid", i.uid, "answer", i.answer, "number", i.number, "question", i.question,
                    "calculated_result", finished ? obj("max", i.max, "right", i.right) : null));
            max += i.max;
            right += i.right;
            if (answered(i)) wrong += i.max - i.right;
            else notAnswered += i.max;
        }
        int hundred = max == 0 ? 0 : Math.round(100f * right / max);
        return obj("uid", s.uid, "subject", s.subject, "type", s.type, "status", s.status, "conditions", s.conditions,
                "common_calculated_result", finished ? obj("max_points", max, "right_points", right,
                        "wrong_points", wrong, "not_answered_points", notAnswered, "one_hundred_system", hundred,
                        "two_hundred_system", right == 0 ? 0 : 100 + hundred) : null,
                "created_at", s.created, "updated_at", s.updated, "survey_questions", questions);
    }

    /**
     * POST subjects/{s}/card-sessions {type: smart|theory, method?, cards_count?, theory_uid?, is_new?} -> {session}.
     * Smart: cards_count cards by method (study = not learned yet, repetition = learned, mix = both), highest priority
     * first; costs a user without premium one free round. Theory: the theory item's cards, resuming an open session
     * unless is_new.
     */
    Object createSession(Server.Call call) {
        Accounts.User user = call.user();
        Content.Subject s = content.subject(call.param(1));
        String type = call.required("type");
        JsonObject conditions = new JsonObject();
        List<JsonObject> cards = new ArrayList<>(s.cards.values());
        if (type.equals("smart")) {
            String method = Objects.requireNonNullElse(call.str("method"), "mix");
            int count = call.body.has("cards_count") ? call.body.get("cards_count").getAsInt() : 20;
            if (count <= 0 || !List.of("study", "repetition", "mix").contains(method)) throw invalid("Bad method or count");
            conditions.addProperty("cards_count", count);
            conditions.addProperty("method", method);
            if (!method.equals("mix")) {
                boolean wantLearned = method.equals("repetition");
                cards.removeIf(c -> user.learnedCards.getOrDefault(str(c, "uid"), false) != wantLearned);
            }
            Collections.shuffle(cards);
            cards.sort(Comparator.comparingInt((JsonObject c) -> c.get("priority").getAsInt()).reversed());
            cards = cards.subList(0, Math.min(count, cards.size()));
            if (!user.premium() && !cards.isEmpty()) {
                if (user.freeCardRounds <= 0) throw fail(403, "VALIDATION_ERROR", "No free card rounds left");
                user.freeCardRounds--;
            }
        } else if (type.equals("theory")) {
            String theoryUid = find(s.theory, call.str("theory_uid"), "theory").get("uid").getAsString();
            conditions.addProperty("theory_uid", theoryUid);
            boolean isNew = call.body.has("is_new") && call.body.get("is_new").getAsBoolean();
            if (!isNew) for (Session old : sessions.values())
                if (old.user == user && old.subject.equals(s.code) && old.type.equals(type)
                        && old.conditions.equals(conditions) && !old.status.equals("finished"))
                    return obj("session", session(old));
            cards.removeIf(c -> !theoryUid.equals(str(c, "theory_uid")));
        } else throw invalid("Unknown session type " + type);

        Session session = new Session();
        session.uid = uid("session-");
        session.user = user;
        session.subject = s.code;
        session.type = type;
        session.conditions = conditions;
        for (JsonObject c : cards) {
            SessionCard sc = new SessionCard();
            sc.uid = uid("sc-");
            sc.number = session.cards.size() + 1;
            sc.card = c;
            session.cards.add(sc);
        }
        sessions.put(session.uid, session);
        return obj("session", session(session));
    }

    /** POST subjects/{s}/card-sessions/{uid}/rounds {round: [{uid, is_learned}]} -> {round} */
    Object saveRound(Server.Call call) {
        Session session = find(sessions, call.param(2), "card session");
        if (session.user != call.user() || !session.subject.equals(call.param(1)))
            throw fail(404, "VALIDATION_ERROR", "No card session " + call.param(2));
        if (session.status.equals("finished")) throw fail(409, "VALIDATION_ERROR", "The card session is finished");
        Map<String, SessionCard> byUid = session.cards.stream().collect(Collectors.toMap(c -> c.uid, c -> c));
        int sent = 0, learned = 0;
        for (JsonElement e : call.body.getAsJsonArray("round")) {
            JsonObject r = e.getAsJsonObject();
            SessionCard sc = find(byUid, str(r, "uid"), "session card");
            sc.learned = r.get("is_learned").getAsBoolean();
            sc.rounds++;
            sc.updated = now();
            session.user.learnedCards.put(str(sc.card, "uid"), sc.learned);
            sent++;
            if (sc.learned) learned++;
        }
        session.rounds++;
        session.updated = now();
        session.status = session.cards.stream().allMatch(c -> c.learned) ? "finished" : "started";
        return obj("round", obj("round_number", session.rounds,
                "calculated_result", obj("max", sent, "is_leaned", learned, "not_learned", sent - learned),
                "session", session(session)));
    }

    private static JsonObject session(Session s) {
        List<JsonObject> cards = new ArrayList<>();
        for (SessionCard c : s.cards)
            cards.add(obj("uid", c.uid, "number", c.number, "number_of_rounds", c.rounds, "is_learned", c.learned,
                    "card", Content.card(c.card), "created_at", c.created, "updated_at", c.updated));
        return obj("uid", s.uid, "subject", s.subject, "type", s.type, "status", s.status, "conditions", s.conditions,
                "session_cards", cards, "created_at", s.created, "updated_at", s.updated);
    }

    /** POST subjects/{s}/{questions|theory|cards}/{uid}/errors {"error-message", "additional-data"?} -> null */
    Object report(Server.Call call) {
        Content.Subject s = content.subject(call.param(1));
        String kind = call.param(2);
        find(kind.equals("questions") ? s.questions : kind.equals("theory") ? s.theory : s.cards, call.param(3), kind);
        JsonObject report = obj("subject", s.code, "kind", kind, "uid", call.param(3),
                "message", call.required("error-message"), "additional", call.body.get("additional-data"),
                "user", call.user == null ? null : call.user.id, "at", now());
        reports.add(report);
        System.out.println("Error report: " + report);
        return null;
    }
}
