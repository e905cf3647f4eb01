/*
 * Gson-mapped game list shared by get_games and star_games; times and results arrive as strings
 * named exactly as the JSON keys.
 */
package com.caldador.response;

import java.util.ArrayList;

public class GetGamesResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String games_name;
        public String open_time;
        public String close_time;
        public String open_pana;
        public String open_digit;
        public String close_digit;
        public String close_pana;
    }
}
