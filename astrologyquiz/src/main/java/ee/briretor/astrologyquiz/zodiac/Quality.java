/*
 * Three sign qualities with four keywords each. A random quality and three distinct keywords from
 * it feed quiz text, and getObjectByName maps names back to constants or yields null.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Quality {
    CARDINAL("Cardinal", new String[]{
            "independent",
            "initiative",
            "active",
            "ambitious",
    }),
    FIXED("Fixed", new String[]{
            "stubborn",
            "determined",
            "inflexible",
            "willful",
    }),
    MUTABLE("Mutable", new String[]{
            "adjustable",
            "resourceful",
            "flexible",
            "conforming",
    });

    private final String NAME;
    private final String[] KEYWORDS;

    Quality(String name, String[] keywords) {
        NAME = name;
        KEYWORDS = keywords;
    }

    public String getName() {
        return NAME;
    }

    public String[] getKeywords() {
        return KEYWORDS;
    }

    /**
     * With four keywords and three slots, each slot retries until its word differs from those
     * already chosen, so the result leaves out exactly one keyword. A draw for the third slot is
     * new with chance 2/4.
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
     * Uniform pick among the three qualities; nextInt's upper bound is exclusive.
     */
    public static Quality getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    public static Quality getObjectByName(String name) {
        for (Quality quality : Quality.values()) {
            if (quality.getName().equals(name)) {
                return quality;
            }
        }
        return null;
    }
}
