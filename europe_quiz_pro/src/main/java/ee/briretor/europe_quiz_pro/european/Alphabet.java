/*
 * Names the writing systems a country may use, each constant holding a display label read through
 * getName, and compares two alphabet arrays without regard to order.
 */
package ee.briretor.europe_quiz_pro.european;

public enum Alphabet {

    LATIN ("Latin"),
    CYRILLIC ("Cyrillic"),
    GREEK ("Greek"),
    OTHER ("Other");

    private final String NAME;

    Alphabet (String name) {
        this.NAME = name;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Treats the arrays as unordered sets of one or two: different lengths give false, [LATIN,
     * CYRILLIC] equals [CYRILLIC, LATIN] through the crosswise check, and [LATIN, LATIN] against
     * [LATIN, GREEK] gives false.
     */
    public static boolean areAlphabetArraysEqual (Alphabet[] first, Alphabet[] second) {

        boolean areEqual = false;
        if (first.length == second.length) {

            Alphabet al0_1 = first[0];
            Alphabet al0_2 = second[0];
            if (first.length == 1 && al0_1 == al0_2) {

                areEqual = true;
            }
            else if (first.length == 1 && al0_1 != al0_2) {

                areEqual = false;
            }
            else {

                Alphabet al1_1 = first[1];
                Alphabet al1_2 = second[1];
                if (first.length == 2 && al0_1 == al0_2 && al1_1 == al1_2) {

                    areEqual = true;
                }
                else if (first.length == 2 && al0_1 == al1_2 && al1_1 == al0_2) {

                    areEqual = true;
                }
            }
        }
        return areEqual;
    }
}
