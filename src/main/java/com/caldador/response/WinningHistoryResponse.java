package com.caldador.response;

import java.util.ArrayList;

public class WinningHistoryResponse {
    public ArrayList<Result> result;

    /** A settled win: the bid's fields, with points holding the points won. */
    public static class Result extends BidHistoryResponse.Result {
    }
}
