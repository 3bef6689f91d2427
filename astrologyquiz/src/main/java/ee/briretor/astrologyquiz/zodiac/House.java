/*
 * Lists twelve astrological houses, each with an ordinal label such as "1st", an angular,
 * succedent or cadent type, and seven life-area keywords. Quiz code can draw a house at random,
 * draw three distinct keywords from it, and look a house up again by its label. The type cycles
 * angular, succedent, cadent from the first house onward, so houses 1, 4, 7 and 10 are angular.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum House {
    FIRST("1st", HouseType.ANGULAR, new String[]{
            "personality",
            "physical appearance",
            "identity",
            "physical body",
            "the self",
            "vitality",
            "self-presentation",
    }),
    SECOND("2nd", HouseType.SUCCEDENT, new String[]{
            "earned income",
            "earning ability",
            "values",
            "money",
            "possessions",
            "self-esteem",
            "material goods",
    }),
    THIRD("3rd", HouseType.CADENT, new String[]{
            "communication",
            "short trips",
            "siblings",
            "neighbours",
            "early education",
            "transportation",
            "close environment",
    }),
    FOURTH("4th", HouseType.ANGULAR, new String[]{
            "home",
            "roots",
            "family",
            "heritage",
            "origins",
            "the nurturing parent",
            "real estate",
    }),
    FIFTH("5th", HouseType.SUCCEDENT, new String[]{
            "children",
            "romance",
            "creativity",
            "pleasures",
            "hobbies",
            "love matters",
            "leisure",
    }),
    SIXTH("6th", HouseType.CADENT, new String[]{
            "coworkers",
            "health",
            "daily work",
            "habits",
            "small pets",
            "minor illnesses",
            "everyday life",
    }),
    SEVENTH("7th", HouseType.ANGULAR, new String[]{
            "partnerships",
            "marriage",
            "agreements",
            "contracts",
            "associations",
            "committed relationships",
            "open enemies",
    }),
    EIGHTH("8th", HouseType.SUCCEDENT, new String[]{
            "joint resources",
            "inheritances",
            "sexuality",
            "regeneration",
            "transformations",
            "financial investments",
            "money earned by other people",
    }),
    NINTH("9th", HouseType.CADENT, new String[]{
            "religion",
            "long trips",
            "law",
            "higher education",
            "legal matters",
            "foreign countries",
            "philosophy",
    }),
    TENTH("10th", HouseType.ANGULAR, new String[]{
            "career",
            "long-term goals",
            "status",
            "reputation",
            "social standing",
            "achievement",
            "ambitions",
    }),
    ELEVENTH("11th", HouseType.SUCCEDENT, new String[]{
            "friends",
            "group activities",
            "wishes",
            "networking",
            "social life",
            "hopes",
            "dreams",
    }),
    TWELFTH("12th", HouseType.CADENT, new String[]{
            "illusions",
            "repression",
            "secrets",
            "spirituality",
            "solitude",
            "addictions",
            "hidden resources",
    });

    /**
     * Ordinal label, which also serves as the lookup key for getObjectByName.
     */
    private final String NAME;
    private final HouseType HOUSE_TYPE;
    /**
     * Seven entries per house; getRandomDescription picks three of them.
     */
    private final String[] KEYWORDS;

    House(String name, HouseType houseType, String[] keywords) {
        NAME = name;
        HOUSE_TYPE = houseType;
        KEYWORDS = keywords;
    }

    public String getName() {
        return NAME;
    }

    public HouseType getHouseType() {
        return HOUSE_TYPE;
    }

    /**
     * Builds three distinct keywords. Each slot redraws from KEYWORDS until the pick differs from
     * every slot already filled, and the labelled continue restarts the draw. With seven keywords,
     * a draw for the third slot is new with chance 5/7, so retries stay few. An array with fewer
     * than three distinct entries would never let the loop finish.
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
     * Uniform over the twelve houses; nextInt's upper bound is exclusive, so 11 is the largest
     * index.
     */
    public static House getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Expects the ordinal label, e.g. "10th", not the constant name TENTH; returns null otherwise.
     */
    public static House getObjectByName(String name) {
        for (House house : House.values()) {
            if (house.getName().equals(name)) {
                return house;
            }
        }
        return null;
    }
}
