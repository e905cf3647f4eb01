/*
 * Gson-mapped withdraw_history reply: rows of date, amount, remark and status, all as strings.
 */
package com.caldador.response;

import java.util.ArrayList;

public class WithdrawHistoryResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String date;
        public String amount;
        public String remark;
        public String status;
    }
}
