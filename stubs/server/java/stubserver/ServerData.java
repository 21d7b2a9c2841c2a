/*
 * Part of the replacement of the app's server (see LocalServer): builds the answers from the data
 * files. themes.json holds the themes; categories.json and dashboard.json name themes by their
 * "themes-id", and the answers carry the theme objects in their place. config.json is the
 * dashboard's config; its "bucket-url" is this server's files URL.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

final class ServerData {
    private final File folder;
    private final String filesUrl;

    ServerData(File folder, String filesUrl) {
        this.folder = folder;
        this.filesUrl = filesUrl;
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(
                    Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("can't read data file " + name, e);
        }
    }

    JsonObject config() {
        JsonObject config = read("config.json").getAsJsonObject();
        config.addProperty("bucket-url", filesUrl);
        // sister apps' icons are paths under the files URL
        JsonArray units = config.getAsJsonObject("SDK").getAsJsonObject("data").getAsJsonArray("adsUnits");
        for (JsonElement unit : units) {
            for (JsonElement app : unit.getAsJsonObject().getAsJsonArray("groupApps")) {
                JsonObject groupApp = app.getAsJsonObject();
                String icon = groupApp.get("icon").getAsString();
                if (!icon.contains("://")) groupApp.addProperty("icon", filesUrl + icon);
            }
        }
        return config;
    }

    private JsonArray themes(JsonArray ids) {
        JsonArray all = read("themes.json").getAsJsonArray();
        JsonArray themes = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement theme : all) {
                if (theme.getAsJsonObject().get("themes-id").equals(id)) themes.add(theme);
            }
        }
        return themes;
    }

    private JsonObject category(JsonObject category) {
        category.add("themes", themes(category.getAsJsonArray("themes")));
        return category;
    }

    private JsonObject answer(JsonObject data) {
        JsonObject answer = LocalServer.json(true, "data found");
        answer.add("data", data);
        return answer;
    }

    JsonObject dashboard() {
        JsonObject data = read("dashboard.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getValue().isJsonArray()) entry.setValue(themes(entry.getValue().getAsJsonArray()));
        }
        data.add("config", config());
        JsonArray regular = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement element : read("categories.json").getAsJsonArray()) {
            JsonObject category = category(element.getAsJsonObject());
            regular.add(category);
            JsonObject side = new JsonObject();
            side.add("id", category.get("id"));
            side.add("name", category.get("category-name"));
            side.add("icon", category.get("icon"));
            side.add("is_sound", category.get("is-sound"));
            side.add("is_shuffle", category.get("is-shuffle"));
            side.addProperty("Priority", String.valueOf(list.size() + 1));
            side.addProperty("status", "1");
            side.add("is_typography", category.get("is-typography"));
            list.add(side);
        }
        data.add("regular-themes", regular);
        data.add("categories-list", list);
        return answer(data);
    }

    /** Only the asked category, with its themes; an unknown id gives an empty list. */
    JsonObject templateList(String catId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : read("categories.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(catId)) {
                found.add(category(element.getAsJsonObject()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("category-themes", found);
        return answer(data);
    }

    /** kind "popular" or "diamond": the dashboard's list of that kind and its see-all shuffle flag. */
    JsonObject seeAll(String kind) {
        JsonObject dashboard = read("dashboard.json").getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add(kind + "_data_shuffle", dashboard.get(kind + "-data-shuffle"));
        data.add(kind + "_themes", themes(dashboard.getAsJsonArray(kind + "-themes")));
        return answer(data);
    }

    JsonObject remoteConfig() {
        return read("remote-config.json").getAsJsonObject();
    }

    JsonObject suggestion(JsonObject request) {
        JsonElement description = request.get("description");
        if (description == null || description.getAsString().trim().isEmpty()) {
            return LocalServer.json(false, "description is required");
        }
        boolean rate = request.has("type") && request.get("type").getAsString().equals("rate");
        return LocalServer.json(true, rate ? "Thank you for rating us." : "Suggestion Send Successfully.");
    }
}
