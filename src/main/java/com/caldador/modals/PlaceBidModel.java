package com.caldador.modals;

import java.io.Serializable;

/** What a bid screen needs to know about the market and the game type chosen. */
public class PlaceBidModel implements Serializable {
    public String gameName;
    public boolean openSessionStatus;
    public int minBidAmount;
    public int maxBidAmount;
    public int gameTypeNumber;
    public boolean bulk;
    public boolean bulky;
    public String gameType;
    public boolean starline;
}
