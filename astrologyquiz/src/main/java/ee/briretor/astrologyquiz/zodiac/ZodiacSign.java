/*
 * Holds the twelve Western zodiac signs as constants. Each constant bundles its display name, date
 * period and a fixed set of traits, all set by the constructor. The one exception is the polar
 * opposite, which the static block links after every constant exists. RandomUtils drives the
 * helpers that pick a whole sign, or three distinct keywords or body parts from one sign.
 * getObjectByName maps a display name back to its constant.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum ZodiacSign {
    
    ARIES("Aries", new Period(Month.MARCH, 21, Month.APRIL, 20), Element.FIRE, Planet.MARS, Planet.MARS, Gender.MASCULINE, Quality.CARDINAL, Season.SPRING, House.FIRST, new String[] {"energetic", "pioneering", "impulsive", "impatient", "quick-tempered", "forceful"}, new String[] {"the head", "the face", "the brain", "eyes"}, Stone.BLOODSTONE, Metal.IRON, Color.RED),
    TAURUS("Taurus", new Period(Month.APRIL, 21, Month.MAY, 20), Element.EARTH, Planet.VENUS, Planet.VENUS, Gender.FEMININE, Quality.FIXED, Season.SPRING, House.SECOND, new String[] {"stubborn", "patient", "possessive", "security-loving", "inflexible", "practical"}, new String[] {"the throat", "the neck", "the thyroid gland", "the vocal tract"}, Stone.SAPPHIRE, Metal.COPPER, Color.PINK),
    GEMINI("Gemini", new Period(Month.MAY, 21, Month.JUNE, 21), Element.AIR, Planet.MERCURY, Planet.MERCURY, Gender.MASCULINE, Quality.MUTABLE, Season.SPRING, House.THIRD, new String[] {"communicative", "versatile", "superficial", "tense", "social", "restless"}, new String[] {"arms", "lungs", "shoulders", "hands"}, Stone.PEARL, Metal.QUICKSILVER, Color.YELLOW),
    CANCER("Cancer", new Period(Month.JUNE, 22, Month.JULY, 22), Element.WATER, Planet.MOON, Planet.MOON, Gender.FEMININE, Quality.CARDINAL, Season.SUMMER, House.FOURTH, new String[] {"emotional", "moody", "protective", "cautious", "sensitive", "nurturing"}, new String[] {"the chest", "breasts", "the stomach"}, Stone.EMERALD, Metal.SILVER, Color.WHITE),
    LEO("Leo", new Period(Month.JULY, 23, Month.AUGUST, 23), Element.FIRE, Planet.SUN, Planet.SUN, Gender.MASCULINE, Quality.FIXED, Season.SUMMER, House.FIFTH, new String[] {"dramatic", "generous", "creative", "confident", "bossy", "prideful"}, new String[] {"the heart", "the spine", "the upper back"}, Stone.ONYX, Metal.GOLD, Color.ORANGE),
    VIRGO("Virgo", new Period(Month.AUGUST, 24, Month.SEPTEMBER, 23), Element.EARTH, Planet.MERCURY, Planet.MERCURY, Gender.FEMININE, Quality.MUTABLE, Season.SUMMER, House.SIXTH, new String[] {"detail-oriented", "analytical", "perfectionist", "worrying", "critical", "practical"}, new String[] {"the digestive system", "intestines", "the spleen", "the nervous system"}, Stone.CARNELIAN, Metal.QUICKSILVER, Color.BROWN),
    LIBRA("Libra", new Period(Month.SEPTEMBER, 24, Month.OCTOBER, 23), Element.AIR, Planet.VENUS, Planet.VENUS, Gender.MASCULINE, Quality.CARDINAL, Season.FALL, House.SEVENTH, new String[] {"diplomatic", "charming", "peaceful", "harmonious", "indecisive", "balanced"}, new String[] {"kidneys", "the skin", "the lumbar region", "buttocks"}, Stone.PERIDOT, Metal.COPPER, Color.PASTEL),
    SCORPIO("Scorpio", new Period(Month.OCTOBER, 24, Month.NOVEMBER, 22), Element.WATER, Planet.PLUTO, Planet.MARS, Gender.FEMININE, Quality.FIXED, Season.FALL, House.EIGHTH, new String[] {"determined", "passionate", "jealous", "secretive", "manipulative", "forceful"}, new String[] {"the reproductive system", "genitals", "bowels", "the excretory system"}, Stone.BERYL, Metal.PLUTONIUM, Color.DARK_RED),
    SAGITTARIUS("Sagittarius", new Period(Month.NOVEMBER, 23, Month.DECEMBER, 21), Element.FIRE, Planet.JUPITER, Planet.JUPITER, Gender.MASCULINE, Quality.MUTABLE, Season.FALL, House.NINTH, new String[] {"optimistic", "cheerful", "straightforward", "tactless", "philosophical", "intellectual"}, new String[] {"hips", "thighs", "the liver", "the sciatic nerve", "the pelvis"}, Stone.TOPAZ, Metal.TIN, Color.PURPLE),
    CAPRICORN("Capricorn", new Period(Month.DECEMBER, 22, Month.JANUARY, 20), Element.EARTH, Planet.SATURN, Planet.SATURN, Gender.FEMININE, Quality.CARDINAL, Season.WINTER, House.TENTH, new String[] {"realistic", "ambitious", "disciplined", "pessimistic", "rigid", "responsible"}, new String[] {"knees", "joints", "the skeletal system", "teeth"}, Stone.RUBY, Metal.LEAD, Color.BLACK),
    AQUARIUS("Aquarius", new Period(Month.JANUARY, 21, Month.FEBRUARY, 19), Element.AIR, Planet.URANUS, Planet.SATURN, Gender.MASCULINE, Quality.FIXED, Season.WINTER, House.ELEVENTH, new String[] {"friendly", "humanitarian", "original", "inventive", "unpredictable", "rebellious"}, new String[] {"ankles", "calves", "the circulatory system", "shins"}, Stone.GARNET, Metal.URANIUM, Color.TURQUOISE),
    PISCES("Pisces", new Period(Month.FEBRUARY, 20, Month.MARCH, 20), Element.WATER, Planet.NEPTUNE, Planet.JUPITER, Gender.FEMININE, Quality.MUTABLE, Season.WINTER, House.TWELFTH, new String[] {"imaginative", "sensitive", "compassionate", "idealistic", "sympathetic", "kind"}, new String[] {"feet", "toes", "the lymphatic system", "the adipose tissue"}, Stone.AMETHYST, Metal.PLATINUM, Color.SEA_GREEN);
    
    private final String NAME;
    private final Period PERIOD;
    private final Element ELEMENT;
    private final Planet PLANET;
    /**
     * Same as PLANET for nine signs. It differs only for Scorpio, Aquarius and Pisces, where
     * PLANET holds Pluto, Uranus or Neptune and this holds Mars, Saturn or Jupiter.
     */
    private final Planet OLD_PLANET;
    private final Gender GENDER;
    private final Quality QUALITY;
    private final Season SEASON;
    private final House HOUSE;
    /**
     * Not final because the static block below fills it in, not the constructor.
     */
    private ZodiacSign POLAR_OPPOSITE;
    /**
     * Keyword and body-part arrays are stored and returned as given, so a caller who changes an
     * element changes it for every later use of the constant.
     */
    private final String[] KEYWORDS;
    private final String[] BODY_PARTS;
    private final Stone STONE;
    private final Metal METAL;
    private final Color COLOR;
    
    static {
        
        // A constant cannot take a later constant as a constructor argument, so opposites are
        // linked here once all twelve exist. Signs six places apart in declaration order are
        // paired: index 0 ARIES gets index 6 LIBRA, and index 9 CAPRICORN gets index 3 CANCER.
        // This depends on exactly twelve constants kept in zodiac order.
        for (int i = 0; i < ZodiacSign.values().length; i++) {
            
            ZodiacSign.values()[i].POLAR_OPPOSITE = ZodiacSign.values()[(i < 6) ? (i + 6) : (i - 6)];
        }
    }
    
    public static ZodiacSign getRandomZodiacSign() {
        
        // The upper bound of nextInt is exclusive, so the index runs from 0 to 11 and each sign
        // can be drawn.
        return values()[RandomUtils.nextInt(0, values().length)];
    }
    
    ZodiacSign(String name, Period period, Element element, Planet planet, Planet oldPlanet, Gender gender, Quality quality, Season season, House house, String[] keywords, String[] bodyParts, Stone stone, Metal metal, Color color) {
        
        NAME = name;
        PERIOD = period;
        ELEMENT = element;
        PLANET = planet;
        OLD_PLANET = oldPlanet;
        GENDER = gender;
        QUALITY = quality;
        SEASON = season;
        HOUSE = house;
        KEYWORDS = keywords;
        BODY_PARTS = bodyParts;
        STONE = stone;
        METAL = metal;
        COLOR = color;
    }
    
    public String getName() {
        
        return NAME;
    }
    
    public Period getPeriod() {
        
        return PERIOD;
    }
    
    public Element getElement() {
        
        return ELEMENT;
    }
    
    public Planet getPlanet() {
        
        return PLANET;
    }
    
    public Planet getOldPlanet() {
        
        return OLD_PLANET;
    }
    
    public Gender getGender() {
        
        return GENDER;
    }
    
    public Quality getQuality() {
        
        return QUALITY;
    }
    
    public Season getSeason() {
        
        return SEASON;
    }
    
    public House getHouse() {
        
        return HOUSE;
    }
    
    public ZodiacSign getPolarOpposite() {
        
        return POLAR_OPPOSITE;
    }
    
    public String[] getKeywords() {
        
        return KEYWORDS;
    }
    
    public String[] getBodyParts() {
        
        return BODY_PARTS;
    }
    
    public Stone getStone() {
        
        return STONE;
    }
    
    public Metal getMetal() {
        
        return METAL;
    }
    
    public Color getColor() {
        
        return COLOR;
    }
    
    public String[] getRandomDescription() {

        // Returns three different keywords in random order. Empty slots are null and equals
        // against null is false, so an empty slot never blocks a drawn word. The sign needs at
        // least three distinct keywords or the loop never ends; each sign has six, so a repeat
        // only costs extra draws.
        String[] randomWords = new String[3];

        int i = 0;

        // Draws again until a keyword not yet picked is found
        outerloop:
        while (i < randomWords.length) {

            String randomString = this.KEYWORDS[RandomUtils.nextInt(0, KEYWORDS.length)];

            for (String s : randomWords) {

                // A repeat restarts the while loop without advancing i, so the same slot is drawn
                // again.
                if (randomString.equals(s)) continue outerloop;
            }

            randomWords[i] = randomString;
            i++;
        }

        return randomWords;
    }

    public String[] getRandomBodyParts() {

        // Uses the same three-distinct-picks scheme as getRandomDescription. Cancer lists exactly
        // three body parts, so it always gets all three, only in shuffled order.
        String[] randomWords = new String[3];

        int i = 0;

        // Draws again until a body part not yet picked is found
        outerloop:
        while (i < randomWords.length) {

            String randomString = this.BODY_PARTS[RandomUtils.nextInt(0, BODY_PARTS.length)];

            for (String s : randomWords) {

                if (randomString.equals(s)) continue outerloop;
            }

            randomWords[i] = randomString;
            i++;
        }

        return randomWords;
    }

    public static ZodiacSign getObjectByName(String name) {
        
        // Does a linear, case-sensitive match on the display name: "Leo" finds LEO, but "leo" or
        // "LEO" gives null, which callers must handle.
        for(ZodiacSign c : values()) {
            
            if(c.getName().equals(name)) return c;
        }
        
        return null;
    }
}
