/*
 * Defines the five elements as enum constants, each built by one constructor from fixed names, a
 * character string, a cardinal direction, season, mythological creature, planet, color, six
 * description words and four short descriptive words. During class initialization the static block
 * links each element to its generating and overcoming partner. The pair of heavenly stems is
 * resolved by index on first request and cached. Random helpers draw from RandomUtils with
 * exclusive upper bounds, and name lookup matches only the English name.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Element {
    /**
     * Arguments follow the constructor order: English name, character, Chinese name, direction,
     * season, creature, planet, color, description words, then energy, climate, grain and sense
     * organ. Declaration order matters, because the cycle links and getHeavenlyStems both depend
     * on ordinals.
     */
    WOOD(
            "Wood",
            "\u6728",
            "Mu",
            CardinalDirection.EAST,
            Season.SPRING,
            MythologicalCreature.AZURE_DRAGON,
            Planet.JUPITER,
            Color.GREEN,
            new String[] {
                    "passive", "generous", "self-confident", "diplomatic", "co-operative", "unselfish"
            },
            "generative",
            "windy",
            "wheat",
            "eyes"
    ),
    FIRE(
            "Fire",
            "\u706b",
            "Huo",
            CardinalDirection.SOUTH,
            Season.SUMMER,
            MythologicalCreature.VERMILION_BIRD,
            Planet.MARS,
            Color.RED,
            new String[] {
                    "dynamic", "warm", "selfish", "competitive", "aggressive", "charismatic"
            },
            "expansive",
            "hot",
            "beans",
            "tongue"
    ),
    EARTH(
            "Earth",
            "\u571f",
            "Tu",
            CardinalDirection.CENTER,
            Season.CHANGE,
            MythologicalCreature.YELLOW_DRAGON,
            Planet.SATURN,
            Color.YELLOW,
            new String[] {
                    "serious", "practical", "disciplined", "loyal", "methodical", "stubborn"
            },
            "stabilizing",
            "damp",
            "rice",
            "mouth"
    ),
    METAL(
            "Metal",
            "\u91d1",
            "Jin",
            CardinalDirection.WEST,
            Season.FALL,
            MythologicalCreature.WHITE_TIGER,
            Planet.VENUS,
            Color.WHITE,
            new String[] {
                    "competitive", "determined", "focused", "self-reliant", "impulsive", "inflexible"
            },
            "contracting",
            "dry",
            "hemp",
            "nose"
    ),
    WATER(
            "Water",
            "\u6c34",
            "Shui",
            CardinalDirection.NORTH,
            Season.WINTER,
            MythologicalCreature.BLACK_TORTOISE,
            Planet.MERCURY,
            Color.BLACK,
            new String[] {
                    "sensitive", "charming", "secretive", "deceptive", "manipulative", "persuasive"
            },
            "conserving",
            "cold",
            "millet",
            "ears"
    );

    // Generating and overcoming cycles of the five elements
    static {
        // Both cycles follow declaration order: for the element at ordinal i, the generating
        // target is at (i + 1) mod 5 and the overcoming target at (i + 2) mod 5. For example,
        // METAL at 3 generates WATER at 4 and overcomes WOOD at 0, since (3 + 2) mod 5 = 0.
        WOOD.GENERATING_ELEMENT = FIRE;
        WOOD.OVERCOMING_ELEMENT = EARTH;
        FIRE.GENERATING_ELEMENT = EARTH;
        FIRE.OVERCOMING_ELEMENT = METAL;
        EARTH.GENERATING_ELEMENT = METAL;
        EARTH.OVERCOMING_ELEMENT = WATER;
        METAL.GENERATING_ELEMENT = WATER;
        METAL.OVERCOMING_ELEMENT = WOOD;
        WATER.GENERATING_ELEMENT = WOOD;
        WATER.OVERCOMING_ELEMENT = FIRE;
    }

    /**
     * These fields are not final because they are assigned after every constant exists, so they
     * are null while the constructors run.
     */
    private Element GENERATING_ELEMENT;
    /**
     * Cache that getHeavenlyStems fills on its first call; it stays null until then, so read it
     * only through that method.
     */
    private HeavenlyStem[] HEAVENLY_STEMS;
    private Element OVERCOMING_ELEMENT;

    private final String NAME;
    private final String CHARACTER;
    private final String CHINESE_NAME;
    private final CardinalDirection CARDINAL_DIRECTION;
    private final Season SEASON;
    private final MythologicalCreature MYTHOLOGICAL_CREATURE;
    private final Planet PLANET;
    private final Color COLOR;
    /**
     * Stored as passed, with no copy; getRandomDescription loops until it has three distinct
     * words, so the array needs at least three.
     */
    private final String[] DESCRIPTION;
    private final String ENERGY;
    private final String CLIMATE;
    private final String GRAIN;
    private final String SENSE_ORGAN;

    Element(
            String name,
            String character,
            String chineseName,
            CardinalDirection cardinalDirection,
            Season season,
            MythologicalCreature mythologicalCreature,
            Planet planet,
            Color color,
            String[] description,
            String energy,
            String climate,
            String grain,
            String senseOrgan
    ) {
        NAME = name;
        CHARACTER = character;
        CHINESE_NAME = chineseName;
        CARDINAL_DIRECTION = cardinalDirection;
        SEASON = season;
        MYTHOLOGICAL_CREATURE = mythologicalCreature;
        PLANET = planet;
        COLOR = color;
        DESCRIPTION = description;
        ENERGY = energy;
        CLIMATE = climate;
        GRAIN = grain;
        SENSE_ORGAN = senseOrgan;
    }

    public String getName() {
        return NAME;
    }

    public String getCharacter() {
        return CHARACTER;
    }

    public String getChineseName() {
        return CHINESE_NAME;
    }

    public CardinalDirection getCardinalDirection() {
        return CARDINAL_DIRECTION;
    }

    public Season getSeason() {
        return SEASON;
    }

    public MythologicalCreature getMythologicalCreature() {
        return MYTHOLOGICAL_CREATURE;
    }

    public Planet getPlanet() {
        return PLANET;
    }

    public Color getColor() {
        return COLOR;
    }

    // Picks three distinct random words from the description list
    public String[] getRandomDescription() {
        String[] randomWords = new String[3];
        int i = 0;

        // Draws and retries exactly like EarthlyBranch.getRandomDescription: a repeated word
        // leaves i unchanged, and with six words the loop finishes after a few draws.
        while (i < 3) {
            int randomNumber = RandomUtils.nextInt(0, DESCRIPTION.length);
            String randomString = DESCRIPTION[randomNumber];
            boolean exists = false;

            for (String s : randomWords) {
                if (randomString.equals(s)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                randomWords[i] = randomString;
                i++;
            }
        }

        return randomWords;
    }

    public String getEnergy() {
        return ENERGY;
    }

    public String getClimate() {
        return CLIMATE;
    }

    public String getGrain() {
        return GRAIN;
    }

    public String getSenseOrgan() {
        return SENSE_ORGAN;
    }

    // Each element's yang and yin stem, set on first use: HeavenlyStem's constants are built from
    // Element's, so they can still be null while the static block above runs. HeavenlyStem
    // declares two stems per element in this enum's order.
    public HeavenlyStem[] getHeavenlyStems() {
        // For FIRE at ordinal 1 the stems come from HeavenlyStem.values() indices 2 and 3, and for
        // WATER at 4 from indices 8 and 9, so HeavenlyStem needs at least ten constants. Later
        // calls return the cached array.
        if (HEAVENLY_STEMS == null)
            HEAVENLY_STEMS = new HeavenlyStem[] {HeavenlyStem.values()[2 * ordinal()], HeavenlyStem.values()[2 * ordinal() + 1]};
        return HEAVENLY_STEMS;
    }

    // Returns the two stems either in stored order or swapped, at random
    public HeavenlyStem[] getRandomizedHeavenlyStems() {
        // The unswapped branch returns the stored array itself, so a caller writing into the
        // result changes it for everyone.
        HeavenlyStem[] heavenlyStems;

        // nextInt(0, 2) yields 0 or 1 with equal odds, so about half the calls return the swapped
        // order, in a new array each time.
        if (RandomUtils.nextInt(0, 2) == 0)
            heavenlyStems = new HeavenlyStem[] {getHeavenlyStems()[1], getHeavenlyStems()[0]};
        else
            heavenlyStems = getHeavenlyStems();

        return heavenlyStems;
    }

    public Element getGeneratingElement() {
        return GENERATING_ELEMENT;
    }

    public Element getOvercomingElement() {
        return OVERCOMING_ELEMENT;
    }

    /**
     * nextInt(0, 5) yields 0 to 4, one index per element, each equally likely.
     */
    public static Element getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Case-sensitive scan over the English name: "Metal" returns METAL, while "metal", the Chinese
     * name "Jin" or null match nothing and return null.
     */
    public static Element getObjectByName(String name) {
        for (Element element : values()) {
            if (element.getName().equals(name))
                return element;
        }

        return null;
    }
}
