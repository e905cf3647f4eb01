/*
 * Gson-mapped wallet_history reply: rows of date, amount, type and remark, all as strings.
 */
package com.caldador.response;

import java.util.ArrayList;

public class WalletHistoryResponse {
    public ArrayList<Result> result;

    public static class Result {
        public String date;
        public String amount;
        public String type;
        public String remark;
    }
}
