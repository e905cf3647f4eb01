/*
 * Gson-mapped game_chart reply: per-date rows of open and close pana and digit, all as strings.
 */
package com.caldador.response;

import java.util.ArrayList;

public class GetGameChartResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String date;
        public String open_pana;
        public String open_digit;
        public String close_digit;
        public String close_pana;
    }
}
