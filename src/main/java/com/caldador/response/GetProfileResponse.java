/*
 * Gson-mapped get_profile reply: a success flag and a nested data object with status, message and
 * payout account details, all held as strings.
 */
package com.caldador.response;

public class GetProfileResponse {
    public String success;
    public Data data;

    public static class Data {
        public String status;
        public String msg;
        public String holdername;
        public String accountnumber;
        public String ifsc;
        public String bankname;
        public String bankaddress;
        public String paytm;
        public String googlepay;
        public String phonepay;
    }
}
