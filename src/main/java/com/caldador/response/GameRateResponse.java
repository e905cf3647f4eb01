/*
 * Gson-mapped rate list, used for both game_rates and star_game_rates replies.
 */
package com.caldador.response;

import java.util.ArrayList;

public class GameRateResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String game_name;
        public String rate;
    }
}
