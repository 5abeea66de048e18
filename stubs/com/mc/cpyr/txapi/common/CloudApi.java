// Stand-in for the Tencent-Cloud AI image API (not reachable here): every face or portrait call is answered with its
// input picture unchanged (a local image as Base64 "ResultImage", an address as "ResultUrl"), in the cloud's JSON
// envelope; a call without a picture gets the cloud's error form.
package com.mc.cpyr.txapi.common;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

public final class CloudApi {
    private CloudApi() {
    }

    public static String call(String requestJson, String action) {
        JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("RequestId", String.valueOf(System.nanoTime()));
        String picture = text(request.get("ImagePath"));
        if (picture == null) picture = text(request.get("Url"));
        if (picture == null || picture.isEmpty()) {
            response.add("Error", error("InvalidParameterValue.ImageEmpty", "no image"));
        } else {
            File file = new File(picture);
            if (file.isFile()) {
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    response.addProperty("ResultImage", Base64.encodeToString(bytes, Base64.NO_WRAP));
                } catch (Exception e) {
                    response.add("Error", error("FailedOperation.ImageDecodeFailed", String.valueOf(e.getMessage())));
                }
            }
            response.addProperty("ResultUrl", picture);
        }
        JsonObject envelope = new JsonObject();
        envelope.add("Response", response);
        return envelope.toString();
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        return error;
    }
}
