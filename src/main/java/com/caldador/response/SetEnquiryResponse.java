/*
 * Gson-mapped set_enquiry reply holding only a message string, with no success flag.
 */
package com.caldador.response;

public class SetEnquiryResponse {
    public String msg;
}
