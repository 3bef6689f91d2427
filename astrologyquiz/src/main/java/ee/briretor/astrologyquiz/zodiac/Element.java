/*
 * Holds the four classical elements with six keywords each. getRandomDescription draws three
 * distinct keywords for quiz text, getRandomValue picks an element uniformly, and getObjectByName
 * maps a display name back to its constant or null.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Element {
    FIRE("Fire", new String[]{
            "energetic",
            "passionate",
            "inspirational",
            "reckless",
            "insensitive",
            "selfish",
    }),
    EARTH("Earth", new String[]{
            "practical",
            "productive",
            "patient",
            "stubborn",
            "unimaginative",
            "narrow-minded",
    }),
    AIR("Air", new String[]{
            "intellectual",
            "flexible",
            "communicative",
            "impractical",
            "absent-minded",
            "unemotional",
    }),
    WATER("Water", new String[]{
            "emotional",
            "sensitive",
            "imaginative",
            "shy",
            "insecure",
            "moody",
    });

    private final String NAME;
    private final String[] KEYWORDS;

    Element(String name, String[] keywords) {
        NAME = name;
        KEYWORDS = keywords;
    }

    public String getName() {
        return NAME;
    }

    public String[] getKeywords() {
        return KEYWORDS;
    }

    public static Element getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Fills three slots in turn. Each draw is compared against every slot, and unfilled slots are
     * null, so String.equals returns false for them. A repeat is redrawn through the labelled
     * continue until it is new. The result holds three different keywords in random order, and the
     * loop only ends if KEYWORDS has at least three distinct entries.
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
     * Case-sensitive exact match on names such as "Fire"; unknown names give null.
     */
    public static Element getObjectByName(String name) {
        for (Element element : Element.values()) {
            if (element.getName().equals(name)) {
                return element;
            }
        }
        return null;
    }
}
