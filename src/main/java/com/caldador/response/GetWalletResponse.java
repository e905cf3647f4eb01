/*
 * Gson-mapped get_wallet reply, plus a helper that reads one key out of a JSON object carried
 * inside a string field.
 */
package com.caldador.response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class GetWalletResponse {
    public String success;
    public Data data;

    /**
     * Serializable so the wallet data can travel in an Intent extra or a Bundle.
     */
    public static class Data implements Serializable {
        public String wallet;
        public String admin_mobile;
        public String admin_wp;
        public String admin_email;
        public String share_message;
        public String share_url;
        public String how_to_play;
        public String how_to_play_url;
        public String upi_phone;
        public String upi_name;
        /**
         * StarDash parses min_limit and max_limit with toInt, so they must hold plain integer
         * text; a null or non-numeric value throws there.
         */
        public String min_limit;
        public String max_limit;
        public String min_deposite;
        public String max_deposite;
    }

    /** One key of share_message, which the server sends as a JSON object in a string; null when absent. */
    public static String getValueFromJson(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            // has is checked first so that a missing key yields null instead of the JSONException
            // getString would throw.
            return object.has(key) ? object.getString(key) : null;
        } catch (JSONException e) {
            // Malformed JSON also yields null, so callers can't tell bad input from a missing key.
            return null;
        }
    }
}
