/*
 * Gson-mapped login reply: a success flag plus data with phone number, name, status and message.
 */
package com.caldador.response;

public class LoginResponse {
    public String success;
    public Data data;

    public static class Data {
        public String phone_number;
        public String name;
        public String status;
        public String msg;
    }
}
