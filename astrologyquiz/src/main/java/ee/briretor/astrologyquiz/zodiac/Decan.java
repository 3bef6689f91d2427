/*
 * Pairs each of a sign's three decans with the sign whose ruler governs that decan, and builds
 * quiz text and a display label from that pairing. Each name joins the base sign's name with the
 * decan number, and getObjectByName resolves that joined form back to a constant. Random selection
 * is skewed so that first decans, whose decan sign is the base sign itself, come up less often.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Decan {
    ARIES_1ST(1, ZodiacSign.ARIES, ZodiacSign.ARIES),
    ARIES_2ND(2, ZodiacSign.ARIES, ZodiacSign.LEO),
    ARIES_3RD(3, ZodiacSign.ARIES, ZodiacSign.SAGITTARIUS),
    TAURUS_1ST(1, ZodiacSign.TAURUS, ZodiacSign.TAURUS),
    TAURUS_2ND(2, ZodiacSign.TAURUS, ZodiacSign.VIRGO),
    TAURUS_3RD(3, ZodiacSign.TAURUS, ZodiacSign.CAPRICORN),
    GEMINI_1ST(1, ZodiacSign.GEMINI, ZodiacSign.GEMINI),
    GEMINI_2ND(2, ZodiacSign.GEMINI, ZodiacSign.LIBRA),
    GEMINI_3RD(3, ZodiacSign.GEMINI, ZodiacSign.AQUARIUS),
    CANCER_1ST(1, ZodiacSign.CANCER, ZodiacSign.CANCER),
    CANCER_2ND(2, ZodiacSign.CANCER, ZodiacSign.SCORPIO),
    CANCER_3RD(3, ZodiacSign.CANCER, ZodiacSign.PISCES),
    LEO_1ST(1, ZodiacSign.LEO, ZodiacSign.LEO),
    LEO_2ND(2, ZodiacSign.LEO, ZodiacSign.SAGITTARIUS),
    LEO_3RD(3, ZodiacSign.LEO, ZodiacSign.ARIES),
    VIRGO_1ST(1, ZodiacSign.VIRGO, ZodiacSign.VIRGO),
    VIRGO_2ND(2, ZodiacSign.VIRGO, ZodiacSign.CAPRICORN),
    VIRGO_3RD(3, ZodiacSign.VIRGO, ZodiacSign.TAURUS),
    LIBRA_1ST(1, ZodiacSign.LIBRA, ZodiacSign.LIBRA),
    LIBRA_2ND(2, ZodiacSign.LIBRA, ZodiacSign.AQUARIUS),
    LIBRA_3RD(3, ZodiacSign.LIBRA, ZodiacSign.GEMINI),
    SCORPIO_1ST(1, ZodiacSign.SCORPIO, ZodiacSign.SCORPIO),
    SCORPIO_2ND(2, ZodiacSign.SCORPIO, ZodiacSign.PISCES),
    SCORPIO_3RD(3, ZodiacSign.SCORPIO, ZodiacSign.CANCER),
    SAGITTARIUS_1ST(1, ZodiacSign.SAGITTARIUS, ZodiacSign.SAGITTARIUS),
    SAGITTARIUS_2ND(2, ZodiacSign.SAGITTARIUS, ZodiacSign.ARIES),
    SAGITTARIUS_3RD(3, ZodiacSign.SAGITTARIUS, ZodiacSign.LEO),
    CAPRICORN_1ST(1, ZodiacSign.CAPRICORN, ZodiacSign.CAPRICORN),
    CAPRICORN_2ND(2, ZodiacSign.CAPRICORN, ZodiacSign.TAURUS),
    CAPRICORN_3RD(3, ZodiacSign.CAPRICORN, ZodiacSign.VIRGO),
    AQUARIUS_1ST(1, ZodiacSign.AQUARIUS, ZodiacSign.AQUARIUS),
    AQUARIUS_2ND(2, ZodiacSign.AQUARIUS, ZodiacSign.GEMINI),
    AQUARIUS_3RD(3, ZodiacSign.AQUARIUS, ZodiacSign.LIBRA),
    PISCES_1ST(1, ZodiacSign.PISCES, ZodiacSign.PISCES),
    PISCES_2ND(2, ZodiacSign.PISCES, ZodiacSign.CANCER),
    PISCES_3RD(3, ZodiacSign.PISCES, ZodiacSign.SCORPIO);
    
    /**
     * Base sign's name with the digit 1, 2 or 3 appended and no separator; this is the key
     * getObjectByName compares against.
     */
    private final String NAME;
    private final int ORDER_NUMBER;
    private final String ORDER;
    private final ZodiacSign ZODIAC_SIGN_BASE;
    private final ZodiacSign ZODIAC_SIGN_DECAN;

    Decan(int orderNumber, ZodiacSign zodiacSignBase, ZodiacSign zodiacSignDecan) {
        NAME = zodiacSignBase.getName() + orderNumber;
        ORDER_NUMBER = orderNumber;
        // Any number other than 1 or 2 becomes "3rd"; every constant passes 1, 2 or 3.
        ORDER = (orderNumber == 1 ? "1st" : orderNumber == 2 ? "2nd" : "3rd") + " decan";
        ZODIAC_SIGN_BASE = zodiacSignBase;
        ZODIAC_SIGN_DECAN = zodiacSignDecan;
    }

    public String getName() {
        return NAME;
    }

    private int getOrderNumber() {
        return ORDER_NUMBER;
    }

    public String getOrder() {
        return ORDER;
    }

    public ZodiacSign getZodiacSignBase() {
        return ZODIAC_SIGN_BASE;
    }

    public ZodiacSign getZodiacSignDecan() {
        return ZODIAC_SIGN_DECAN;
    }

    /**
     * A first decan that is drawn is kept only when Math.random() returns 0.2 or less; otherwise
     * the loop draws again. Second and third decans are kept at once. Per draw, a first decan is
     * accepted with chance 12/36 × 0.2 = 1/15 and any other with chance 24/36 = 10/15, so about 1
     * result in 11 is a first decan instead of 1 in 3.
     */
    public static Decan getRandomValue() {
        Decan randomDecan = null;
        while (randomDecan == null || randomDecan.getOrderNumber() == 1 && Math.random() > 0.2) {
            randomDecan = values()[RandomUtils.nextInt(0, values().length)];
        }
        return randomDecan;
    }

    /**
     * Returns null when nothing matches, including for the label produced by getOrder.
     */
    public static Decan getObjectByName(String name) {
        for (Decan decan : Decan.values()) {
            if (decan.getName().equals(name)) {
                return decan;
            }
        }
        return null;
    }

    /**
     * Joins the decan sign's name and its ruling planet with " / ", and appends the old planet in
     * parentheses only when it differs from the current one.
     */
    public String getZodiacSignDecanQuestionText() {
        String zodiacSignDecanText = ZODIAC_SIGN_DECAN.getName() + " / " + ZODIAC_SIGN_DECAN.getPlanet().getName();
        if (!ZODIAC_SIGN_DECAN.getPlanet().equals(ZODIAC_SIGN_DECAN.getOldPlanet())) {
            zodiacSignDecanText += " (" + ZODIAC_SIGN_DECAN.getOldPlanet().getName() + ")";
        }
        return zodiacSignDecanText;
    }
}
