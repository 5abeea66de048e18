/*
 * Reads the downinfo array of a JSON object and builds one DownInfo per element into downInfos.
 * The list stays null when the input is null or the array is missing or empty. Each call that
 * finds entries replaces the list with a fresh one.
 */
package vcloud.predictor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownInfoParser {

    public ArrayList<DownInfo> downInfos = null;

    public void parse(JSONObject downInfoJson) throws Throwable {
        if (downInfoJson == null) {
            return;
        }

        downInfoJson.optString("stream_id");
        JSONArray downinfos = downInfoJson.optJSONArray("downinfo");
        if (downinfos != null && downinfos.length() > 0) {
            downInfos = new ArrayList();

            int index = 0;

            while(index < downinfos.length()) {
                try {
                    // getJSONObject throws when an element is not an object; the rethrow below
                    // then ends the parse, and downInfos keeps only the items already added.
                    JSONObject itemJson = downinfos.getJSONObject(index);
                    ++index;
                    DownInfo item = new DownInfo();
                    if (itemJson != null) {
                        itemJson.optInt("trackType");
                        itemJson.optLong("size");
                        itemJson.optLong("costTime");
                        itemJson.optLong("timestamp");
                        itemJson.optString("loadType");
                        itemJson.optString("host");
                    }

                    // Every element adds exactly one item, so a three-element array yields a
                    // three-item list.
                    downInfos.add(item);

                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }
}
