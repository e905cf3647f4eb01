/*
 * Holds one bulk bid entry: its digit string, integer amount and type label, stored without
 * checks.
 */
package com.caldador.modals;

public class BulkGameItemModel {
    public String digit;
    public int amount;
    public String type;

    public BulkGameItemModel(String digit, int amount, String type) {
        this.digit = digit;
        this.amount = amount;
        this.type = type;
    }
}
