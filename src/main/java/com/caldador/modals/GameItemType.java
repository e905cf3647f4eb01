package com.caldador.modals;

/**
 * Lists the game types, each with a label string in gameType and a position equal to its
 * declaration order.
 */
public enum  GameItemType {
    SingleDigit("Single Digit",0),
    JodiDigit("Jodi",1),
    SinglePana("Single Pana",2),
    DoublePana("Double Pana",3),
    TriplePana("Triple Pana",4),
    HalfSangam("Half Sangam",5),
    FullSangam("Full Sangam",6),
    SP_DP_TP("SP-DP-TP",7);

    public final int position;
    public final String title;
    public final String gameType;

    private GameItemType(String gametype, int position){
        this.gameType = gametype;
        this.position = position;
        // title is the constant's name, not the label, so SP_DP_TP has title SP_DP_TP but gameType
        // SP-DP-TP.
        this.title = name();
    }

}
