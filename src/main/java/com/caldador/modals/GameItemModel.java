/*
 * Describes a game tile through its icon resource, game type, position and two bulk-related flags.
 * It also builds the two fixed tile lists. games() returns the regular set, in which each of the
 * first seven types appears twice, and starlineGames() returns a four-entry set. Fields are public
 * and mutable. Each factory call returns a new list, so changes to one result do not carry over to
 * later calls.
 */
package com.caldador.modals;

import com.caldador.R;

import java.util.ArrayList;

public class GameItemModel {
    public int drawable;
    public GameItemType type;
    public int position;
    public boolean bulk;
    public boolean bulky;

    /**
     * Sets bulk to false and leaves bulky at its default of false.
     */
    public GameItemModel(int drawable, GameItemType type, int position) {
        this.drawable = drawable;
        this.type = type;
        this.position = position;
        this.bulk = false;
    }

    public GameItemModel(int drawable, GameItemType type, int position, boolean bulk, boolean bulky) {
        this.drawable = drawable;
        this.type = type;
        this.position = position;
        this.bulk = bulk;
        this.bulky = bulky;
    }

    /**
     * Leaves drawable and position at 0, type null, and both flags false.
     */
    public GameItemModel() {
    }

    public static ArrayList<GameItemModel> games() {
        ArrayList<GameItemModel> list = new ArrayList<>();
        // Entries come in pairs that share icon, type and position, with bulky false first and
        // then true. So list index is not position: the JodiDigit pair sits at indices 2 and 3
        // with position 1. The list ends with 15 entries.
        list.add(new GameItemModel(R.drawable.singledigitt, GameItemType.SingleDigit, 0, true, false));
        list.add(new GameItemModel(R.drawable.singledigitt, GameItemType.SingleDigit, 0, true, true));

        list.add(new GameItemModel(R.drawable.jodi, GameItemType.JodiDigit, 1, true, false));
        list.add(new GameItemModel(R.drawable.jodi, GameItemType.JodiDigit, 1, true, true));

        list.add(new GameItemModel(R.drawable.single_panna, GameItemType.SinglePana, 2, true, false));
        list.add(new GameItemModel(R.drawable.single_panna, GameItemType.SinglePana, 2, true, true));

        list.add(new GameItemModel(R.drawable.doublepanaa, GameItemType.DoublePana, 3, true, false));
        list.add(new GameItemModel(R.drawable.doublepanaa, GameItemType.DoublePana, 3, true, true));

        list.add(new GameItemModel(R.drawable.triplepana, GameItemType.TriplePana, 4, true, false));
        list.add(new GameItemModel(R.drawable.triplepana, GameItemType.TriplePana, 4, true, true));

        list.add(new GameItemModel(R.drawable.halfsangammm, GameItemType.HalfSangam, 5, true, false));
        list.add(new GameItemModel(R.drawable.halfsangammm, GameItemType.HalfSangam, 5, true, true));
        list.add(new GameItemModel(R.drawable.fulsangamm, GameItemType.FullSangam, 6, true, false));
        list.add(new GameItemModel(R.drawable.fulsangamm, GameItemType.FullSangam, 6, true, true));

        // SP_DP_TP is the only entry with bulk false, and it has no bulky twin.
        list.add(new GameItemModel(R.drawable.sp_dp_tp_img, GameItemType.SP_DP_TP, 7, false, false));

        return list;

    }

    public static ArrayList<GameItemModel> starlineGames() {
        ArrayList<GameItemModel> list = new ArrayList<>();
        // Positions here are the list indices 0 to 3. They differ from the enum's own position for
        // the pana types; SinglePana is 1 here but 2 in GameItemType.
        list.add(new GameItemModel(R.drawable.singledigitt, GameItemType.SingleDigit, 0));
        list.add(new GameItemModel(R.drawable.singlepanna, GameItemType.SinglePana, 1));
        list.add(new GameItemModel(R.drawable.doublepanna, GameItemType.DoublePana, 2));
        list.add(new GameItemModel(R.drawable.triplepanna, GameItemType.TriplePana, 3));

        return list;

    }
}
