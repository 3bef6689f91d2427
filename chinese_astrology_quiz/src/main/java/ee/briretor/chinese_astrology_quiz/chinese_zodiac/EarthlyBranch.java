/*
 * Defines the twelve zodiac animals as enum constants, each built by one constructor from fixed
 * names, character strings, a yin-yang value, an element, a trine, an hour span, word lists and
 * lucky or unlucky text. The best and worst match lists are filled by the static block during
 * class initialization, after every constant exists, and from then on every caller shares them.
 * Callers read the fixed data through getters and get variety from the random helpers, which all
 * draw indexes from RandomUtils with an exclusive upper bound. getObjectByName turns a name back
 * into a constant, matching only the English animal name.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import java.util.ArrayList;

import org.apache.commons.lang3.RandomUtils;

public enum EarthlyBranch {
    /**
     * Arguments follow the constructor's parameter order: English animal name, Chinese animal
     * name, animal character, ordinal word, Chinese branch name, branch character, yin-yang,
     * element, trine, two-hour span, six description words, six careers, then lucky and unlucky
     * numbers, lucky and unlucky colors as comma-separated text, and lucky flowers.
     */
    RAT(
            "Rat",
            "Shu",
            "\u9f20",
            "1st",
            "Zi",
            "\u5b50",
            YinYang.YANG,
            Element.WATER,
            Trine.FIRST,
            "23:00 - 00:59",
            new String[] {
                    "resourceful", "confident", "instinctive", "charming", "picky", "alert"
            },
            new String[] {
                    "administrator", "entrepreneur", "accountant", "stock analyst", "researcher", "manager"
            },
            "2, 3",
            "5, 9",
            "golden, blue, green",
            "yellow, brown",
            "Lily, African Violet"
    ),
    /**
     * Yin and yang alternate down the list, so even ordinals such as RAT at 0 and TIGER at 2 are
     * YANG, and odd ones such as OX at 1 and RABBIT at 3 are YIN; reordering constants breaks this
     * pattern in the data.
     */
    OX(
            "Ox",
            "Niu",
            "\u725b",
            "2nd",
            "Chou",
            "\u4e11",
            YinYang.YIN,
            Element.EARTH,
            Trine.SECOND,
            "01:00 - 2:59",
            new String[] {
                    "determined", "reliable", "stubborn", "conservative", "honest", "cautious"
            },
            new String[] {
                    "real estate agent", "engineer", "mechanic", "designer", "writer", "carpenter"
            },
            "1, 9",
            "3, 4",
            "red, blue, purple",
            "white, green",
            "Tulip, Peach Blossom"
    ),
    /**
     * Trines repeat every four constants: ordinal n mod 4 equal to 0, 1, 2 or 3 gives FIRST,
     * SECOND, THIRD or FOURTH. TIGER at 2 gets THIRD, and DOG at 10 gets THIRD again because 10
     * mod 4 = 2.
     */
    TIGER(
            "Tiger",
            "Hu",
            "\u864e",
            "3rd",
            "Yin",
            "\u5bc5",
            YinYang.YANG,
            Element.WOOD,
            Trine.THIRD,
            "03:00 - 04:59",
            new String[] {
                    "brave", "confident", "unpredictable", "sensitive", "forceful", "possessive"
            },
            new String[] {
                    "entrepreneur", "manager", "politician", "artist", "musician", "pilot"
            },
            "1, 3, 4",
            "6, 7, 8",
            "blue, white, orange, gray",
            "black, golden, silver, brown",
            "Cineraria, Anthurium"
    ),
    /**
     * Every description and careers array here holds six distinct strings; the three-item random
     * pickers below loop until they find three different values, so each array needs at least
     * three distinct entries or those loops never end.
     */
    RABBIT(
            "Rabbit",
            "Tu",
            "\u5154",
            "4th",
            "Mao",
            "\u536f",
            YinYang.YIN,
            Element.WOOD,
            Trine.FOURTH,
            "05:00 - 06:59",
            new String[] {
                    "gentle", "patient", "insecure", "quiet", "romantic", "polite"
            },
            new String[] {
                    "doctor", "teacher", "politician", "pharmacist", "therapist", "administrator"
            },
            "3, 4, 9",
            "1, 7, 8",
            "red, blue, purple, pink",
            "dark brown, dark yellow, white",
            "Plantain Lily, Nerve Plant"
    ),
    /**
     * Across the twelve constants the elements run WATER, EARTH, WOOD, WOOD, EARTH, FIRE, FIRE,
     * EARTH, METAL, METAL, EARTH, WATER, so every third constant from OX on, namely OX, DRAGON,
     * GOAT and DOG, is EARTH.
     */
    DRAGON(
            "Dragon",
            "Long",
            "\u9f99",
            "5th",
            "Chen",
            "\u8fb0",
            YinYang.YANG,
            Element.EARTH,
            Trine.FIRST,
            "07:00 - 08:59",
            new String[] {
                    "confident", "intelligent", "perfectionist", "stubborn", "ambitious", "arrogant"
            },
            new String[] {
                    "teacher", "journalist", "architect", "manager", "computer analyst", "politician"
            },
            "1, 6, 7",
            "3, 8, 9",
            "gold, silver, hoary",
            "red, green, purple",
            "Bleeding Heart Vine, Larkspur"
    ),
    /**
     * Hour spans are display text that is never parsed; each constant takes the two-hour block
     * after the previous one, from RAT starting at 23:00 to PIG starting at 21:00.
     */
    SNAKE(
            "Snake",
            "She",
            "\u86c7",
            "6th",
            "Si",
            "\u5df3",
            YinYang.YIN,
            Element.FIRE,
            Trine.SECOND,
            "09:00 - 10:59",
            new String[] {
                    "materialistic", "courageous", "charming", "possessive", "enthusiastic", "calm"
            },
            new String[] {
                    "analyst", "scientist", "investigator", "jeweler", "composer", "journalist"
            },
            "2, 8, 9",
            "1, 6, 7",
            "red, light yellow, black",
            "white, golden, brown",
            "Orchid, Cactus"
    ),
    HORSE(
            "Horse",
            "Ma",
            "\u9a6c",
            "7th",
            "Wu",
            "\u5348",
            YinYang.YANG,
            Element.FIRE,
            Trine.THIRD,
            "11:00 - 12:59",
            new String[] {
                    "optimistic", "energetic", "cunning", "ambitious", "vain", "straightforward"
            },
            new String[] {
                    "sales representative", "pilot", "journalist", "performer", "tour operator", "librarian"
            },
            "2, 3, 7",
            "1, 5, 6",
            "brown, yellow, purple",
            "blue, white, golden",
            "Calla Lily, Jasmine"
    ),
    GOAT(
            "Goat",
            "Yang",
            "\u7f8a",
            "8th",
            "Wei",
            "\u672a",
            YinYang.YIN,
            Element.EARTH,
            Trine.FOURTH,
            "13:00 - 14:59",
            new String[] {
                    "creative", "thoughtful", "artistic", "insecure", "pessimistic", "shy"
            },
            new String[] {
                    "interior designer", "hair stylist", "entertainer", "teacher", "artist", "actor"
            },
            "3, 4, 9",
            "6, 7, 8",
            "green, red, purple",
            "golden, brown",
            "Carnation, Primrose"
    ),
    MONKEY(
            "Monkey",
            "Hou",
            "\u7334",
            "9th",
            "Shen",
            "\u7533",
            YinYang.YANG,
            Element.METAL,
            Trine.FIRST,
            "15:00 - 16:59",
            new String[] {
                    "smart", "adventurous", "cheerful", "self-centered", "independent", "irritable"
            },
            new String[] {
                    "scientist", "engineer", "stock market trader", "entertainer", "writer", "sales representative"
            },
            "1, 7, 8",
            "2, 5, 9",
            "white, golden, blue",
            "red, black, gray",
            "Chrysanthemum, Crape Myrtle"
    ),
    ROOSTER(
            "Rooster",
            "Ji",
            "\u9e21",
            "10th",
            "You",
            "\u9149",
            YinYang.YIN,
            Element.METAL,
            Trine.SECOND,
            "17:00 - 18:59",
            new String[] {
                    "hardworking", "confident", "observant", "practical", "impatient", "arrogant"
            },
            new String[] {
                    "athlete", "dentist", "politician", "fashion designer", "banker", "secretary"
            },
            "5, 7, 8",
            "1, 3, 9",
            "golden, brown, yellow",
            "white, green",
            "Gladiola, Cocksomb"
    ),
    DOG(
            "Dog",
            "Gou",
            "\u72d7",
            "11th",
            "Xu",
            "\u620c",
            YinYang.YANG,
            Element.EARTH,
            Trine.THIRD,
            "19:00 - 20:59",
            new String[] {
                    "loyal", "kind", "agreeable", "judgmental", "courageous", "cold"
            },
            new String[] {
                    "police officer", "interior designer", "politician", "nurse", "actor", "counselor"
            },
            "3, 4, 9",
            "1, 6, 7",
            "green, red, purple",
            "blue, white, golden",
            "Rose, Oncidium"
    ),
    PIG(
            "Pig",
            "Zhu",
            "\u732a",
            "12th",
            "Hai",
            "\u4ea5",
            YinYang.YIN,
            Element.WATER,
            Trine.FOURTH,
            "21:00 - 22:59",
            new String[] {
                    "responsible", "modest", "faithful", "romantic", "impulsive", "na\u00efve"
            },
            new String[] {
                    "entertainer", "doctor", "veterinarian", "scientist", "writer", "engineer"
            },
            "2, 5, 8",
            "1, 3, 9",
            "yellow, gray, brown, golden",
            "red, blue, green",
            "Hydrangea, Pitcher Plant"
    );

    // Compatibility tables are filled here because constants cannot reference later constants in their constructors
    static {
        // Each list uses double-brace initialization: an anonymous ArrayList subclass whose
        // instance initializer calls add, so the add order here is the order getBestMatches
        // returns and the order the random pick indexes into.
        RAT.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(RABBIT);
            add(DRAGON);
        }};

        OX.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RAT);
            add(MONKEY);
            add(ROOSTER);
        }};

        // Best lists range from one entry, for DOG, to five, for RABBIT, so the odds of any single
        // partner in getRandomBestMatch differ from branch to branch.
        TIGER.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(DRAGON);
            add(HORSE);
            add(PIG);
        }};

        // Every best pairing is recorded on both sides, for example RAT lists RABBIT and RABBIT
        // lists RAT, so changing one entry calls for the matching change in the partner's list.
        RABBIT.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RAT);
            add(GOAT);
            add(MONKEY);
            add(DOG);
            add(PIG);
        }};

        DRAGON.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RAT);
            add(TIGER);
            add(SNAKE);
        }};

        SNAKE.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(DRAGON);
            add(ROOSTER);
        }};

        HORSE.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(TIGER);
            add(GOAT);
        }};

        GOAT.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RABBIT);
            add(HORSE);
            add(PIG);
        }};

        MONKEY.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(RABBIT);
        }};

        ROOSTER.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(SNAKE);
        }};

        // With a single entry, getRandomBestMatch on DOG returns RABBIT every time.
        DOG.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RABBIT);
        }};

        PIG.BEST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(TIGER);
            add(RABBIT);
            add(GOAT);
        }};

        // The worst lists also record each pairing from both sides, for example RAT lists HORSE
        // and HORSE lists RAT.
        RAT.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(HORSE);
            add(ROOSTER);
        }};

        OX.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(TIGER);
            add(DRAGON);
            add(HORSE);
            add(GOAT);
        }};

        // A branch may list itself as a worst match, as TIGER does here and SNAKE, HORSE and
        // ROOSTER do below, so getRandomWorstMatch can return the branch it was called on.
        TIGER.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(TIGER);
            add(SNAKE);
            add(MONKEY);
        }};

        RABBIT.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(SNAKE);
            add(ROOSTER);
        }};

        DRAGON.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(GOAT);
            add(DOG);
        }};

        SNAKE.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(TIGER);
            add(RABBIT);
            add(SNAKE);
            add(GOAT);
            add(PIG);
        }};

        HORSE.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RAT);
            add(OX);
            add(HORSE);
            add(ROOSTER);
        }};

        GOAT.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(OX);
            add(DRAGON);
            add(SNAKE);
            add(DOG);
        }};

        MONKEY.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(TIGER);
            add(PIG);
        }};

        ROOSTER.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(RAT);
            add(RABBIT);
            add(HORSE);
            add(ROOSTER);
            add(DOG);
        }};

        DOG.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(DRAGON);
            add(GOAT);
            add(ROOSTER);
        }};

        PIG.WORST_MATCHES = new ArrayList<EarthlyBranch>() {{
            add(SNAKE);
            add(MONKEY);
        }};
    }

    /**
     * Assigned only in the static block, and the getters hand out these same list objects, so an
     * add or remove through a returned list changes the matches every later caller sees.
     */
    private ArrayList<EarthlyBranch> BEST_MATCHES;
    private ArrayList<EarthlyBranch> WORST_MATCHES;

    private final String ANIMAL_NAME;
    private final String CHINESE_ANIMAL_NAME;
    private final String ANIMAL_CHARACTER;
    private final String BRANCH_NAME;
    private final String CHINESE_BRANCH_NAME;
    private final String BRANCH_CHARACTER;
    private final YinYang YIN_YANG;
    private final Element ELEMENT;
    private final Trine TRINE;
    private final String HOURS;
    /**
     * Both arrays are stored as passed, without a copy, and are read only by the random pickers.
     */
    private final String[] DESCRIPTION;
    private final String[] CAREERS;
    /**
     * Numbers and colors stay as comma-separated display strings such as "2, 3" for RAT and are
     * returned as they are.
     */
    private final String LUCKY_NUMBERS;
    private final String UNLUCKY_NUMBERS;
    private final String LUCKY_COLORS;
    private final String UNLUCKY_COLORS;
    private final String LUCKY_FLOWERS;

    /**
     * Runs once per constant in declaration order, before the static block, and only assigns the
     * seventeen final fields.
     */
    EarthlyBranch(
            String animalName,
            String chineseAnimalName,
            String animalCharacter,
            String branchName,
            String chineseBranchName,
            String branchCharacter,
            YinYang yinYang,
            Element element,
            Trine trine,
            String hours,
            String[] description,
            String[] careers,
            String luckyNumbers,
            String unluckyNumbers,
            String luckyColors,
            String unluckyColors,
            String luckyFlowers
    ) {
        ANIMAL_NAME = animalName;
        CHINESE_ANIMAL_NAME = chineseAnimalName;
        ANIMAL_CHARACTER = animalCharacter;
        BRANCH_NAME = branchName;
        CHINESE_BRANCH_NAME = chineseBranchName;
        BRANCH_CHARACTER = branchCharacter;
        YIN_YANG = yinYang;
        ELEMENT = element;
        TRINE = trine;
        HOURS = hours;
        DESCRIPTION = description;
        CAREERS = careers;
        LUCKY_NUMBERS = luckyNumbers;
        UNLUCKY_NUMBERS = unluckyNumbers;
        LUCKY_COLORS = luckyColors;
        UNLUCKY_COLORS = unluckyColors;
        LUCKY_FLOWERS = luckyFlowers;
    }

    /**
     * getName and getAnimalName return the same field, and getObjectByName compares against
     * getName, so a name lookup expects the English animal name such as "Rat".
     */
    public String getName() {
        return ANIMAL_NAME;
    }

    public String getAnimalName() {
        return ANIMAL_NAME;
    }

    public String getChineseAnimalName() {
        return CHINESE_ANIMAL_NAME;
    }

    public String getAnimalCharacter() {
        return ANIMAL_CHARACTER;
    }

    public String getBranchName() {
        return BRANCH_NAME;
    }

    public String getChineseBranchName() {
        return CHINESE_BRANCH_NAME;
    }

    public String getBranchCharacter() {
        return BRANCH_CHARACTER;
    }

    public YinYang getYinYang() {
        return YIN_YANG;
    }

    public Element getElement() {
        return ELEMENT;
    }

    public Trine getTrine() {
        return TRINE;
    }

    public String getHours() {
        return HOURS;
    }

    /**
     * values().length is 12, so nextInt(0, 12) yields an index from 0 to 11 and each constant is
     * equally likely.
     */
    public static EarthlyBranch getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Scans in declaration order using case-sensitive equals: "Rat" returns RAT, while "rat", the
     * branch name "Zi" or a null argument match nothing and return null, which callers must
     * handle.
     */
    public static EarthlyBranch getObjectByName(String name) {
        for (EarthlyBranch branch : values()) {
            if (branch.getName().equals(name))
                return branch;
        }

        return null;
    }

    // Picks three distinct random words from the description list
    public String[] getRandomDescription() {
        // Slots start out null, and equals against a null slot is false, so empty slots never
        // block a pick.
        String[] randomWords = new String[3];
        int i = 0;

        // The loop draws, checks and retries: a word already in the result leaves i unchanged and
        // draws again. With six words, after two picks a draw repeats with chance 2 in 6, so i
        // reaches 3 after a few draws.
        while (i < 3) {
            // nextInt(0, DESCRIPTION.length) gives 0 to 5 for a six-word array, so every word can
            // be drawn.
            int randomNumber = RandomUtils.nextInt(0, DESCRIPTION.length);
            String randomString = DESCRIPTION[randomNumber];
            boolean exists = false;

            for (String s : randomWords) {
                if (randomString.equals(s)) {
                    exists = true;
                    break;
                }
            }

            // Only a new word fills slot i and advances the count, so the result keeps draw order
            // and has no duplicates.
            if (!exists) {
                randomWords[i] = randomString;
                i++;
            }
        }

        return randomWords;
    }

    // Picks three distinct random careers
    public String[] getRandomCareers() {
        // Uses the same draw-and-retry loop as getRandomDescription over CAREERS, and returns a
        // new three-element array on each call.
        String[] randomWords = new String[3];
        int i = 0;

        while (i < 3) {
            int randomNumber = RandomUtils.nextInt(0, CAREERS.length);
            String randomString = CAREERS[randomNumber];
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

    /**
     * Returns the shared list itself rather than a copy, so a caller that modifies it changes this
     * branch's best matches for everyone.
     */
    public ArrayList<EarthlyBranch> getBestMatches() {
        return BEST_MATCHES;
    }

    /**
     * Picks uniformly by index; for RABBIT's five entries each has a 1 in 5 chance. get on an
     * empty list would throw, so each branch needs at least one entry, as every list here has.
     */
    public EarthlyBranch getRandomBestMatch() {
        return BEST_MATCHES.get(RandomUtils.nextInt(0, BEST_MATCHES.size()));
    }

    public ArrayList<EarthlyBranch> getWorstMatches() {
        return WORST_MATCHES;
    }

    /**
     * Works like getRandomBestMatch over WORST_MATCHES; for HORSE, which lists itself, the result
     * can be HORSE.
     */
    public EarthlyBranch getRandomWorstMatch() {
        return WORST_MATCHES.get(RandomUtils.nextInt(0, WORST_MATCHES.size()));
    }

    /**
     * Returns the stored text unchanged, for example "2, 3" for RAT and "5, 9" for its unlucky
     * numbers.
     */
    public String getLuckyNumbers() {
        return LUCKY_NUMBERS;
    }

    public String getUnluckyNumbers() {
        return UNLUCKY_NUMBERS;
    }

    public String getLuckyColors() {
        return LUCKY_COLORS;
    }

    public String getUnluckyColors() {
        return UNLUCKY_COLORS;
    }

    /**
     * Returns all flower names as one string, for example "Lily, African Violet" for RAT.
     */
    public String getLuckyFLowers() {
        return LUCKY_FLOWERS;
    }
}
