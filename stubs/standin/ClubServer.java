// Stands in for the club's servers, which no registry serves: the app's configuration, the content API (news,
// fixtures, tables, squads, forms), the aggregated Latest feed, the StreamAMG video and StreamPlay feeds with their
// live checks, the videos2 config, shop and ticketing links, the ticket site's sign-in, Rover experiences, home-page
// sponsors, the Fortress ticketing API and the image handler. It listens on 127.0.0.1:18080, the address of every URL
// in res/values/urls.xml, and answers from the files in stubs/data/ (read relative to the working directory). A data
// string "@-3d 15:00" means 15:00 UTC three days before today, "@-70m" seventy minutes ago.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ClubServer {

    private static final String BASE = "http://127.0.0.1:18080";
    /** Basic auth of the Fortress API: R.string.fortress_auth_user and R.string.fortress_auth_pass. */
    private static final String FORTRESS_AUTH = "Basic " + Base64.getEncoder().encodeToString("user:pass".getBytes(StandardCharsets.UTF_8));
    private static final Set<String> NOT_LIVE = Set.of("PreMatch", "FullTime", "Postponed", "Abandoned", "Cancelled");
    private static final String[] SIDE_KEYS = {"teamID", "teamName", "shortTeamName", "teamNameInitials", "teamCrest"};
    private static final Pattern RELATIVE_DATE = Pattern.compile("@([+-]\\d+)([dm])(?: (\\d\\d):(\\d\\d))?");
    private static final Pattern VIDEO_QUERY = Pattern.compile("\\(?([\\w.]+):(.*?)(?:~(\\d+))?\\)?");
    private static final Pattern FILTER_QUERY = Pattern.compile("(\\w+): '([^']*)'");

    private static ClubServer sInstance;
    private static final List<JsonObject> sFormSubmissions = new CopyOnWriteArrayList<>();

    private final Gson mGson = new Gson();
    private final HttpServer mServer;
    private final byte[] mImage;
    private final JsonObject mClub;
    private final JsonObject mTables;
    private final JsonObject mSquads;
    private final JsonObject mVideoData;
    private final JsonObject mLinks;
    private final JsonObject mFortress;
    private final List<JsonObject> mNews;
    private final List<JsonObject> mFixtures;
    private final List<JsonObject> mVideos;
    private final Map<String, JsonObject> mSides = new HashMap<>();
    private final Map<String, String> mCategoryNames = new HashMap<>();
    private final Map<String, JsonObject> mForms = new HashMap<>();
    private final Map<String, Set<String>> mPassHashes = new ConcurrentHashMap<>();

    /** Starts the server unless it is running; returns the running one. */
    public static synchronized ClubServer start() {
        if (sInstance == null) {
            try {
                sInstance = new ClubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            sInstance.mServer.start();
        }
        return sInstance;
    }

    public static synchronized void stop() {
        if (sInstance != null) {
            sInstance.mServer.stop(0);
            sInstance = null;
        }
    }

    /** The accepted form submissions, oldest first, each with the "location" query value added. */
    public static List<JsonObject> formSubmissions() {
        return Collections.unmodifiableList(sFormSubmissions);
    }

    private ClubServer() throws IOException {
        // Data is read, and its relative dates fixed, only once at start. Every answer therefore
        // stays as loaded until a restart, while the club's servers serve news, fixtures and
        // scores that change.
        long now = System.currentTimeMillis();
        mClub = load("club.json", now);
        mTables = load("tables.json", now).getAsJsonObject("tables");
        mSquads = load("squad.json", now).getAsJsonObject("squads");
        mVideoData = load("videos.json", now);
        mLinks = load("links.json", now);
        mFortress = load("fortress.json", now);
        mNews = objects(load("news.json", now).getAsJsonArray("news"));
        mNews.sort(Comparator.comparing((JsonObject n) -> str(n, "publishedDateTime")).reversed());
        mFixtures = objects(load("fixtures.json", now).getAsJsonArray("fixtures"));
        mFixtures.sort(Comparator.comparing(f -> str(f, "kickOffUTC")));
        mVideos = objects(mVideoData.getAsJsonArray("videos"));
        mVideos.sort(Comparator.comparing((JsonObject v) -> str(v.getAsJsonObject("publicationData"), "releaseFrom")).reversed());
        for (JsonObject side : objects(mClub.getAsJsonArray("teams"))) mSides.put(str(side, "teamID"), side);
        for (JsonObject side : objects(mClub.getAsJsonArray("opponents"))) mSides.put(str(side, "teamID"), side);
        for (JsonObject n : mNews) {
            mCategoryNames.put(str(n, "newsCategoryID"), str(n, "newsCategory"));
            for (JsonObject row : objects(n.getAsJsonArray("content"))) {
                JsonObject rowData = row.getAsJsonObject("rowData");
                if ("FormWidget".equals(str(rowData, "widgetType"))) {
                    JsonObject form = rowData.getAsJsonObject("widgetData");
                    mForms.put(str(form.getAsJsonObject("formMeta"), "title"), form);
                }
            }
        }

        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) image.setRGB(x, y, 0x8FA3B8);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        mImage = png.toByteArray();

        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        mServer.createContext("/", this::handle);
    }

    private static JsonObject load(String name, long now) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs", "data", name)), StandardCharsets.UTF_8);
        return resolveDates(JsonParser.parseString(text), now).getAsJsonObject();
    }

    private static JsonElement resolveDates(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolveDates(entry.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveDates(array.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DATE.matcher(e.getAsString());
            if (m.matches()) {
                Instant t = Instant.ofEpochMilli(now);
                long n = Long.parseLong(m.group(1));
                if (m.group(2).equals("m")) {
                    t = t.plus(n, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES);
                } else {
                    t = t.truncatedTo(ChronoUnit.DAYS).plus(n, ChronoUnit.DAYS);
                    if (m.group(3) != null) t = t.plus(Long.parseLong(m.group(3)) * 60 + Long.parseLong(m.group(4)), ChronoUnit.MINUTES);
                }
                return new JsonPrimitive(t.toString());
            }
        }
        return e;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        try {
            if (path.startsWith("/images/")) {
                // Every image URL, thumbnails included, gets this one 16x9 single-colour PNG
                // whatever image the path names, whereas the club's image handler serves the
                // picture asked for.
                reply(exchange, 200, "image/png", mImage);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement out = route(exchange.getRequestMethod(), path, query(uri.getRawQuery()), body, exchange.getRequestHeaders());
            reply(exchange, 200, out);
        } catch (Fail f) {
            f.mBody.addProperty("error", f.getMessage());
            reply(exchange, f.mCode, f.mBody);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            reply(exchange, 400, wrap("error", new JsonPrimitive(String.valueOf(e))));
        } catch (RuntimeException e) {
            reply(exchange, 500, wrap("error", new JsonPrimitive(String.valueOf(e))));
        }
    }

    private JsonElement route(String method, String path, Map<String, String> q, String body, Headers headers) {
        switch (method + " " + path) {
            case "GET /api/news/list": return envelope(newsList(q));
            case "GET /api/news/slug": return envelope(newsBySlug(required(q, "postSlug")));
            case "GET /api/news/breaking": return envelope(breakingNews());
            case "GET /api/news/search": return newsSearch(q);
            case "GET /api/fixtures/list": return envelope(fixtureList(q));
            case "GET /api/fixtures/single": return envelope(singleFixture(q));
            case "GET /api/fixtures/featured": return featuredMatch();
            case "GET /api/tables/league": return envelope(table(required(q, "teamID")));
            case "GET /api/squad/list": return envelope(squad(required(q, "teamID")));
            case "GET /api/squad/player": return envelope(find(objects(squad(required(q, "teamID"))), "playerID", required(q, "playerID")));
            case "POST /api/forms/submit": return submitForm(q.get("location"), json(body));
            case "GET /api/aggregated": return envelope(aggregatedFeed(q));
            case "GET /api/videos2/config": return wrap("data", wrap("attributes", mVideoData.get("videos2Config")));
            case "GET /api/ecommerce/links": return envelope(mLinks.get("shop"));
            case "GET /api/ticketing/links": return envelope(mLinks.get("ticketing"));
            case "GET /api/rover/experiences": return envelope(mLinks.get("rover"));
            case "GET /api/homepage/sponsors": return sponsors();
            case "GET /api/config": return envelope(pick(mClub, "teams", "newsCategories", "globals", "appSettings", "promoOverlays"));
            case "GET /streamamg/sections": return videoSections(q);
            case "GET /streamamg/all": return videoFeed(mVideos, q);
            case "GET /streamamg/search": return videoFeed(searchVideos(required(q, "query")), q);
            case "GET /streamamg/streamplay": return streamPlay();
            default:
        }
        if (method.equals("GET") && path.startsWith("/streamamg/islive/")) {
            return isLive(path.substring("/streamamg/islive/".length()));
        }
        if (method.equals("GET") && path.startsWith("/api/ticketing/token/")) {
            return ticketingToken(path.substring("/api/ticketing/token/".length()), headers.getFirst("Authorization"));
        }
        if (method.equals("POST") && path.startsWith("/fortress/")) {
            if (!FORTRESS_AUTH.equals(headers.getFirst("Authorization"))) throw new Fail(401, "Wrong or missing Basic auth");
            return fortress(path.substring("/fortress/".length()), json(body));
        }
        if (method.equals("GET") && path.matches("/fortress/wallet/(match|season)/[^/]+/[^/]+")) {
            String[] parts = path.split("/");
            Set<String> ids = mPassHashes.get(parts[5]);
            if (ids == null || !ids.contains(parts[4])) throw new Fail(404, "No pass for " + parts[4] + " with that hash");
            JsonObject saved = wrap("saved", new JsonPrimitive(true));
            saved.addProperty(parts[3].equals("match") ? "barcodeText" : "customerNumber", parts[4]);
            return saved;
        }
        throw new Fail(404, "No route for " + method + " " + path);
    }

    // News

    private JsonArray newsList(Map<String, String> q) {
        boolean featured = "true".equals(q.get("featured"));
        String category = q.get("postCategory");
        List<JsonObject> found = filter(mNews, n -> (!featured || bool(n, "featured")) && (category == null || inCategory(n, category)));
        JsonArray out = new JsonArray();
        for (JsonObject n : numberedPage(found, q, 12)) out.add(summary(n));
        return out;
    }

    private JsonArray newsBySlug(String slug) {
        for (JsonObject n : mNews) {
            if (str(n, "postSlug").replaceAll("/+$", "").equals(slug.replaceAll("/+$", ""))) {
                JsonArray out = new JsonArray();
                out.add(n.deepCopy());
                return out;
            }
        }
        throw new Fail(404, "No article with slug " + slug);
    }

    private JsonElement breakingNews() {
        List<JsonObject> breaking = filter(mNews, n -> bool(n, "breaking"));
        return breaking.isEmpty() ? JsonNull.INSTANCE : summary(breaking.get(0));
    }

    private JsonObject newsSearch(Map<String, String> q) {
        List<String> terms = words(q.getOrDefault("query", ""));
        Map<String, String> filters = new HashMap<>();
        Matcher m = FILTER_QUERY.matcher(q.getOrDefault("filterQuery", ""));
        while (m.find()) filters.put(m.group(1), m.group(2));
        String category = filters.get("categories");
        boolean newsType = filters.getOrDefault("content_type", "news").equals("news");
        List<JsonObject> found = filter(mNews, n -> newsType && (category == null || inCategory(n, category))
                && terms.stream().allMatch(searchText(n)::contains));
        String sort = q.getOrDefault("sort", "published_date desc");
        if (sort.equals("published_date asc")) {
            Collections.reverse(found);
        } else if (!sort.equals("published_date desc")) {
            throw new Fail(400, "Unsupported sort " + sort);
        }
        JsonArray hit = new JsonArray();
        for (JsonObject n : page(found, intParam(q, "start", 0), intParam(q, "size", 12))) {
            JsonObject fields = new JsonObject();
            fields.add("title", single(n.get("postTitle")));
            fields.add("publishedDate", single(n.get("publishedDateTime")));
            fields.add("slug", single(n.get("postSlug")));
            JsonObject h = wrap("id", n.get("postID"));
            h.add("fields", fields);
            h.add("imageData", n.get("imageData"));
            hit.add(h);
        }
        JsonObject hits = wrap("found", new JsonPrimitive(found.size()));
        hits.add("hit", hit);
        return wrap("hits", hits);
    }

    private boolean inCategory(JsonObject news, String categoryID) {
        return categoryID.equals(str(news, "newsCategoryID"))
                || news.getAsJsonArray("postCategories").contains(new JsonPrimitive(String.valueOf(mCategoryNames.get(categoryID))));
    }

    private static JsonObject summary(JsonObject news) {
        JsonObject s = news.deepCopy();
        s.remove("content");
        return s;
    }

    /** Title, teaser, author, categories and the text of the content rows, lower case, without HTML tags. */
    private static String searchText(JsonObject news) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"postTitle", "description", "postAuthor", "postCategories"}) collectText(news.get(key), text);
        for (JsonObject row : objects(news.getAsJsonArray("content"))) collectText(row.getAsJsonObject("rowData").get("widgetData"), text);
        return text.toString().replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
    }

    private static void collectText(JsonElement e, StringBuilder text) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonObject()) {
            for (JsonElement child : e.getAsJsonObject().asMap().values()) collectText(child, text);
        } else if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) collectText(child, text);
        } else {
            text.append(e.getAsString()).append(' ');
        }
    }

    // Fixtures, table, squad

    private JsonArray fixtureList(Map<String, String> q) {
        String teamID = q.get("teamID");
        if (teamID != null) clubTeam(teamID);
        List<JsonObject> found = filter(mFixtures, f -> teamID == null || teamID.equals(str(f, "teamID")));
        JsonArray out = new JsonArray();
        for (JsonObject f : numberedPage(found, q, 100)) out.add(fixture(f));
        return out;
    }

    private JsonObject singleFixture(Map<String, String> q) {
        JsonObject f = fixtureData(required(q, "matchID"));
        String seasonID = q.get("seasonID");
        String teamID = q.get("teamID");
        if (seasonID != null && !seasonID.equals(str(mClub, "seasonID")) || teamID != null && !teamID.equals(str(f, "teamID"))) {
            throw new Fail(404, "Match " + str(f, "matchID") + " is not in that season or team");
        }
        return fixture(f);
    }

    /** The first team's live match, else its next match; none means the season has ended. */
    private JsonObject featuredMatch() {
        String teamID = str(mClub.getAsJsonArray("teams").get(0).getAsJsonObject(), "teamID");
        List<JsonObject> own = filter(mFixtures, f -> teamID.equals(str(f, "teamID")));
        List<JsonObject> pick = filter(own, f -> !NOT_LIVE.contains(str(f, "period")));
        if (pick.isEmpty()) pick = filter(own, f -> "PreMatch".equals(str(f, "period")));
        JsonObject out = wrap("seasonEnded", new JsonPrimitive(pick.isEmpty()));
        if (pick.isEmpty()) {
            out.addProperty("showSeasonSummary", true);
        } else {
            out.addProperty("body", mGson.toJson(fixture(pick.get(0))));
        }
        return out;
    }

    private JsonObject fixture(JsonObject data) {
        JsonObject f = data.deepCopy();
        for (String key : new String[]{"teamID", "opponentID", "score", "events"}) f.remove(key);
        JsonObject club = clubTeam(str(data, "teamID"));
        JsonObject opponent = side(str(data, "opponentID"));
        JsonObject[] sides = "Home".equals(str(data, "homeOrAway")) ? new JsonObject[]{club, opponent} : new JsonObject[]{opponent, club};
        JsonObject competition = mClub.getAsJsonObject("competitions").getAsJsonObject(str(data, "competitionID"));
        f.add("seasonID", mClub.get("seasonID"));
        f.add("homeTeamID", sides[0].get("teamID"));
        f.add("awayTeamID", sides[1].get("teamID"));
        f.add("kickOffTZ", mClub.get("kickOffTZ"));
        f.addProperty("kickOffUTCTimestamp", Instant.parse(str(data, "kickOffUTC")).toEpochMilli());
        f.add("competitionIcons", pick(competition, "pillFullColour", "pillWhiteColour"));
        putIfAbsent(f, "venue", sides[0].get("venue"));
        putIfAbsent(f, "city", sides[0].get("city"));
        putIfAbsent(f, "hideAppMatchCentre", new JsonPrimitive(false));
        putIfAbsent(f, "forceVideoAudioButtonsToAppear", new JsonPrimitive(false));
        putIfAbsent(f, "mediaAssets", new JsonObject());
        putIfAbsent(f, "matchOfficial", new JsonArray());
        JsonArray teamData = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject team = pick(sides[i], SIDE_KEYS);
            if (data.has("score")) team.add("score", data.getAsJsonArray("score").get(i));
            team.add("teamEvents", data.has("events") ? data.getAsJsonArray("events").get(i) : new JsonArray());
            teamData.add(team);
        }
        f.add("teamData", teamData);
        return f;
    }

    /** Standings ranked by points, goal difference, then goals scored. */
    private JsonObject table(String teamID) {
        JsonObject data = mTables.getAsJsonObject(teamID);
        if (data == null) throw new Fail(404, "No table for team " + teamID);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : objects(data.getAsJsonArray("standings"))) {
            JsonObject row = s.deepCopy();
            int won = s.get("won").getAsInt(), drawn = s.get("drawn").getAsInt();
            row.addProperty("played", won + drawn + s.get("lost").getAsInt());
            row.addProperty("goalDifference", s.get("goalsFor").getAsInt() - s.get("goalsAgainst").getAsInt());
            row.addProperty("points", won * 3 + drawn);
            JsonObject side = side(str(s, "teamID"));
            for (String key : new String[]{"teamName", "shortTeamName", "teamCrest"}) row.add(key, side.get(key));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("points").getAsInt())
                .thenComparingInt(r -> r.get("goalDifference").getAsInt())
                .thenComparingInt(r -> r.get("goalsFor").getAsInt()).reversed());
        JsonArray standings = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.addProperty("position", i + 1);
            if (row.has("lastPosition")) row.addProperty("positionChange", row.get("lastPosition").getAsInt() - (i + 1));
            standings.add(row);
        }
        JsonObject competition = mClub.getAsJsonObject("competitions").getAsJsonObject(str(data, "competitionID"));
        JsonObject leagueTable = wrap("competitionName", competition.get("competitionName"));
        leagueTable.add("teamStandings", standings);
        JsonObject out = wrap("teamID", new JsonPrimitive(teamID));
        out.add("competitionIcons", pick(competition, "pillFullColour", "pillWhiteColour"));
        out.add("leagueTable", leagueTable);
        return out;
    }

    private JsonArray squad(String teamID) {
        JsonArray squad = mSquads.getAsJsonArray(teamID);
        if (squad == null) throw new Fail(404, "No squad for team " + teamID);
        return squad;
    }

    private JsonObject clubTeam(String teamID) {
        return find(objects(mClub.getAsJsonArray("teams")), "teamID", teamID);
    }

    private JsonObject side(String teamID) {
        JsonObject side = mSides.get(teamID);
        if (side == null) throw new Fail(404, "No team " + teamID);
        return side;
    }

    private JsonObject fixtureData(String matchID) {
        return find(mFixtures, "matchID", matchID);
    }

    // Forms

    /** Accepts a submission of a form from the articles when every required field has a value. */
    private JsonObject submitForm(String location, JsonObject submission) {
        JsonObject meta = submission.getAsJsonObject("formMeta");
        JsonObject model = submission.getAsJsonObject("model");
        if (meta == null || model == null) throw new Fail(400, "formMeta or model missing");
        JsonObject form = mForms.get(str(meta, "title"));
        if (form == null) throw new Fail(404, "No such form");
        Map<String, JsonObject> fields = new LinkedHashMap<>();
        for (JsonObject field : objects(form.getAsJsonArray("fields"))) fields.put(str(field, "model"), field);
        for (String key : model.keySet()) {
            if (!fields.containsKey(key)) throw new Fail(400, "Unknown field " + key);
        }
        JsonArray missing = new JsonArray();
        for (JsonObject field : fields.values()) {
            String value = model.has(str(field, "model")) ? model.get(str(field, "model")).getAsString() : "";
            JsonObject options = field.getAsJsonObject("fieldOptions");
            if (value.isEmpty() && options != null && bool(options, "required")) {
                missing.add(str(field, "label"));
            } else if (!value.isEmpty() && field.has("values")
                    && objects(field.getAsJsonArray("values")).stream().noneMatch(v -> value.equals(str(v, "value")))) {
                throw new Fail(400, value + " is not an option of " + str(field, "label"));
            }
        }
        if (missing.size() > 0) {
            Fail fail = new Fail(400, "Required fields missing");
            fail.mBody.addProperty("success", false);
            fail.mBody.add("missing", missing);
            throw fail;
        }
        JsonObject stored = submission.deepCopy();
        stored.addProperty("location", location);
        sFormSubmissions.add(stored);
        return wrap("success", new JsonPrimitive(true));
    }

    // Aggregated feed, links, sponsors

    private JsonArray aggregatedFeed(Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject entry : numberedPage(objects(mLinks.getAsJsonArray("aggregated")), q, 12)) {
            JsonObject item = entry.deepCopy();
            String ref = str(entry, "ref");
            String type = String.valueOf(str(entry, "contentType"));
            item.remove("ref");
            if (type.equals("news")) {
                item.add("news", summary(find(mNews, "postID", ref)));
            } else if (type.equals("match")) {
                item.add("match", fixture(fixtureData(ref)));
            } else if (type.equals("streamVid")) {
                item.add("video", video(find(mVideos, "id", ref)));
            }
            putIfAbsent(item, "hideInApp", new JsonPrimitive(false));
            out.add(item);
        }
        return out;
    }

    private JsonObject sponsors() {
        JsonObject fields = new JsonObject();
        for (JsonObject s : objects(mLinks.getAsJsonArray("sponsors"))) {
            String location = str(s, "location");
            JsonObject advert = new JsonObject();
            for (String key : new String[]{"enabled", "imagepath", "link"}) advert.add(location + "_" + key, s.get(key));
            fields.add("advert_" + location, advert);
        }
        return wrap("homepage", wrap("customFields", fields));
    }

    // StreamAMG

    private JsonObject videoSections(Map<String, String> q) {
        String sectionID = q.get("section");
        JsonArray sections = new JsonArray();
        for (JsonObject s : objects(mVideoData.getAsJsonArray("sections"))) {
            if (sectionID != null && !sectionID.equals(str(s, "id"))) continue;
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement id : s.getAsJsonArray("videos")) videos.add(find(mVideos, "id", id.getAsString()));
            JsonObject section = pick(s, "id", "name");
            section.add("itemData", videoPage(videos, q));
            sections.add(section);
        }
        if (sections.size() == 0) throw new Fail(404, "No video section " + sectionID);
        JsonObject out = wrap("itemData", new JsonArray());
        out.add("sections", sections);
        return out;
    }

    private JsonObject videoFeed(List<JsonObject> videos, Map<String, String> q) {
        JsonObject out = wrap("itemData", videoPage(videos, q));
        out.add("sections", new JsonArray());
        return out;
    }

    private JsonArray videoPage(List<JsonObject> videos, Map<String, String> q) {
        int size = intParam(q, "pageSize", 20);
        JsonArray out = new JsonArray();
        for (JsonObject v : page(videos, intParam(q, "pageIndex", 0) * size, size)) out.add(video(v));
        return out;
    }

    private static JsonObject video(JsonObject data) {
        JsonObject v = data.deepCopy();
        JsonObject media = v.getAsJsonObject("mediaData");
        // The thumbnail is always this server's placeholder image, not a picture of the video as
        // the StreamAMG feed gives.
        media.addProperty("thumbnailUrl", BASE + "/images/thumbnails/" + str(media, "entryId"));
        return v;
    }

    /** "field:value" matches exactly, "field:value~n" each word within n edits, "_exists_:field" any video having it. */
    private List<JsonObject> searchVideos(String query) {
        Matcher m = VIDEO_QUERY.matcher(query.trim());
        if (!m.matches()) throw new Fail(400, "Unsupported query " + query);
        String field = m.group(1);
        String value = m.group(2).trim();
        return filter(mVideos, v -> {
            if (field.equals("_exists_")) return at(v, value) != null;
            JsonElement e = at(v, field);
            if (e == null || !e.isJsonPrimitive()) return false;
            return m.group(3) == null ? e.getAsString().equalsIgnoreCase(value) : fuzzy(e.getAsString(), value, Integer.parseInt(m.group(3)));
        });
    }

    private static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String key : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e;
    }

    private static boolean fuzzy(String text, String term, int edits) {
        List<String> have = words(text);
        for (String w : words(term)) {
            if (have.stream().noneMatch(h -> h.contains(w) || distance(h, w) <= edits)) return false;
        }
        return true;
    }

    private static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        int[] cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        return prev[b.length()];
    }

    private JsonObject streamPlay() {
        JsonArray fixtures = new JsonArray();
        for (JsonObject s : objects(mVideoData.getAsJsonArray("streamPlay"))) {
            JsonObject match = fixture(fixtureData(str(s, "matchID")));
            JsonArray teamData = match.getAsJsonArray("teamData");
            JsonObject f = pick(match, "matchID", "kickOffUTC", "venue");
            f.addProperty("name", str(teamData.get(0).getAsJsonObject(), "teamName") + " v " + str(teamData.get(1).getAsJsonObject(), "teamName"));
            for (int i = 0; i < 2; i++) {
                JsonObject team = wrap("name", teamData.get(i).getAsJsonObject().get("teamName"));
                team.add("crest", teamData.get(i).getAsJsonObject().get("teamCrest"));
                f.add(i == 0 ? "homeTeam" : "awayTeam", team);
            }
            JsonArray media = new JsonArray();
            for (JsonElement entryId : s.getAsJsonArray("entryIds")) {
                JsonObject datum = wrap("entryId", entryId);
                datum.addProperty("isLiveUrl", BASE + "/streamamg/islive/" + entryId.getAsString());
                media.add(datum);
            }
            f.add("mediaData", media);
            fixtures.add(f);
        }
        return wrap("streamFixtures", fixtures);
    }

    /** A stream is live while its match is being played. */
    private JsonObject isLive(String entryId) {
        for (JsonObject s : objects(mVideoData.getAsJsonArray("streamPlay"))) {
            if (s.getAsJsonArray("entryIds").contains(new JsonPrimitive(entryId))) {
                // The period is the one loaded at start, so a stream's live answer never changes
                // during a run, unlike a live check that follows the match as it is played.
                return wrap("isLive", new JsonPrimitive(!NOT_LIVE.contains(str(fixtureData(str(s, "matchID")), "period"))));
            }
        }
        throw new Fail(404, "No stream " + entryId);
    }

    /** The ticket site's sign-in for the user whose ID token (sent bare) has this subject. */
    private JsonObject ticketingToken(String sub, String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3 || !sub.equals(str(json(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)), "sub"))) {
            throw new Fail(401, "No ID token for " + sub);
        }
        return wrap("returnurl", new JsonPrimitive("https://tickets.club.example/sso?user=" + sub));
    }

    // Fortress

    private JsonObject fortress(String operation, JsonObject request) {
        switch (operation) {
            case "userdata":
                return wrap("passes", customer(request, "ExternalRef").get("passes"));
            case "products":
                return wrap("data", mFortress.get("products"));
            case "aggregate": {
                Set<String> codes = new LinkedHashSet<>();
                for (JsonObject t : objects(customer(request, "ExternalRefNumber").getAsJsonArray("tickets"))) codes.add(str(t, "productCode"));
                JsonArray tickets = new JsonArray();
                for (String code : codes) tickets.add(wrap("productCode", new JsonPrimitive(code)));
                return wrap("aggregateTickets", tickets);
            }
            case "tickets": {
                String code = str(request, "ProductCode");
                if (code == null) throw new Fail(400, "ProductCode missing");
                JsonArray tickets = new JsonArray();
                for (JsonObject t : objects(customer(request, "ExternalRefNumber").getAsJsonArray("tickets"))) {
                    if (code.equals(str(t, "productCode"))) tickets.add(t);
                }
                return wrap("tickets", tickets);
            }
            case "passhash":
                return passHash(str(request, "MemberID"), str(request, "TicketBarCodeText"));
            default:
                throw new Fail(404, "No Fortress operation " + operation);
        }
    }

    private JsonObject customer(JsonObject request, String key) {
        String number = str(request, key);
        if (number == null) throw new Fail(400, key + " missing");
        JsonObject customer = mFortress.getAsJsonObject("customers").getAsJsonObject(number);
        if (customer == null) throw new Fail(404, "No customer " + number);
        return customer;
    }

    /** Hashes a known member (customer number or pass id) and/or barcode; the wallet links check the hash. */
    private JsonObject passHash(String member, String barcode) {
        if (member == null && barcode == null) throw new Fail(400, "MemberID or TicketBarCodeText missing");
        Set<String> members = new LinkedHashSet<>();
        Set<String> barcodes = new LinkedHashSet<>();
        Set<String> ids = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> c : mFortress.getAsJsonObject("customers").entrySet()) {
            members.add(c.getKey());
            for (JsonObject p : objects(c.getValue().getAsJsonObject().getAsJsonArray("passes"))) {
                members.add(str(p, "id"));
                barcodes.add(str(p, "barcode"));
                // The season pass's wallet link names its holder's customer number
                if (str(p, "id").equals(member)) ids.add(c.getKey());
            }
            for (JsonObject t : objects(c.getValue().getAsJsonObject().getAsJsonArray("tickets"))) barcodes.add(str(t, "barcodeText"));
        }
        if (member != null && !members.contains(member) || barcode != null && !barcodes.contains(barcode)) {
            throw new Fail(404, "Unknown member or barcode");
        }
        String hash;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((member + "|" + barcode).getBytes(StandardCharsets.UTF_8));
            hash = HexFormat.of().formatHex(digest, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (member != null) ids.add(member);
        if (barcode != null) ids.add(barcode);
        mPassHashes.put(hash, ids);
        return wrap("passHash", new JsonPrimitive(hash));
    }

    // Helpers

    private JsonObject envelope(JsonElement body) {
        return wrap("body", new JsonPrimitive(mGson.toJson(body)));
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.get(key));
        return o;
    }

    private static void putIfAbsent(JsonObject o, String key, JsonElement value) {
        if (!o.has(key)) o.add(key, value);
    }

    private static JsonArray single(JsonElement value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value.equals(str(o, key))) return o;
        }
        throw new Fail(404, "No " + key + " " + value);
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (test.test(o)) out.add(o);
        return out;
    }

    private static <T> List<T> page(List<T> list, int from, int size) {
        if (from < 0 || size < 0) throw new Fail(400, "Negative paging value");
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** One page by the 1-based pageNumber (0 counts as 1) and pageSize. */
    private static <T> List<T> numberedPage(List<T> list, Map<String, String> q, int defaultSize) {
        int size = intParam(q, "pageSize", defaultSize);
        return page(list, (Math.max(intParam(q, "pageNumber", 1), 1) - 1) * size, size);
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}_]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        String value = q.get(key);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static String required(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null || value.isEmpty()) throw new Fail(400, key + " missing");
        return value;
    }

    private static JsonObject json(String body) {
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new Fail(400, "Body is not a JSON object");
        return e.getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void reply(HttpExchange exchange, int code, JsonElement json) throws IOException {
        reply(exchange, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static class Fail extends RuntimeException {
        final int mCode;
        final JsonObject mBody = new JsonObject();

        Fail(int code, String message) {
            super(message);
            mCode = code;
        }
    }
}
