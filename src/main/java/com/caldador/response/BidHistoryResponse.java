/*
 * Gson-mapped bid_history reply: a list of rows whose field names match the JSON keys, all kept as
 * strings.
 */
package com.caldador.response;

import java.util.ArrayList;

public class BidHistoryResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String game_name;
        public String game_type;
        public String session;
        public String digit;
        public String points;
        public String date;
    }
}
