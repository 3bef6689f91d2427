/*
 * Lists ten planets, each with keywords, the sign names where it is exalted, in detriment and in
 * fall, body parts, a metal and a weekday. Quiz code picks a planet uniformly, then asks about
 * these traits through the getters or through three distinct randomly drawn keywords or body
 * parts. Lookup by display name maps answers back to constants. Uranus, Neptune and Pluto carry no
 * weekday.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Planet {
    SUN("Sun", new String[]{
            "ego",
            "vitality",
            "self-expression",
            "creativity",
            "identity",
            "individuality"
    }, new String[]{"Aries", "Aquarius", "Libra"}, new String[]{
            "the heart",
            "the upper back",
            "the eye"
    }, Metal.GOLD, WeekDay.SUNDAY),
    MOON("Moon", new String[]{
            "emotion",
            "mood swings",
            "instinct",
            "nurture",
            "feelings",
            "fertility"
    }, new String[]{"Taurus", "Capricorn", "Scorpio"}, new String[]{
            "the stomach",
            "the digestive system",
            "breasts"
    }, Metal.SILVER, WeekDay.MONDAY),
    MERCURY("Mercury", new String[]{
            "communication",
            "intelligence",
            "thought",
            "movement",
            "transportation",
            "short trips"
    }, new String[]{"Virgo", "Sagittarius", "Pisces"}, new String[]{
            "the central nervous system",
            "shoulders",
            "hands"
    }, Metal.QUICKSILVER, WeekDay.WEDNESDAY),
    VENUS("Venus", new String[]{
            "beauty",
            "harmony",
            "pleasure",
            "love",
            "money",
            "values"
    }, new String[]{"Pisces", "Aries", "Virgo"}, new String[]{
            "the throat",
            "kidneys",
            "sensory organs of the skin"
    }, Metal.COPPER, WeekDay.FRIDAY),
    MARS("Mars", new String[]{
            "action",
            "aggression",
            "initiative",
            "energy",
            "impulsiveness",
            "assertiveness"
    }, new String[]{"Capricorn", "Libra", "Cancer"}, new String[]{
            "the head",
            "the face",
            "the muscular system"
    }, Metal.IRON, WeekDay.TUESDAY),
    JUPITER("Jupiter", new String[]{
            "growth",
            "optimism",
            "religion",
            "long trips",
            "higher education",
            "luck"
    }, new String[]{"Cancer", "Gemini", "Capricorn"}, new String[]{
            "hips",
            "thighs",
            "the liver"
    }, Metal.TIN, WeekDay.THURSDAY),
    SATURN("Saturn", new String[]{
            "limitation",
            "discipline",
            "responsibility",
            "fear",
            "aging",
            "structure"
    }, new String[]{"Libra", "Cancer", "Aries"}, new String[]{
            "the skin",
            "knees",
            "bones",
            "teeth"
    }, Metal.LEAD, WeekDay.SATURDAY),
    URANUS("Uranus", new String[]{
            "originality",
            "eccentricity",
            "sudden changes",
            "liberation",
            "revolution",
            "freedom"
    }, new String[]{"Scorpio", "Leo", "Taurus"}, new String[]{
            "the higher nervous system",
            "body electricity",
            "ankles"
    }, Metal.URANIUM, null),
    NEPTUNE("Neptune", new String[]{
            "illusion",
            "cloudiness",
            "spirituality",
            "imagination",
            "sensitivity",
            "confusion"
    }, new String[]{"Leo", "Virgo", "Aquarius"}, new String[]{
            "the pineal gland",
            "the hormonal system",
            "feet"
    }, Metal.PLATINUM, null),
    PLUTO("Pluto", new String[]{
            "transformation",
            "crime",
            "regeneration",
            "underworld",
            "elimination",
            "secrets"
    }, new String[]{"Virgo", "Taurus", "Pisces"}, new String[]{
            "sexual organs",
            "the immune system",
            "the excretory system"
    }, Metal.PLUTONIUM, null);

    /**
     * Six keywords per planet; getRandomDescription samples three of them.
     */
    private final String NAME;
    private final String[] KEYWORDS;
    /**
     * Exalted, detriment and fall are stored as sign names, not sign constants, so any comparison
     * with a sign has to go through its name.
     */
    private final String EXALTED;
    private final String DETRIMENT;
    private final String FALL;
    /**
     * Three body parts for most planets and four for Saturn; getRandomBodyParts always returns
     * three of them.
     */
    private final String[] BODY_PARTS;
    private final Metal METAL;
    /**
     * Null for Uranus, Neptune and Pluto, so callers of getWeekDay must handle null.
     */
    private final WeekDay WEEK_DAY;

    /**
     * The strengths array is positional: index 0 is exalted, 1 is detriment and 2 is fall. For
     * example, Sun's {"Aries","Aquarius","Libra"} makes Aries its exaltation and Libra its fall.
     * The array must hold at least three entries or construction throws
     * ArrayIndexOutOfBoundsException.
     */
    Planet(String name, String[] keywords, String[] strengths, String[] bodyParts, Metal metal, WeekDay weekDay) {
        NAME = name;
        KEYWORDS = keywords;
        EXALTED = strengths[0];
        DETRIMENT = strengths[1];
        FALL = strengths[2];
        BODY_PARTS = bodyParts;
        METAL = metal;
        WEEK_DAY = weekDay;
    }

    public String getName() {
        return NAME;
    }

    public String getExalted() {
        return EXALTED;
    }

    public String getDetriment() {
        return DETRIMENT;
    }

    public String getFall() {
        return FALL;
    }

    public Metal getMetal() {
        return METAL;
    }

    public WeekDay getWeekDay() {
        return WEEK_DAY;
    }

    /**
     * Draws three keywords without repeats. Each slot redraws until its pick matches no earlier
     * slot, and slots not yet filled are null, so they never match.
     */
    public String[] getRandomDescription() {
        String[] randomWords = new String[3];
        for (int i = 0; i < randomWords.length; i++) {
            String randomString;
            retry:
            while (true) {
                randomString = KEYWORDS[RandomUtils.nextInt(0, KEYWORDS.length)];
                for (String word : randomWords) {
                    if (randomString.equals(word)) {
                        continue retry;
                    }
                }
                break;
            }
            randomWords[i] = randomString;
        }
        return randomWords;
    }

    /**
     * Uses the same draw-without-repeats scheme as getRandomDescription, but over BODY_PARTS. For
     * planets with exactly three body parts it returns all of them in shuffled order, and for
     * Saturn one of the four is left out. The array needs at least three distinct entries for the
     * loop to end.
     */
    public String[] getRandomBodyParts() {
        String[] randomWords = new String[3];
        for (int i = 0; i < randomWords.length; i++) {
            String randomString;
            retry:
            while (true) {
                randomString = BODY_PARTS[RandomUtils.nextInt(0, BODY_PARTS.length)];
                for (String word : randomWords) {
                    if (randomString.equals(word)) {
                        continue retry;
                    }
                }
                break;
            }
            randomWords[i] = randomString;
        }
        return randomWords;
    }

    /**
     * Uniform over all ten planets, including those without a weekday.
     */
    public static Planet getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Exact, case-sensitive display-name match; null when nothing matches.
     */
    public static Planet getObjectByName(String name) {
        for (Planet planet : Planet.values()) {
            if (planet.getName().equals(name)) {
                return planet;
            }
        }
        return null;
    }
}
