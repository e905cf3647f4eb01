/*
 * Gson-mapped get_slider reply: a plain list of strings under result.
 */
package com.caldador.response;

import java.util.ArrayList;

public class GetSliderResponse {
    public ArrayList<String> result;
}
