/*
 * Names religious denominations with display labels read through getName, plus a check that two
 * religion arrays hold the same one or two entries in any order.
 */
package ee.briretor.europe_quiz_pro.european;

public enum Religion {

    ROMAN_CATHOLICISM ("Roman Catholic Christianity"),
    EASTERN_ORTHODOXY ("Eastern Orthodox Christianity"),
    ORIENTAL_ORTHODOXY ("Oriental Orthodox Christianity"), //Armenian only
    PROTESTANTISM ("Protestant Christianity"),
    SUNNI_ISLAM ("Sunni Islam"),
    SHIA_ISLAM ("Shia Islam"),
    OTHER_ISLAM ("non-Sunni / non-Shia Islam");

    private final String NAME;

    Religion (String name) {
        this.NAME = name;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Works like the alphabet array check: lengths must match, single entries must be the same
     * constant, and a pair matches directly or crosswise, so [ROMAN_CATHOLICISM, PROTESTANTISM]
     * equals [PROTESTANTISM, ROMAN_CATHOLICISM], while arrays of different lengths give false.
     */
    public static boolean areReligionArraysEqual(Religion[] first, Religion[] second) {

        boolean areEqual = false;
        if (first.length == second.length) {

            Religion rel0_1 = first[0];
            Religion rel0_2 = second[0];
            if (first.length == 1 && rel0_1 == rel0_2) {

                areEqual = true;
            }
            else if (first.length == 1 && rel0_1 != rel0_2) {

                areEqual = false;
            }
            else {
                Religion rel1_1 = first[1];
                Religion rel1_2 = second[1];
                if (first.length == 2 && rel0_1 == rel0_2 && rel1_1 == rel1_2) {

                    areEqual = true;
                }
                else if (first.length == 2 && rel0_1 == rel1_2 && rel1_1 == rel0_2) {

                    areEqual = true;
                }
            }
        }
        return areEqual;
    }
}
