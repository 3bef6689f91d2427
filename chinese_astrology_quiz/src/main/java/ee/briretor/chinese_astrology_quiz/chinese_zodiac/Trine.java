/*
 * Defines four trines, each with an ordinal label and a list of trait words, and picks three
 * distinct traits from a trine's list on request.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Trine {
    FIRST("1st", new String[]{
            "intense", "powerful", "unpredictable",
            "intelligent", "magnanimous", "charismatic", "charming", "authoritative", "confident", "eloquent",
            "artistic", "manipulative", "jealous", "selfish", "aggressive", "vindictive", "deceitful"
    }),
    SECOND("2nd", new String[]{
            "hard-working", "modest", "industrious",
            "loyal", "philosophical", "patient",
            "good-hearted", "morally upright", "self-righteous", "egotistical", "vain", "judgmental", "narrow-minded", "petty"
    }),
    THIRD("3rd", new String[]{
            "idealistic", "independent", "impulsive",
            "productive", "enthusiastic", "engaging", "dynamic", "honourable", "loyal", "protective",
            "rash", "rebellious", "quarrelsome", "anxious", "disagreeable", "stubborn"
    }),
    FOURTH("4th", new String[]{
            "calm", "artistic", "well-mannered",
            "compassionate", "detached", "caring", "self-sacrificing", "obliging", "sensible", "creative",
            "empathetic", "tactful", "prudent", "naïve", "pedantic", "insecure", "cunning", "indecisive", "pessimistic"
    });

    private final String NAME;
    /**
     * Every list holds more than three distinct words, which getRandomDescription needs in order
     * to finish.
     */
    private final String[] DESCRIPTION;

    Trine(final String name, final String[] description) {
        this.NAME = name;
        this.DESCRIPTION = description;
    }

    public String getName() {
        return this.NAME;
    }

    // Picks three distinct words from the description list
    public String[] getRandomDescription() {
        // Slots start as null, and equals(null) on a drawn word is false, so an empty slot never
        // blocks a pick.
        final String[] randomWords = new String[3];
        for (int i = 0; i < 3; i++) {
            loop:
            while (true) {
                // Each try draws from the whole list, so repeats are rejected and drawn again
                // rather than avoided; with the 17 words of FIRST the index runs from 0 to 16.
                final String randomString = this.DESCRIPTION[RandomUtils.nextInt(0, this.DESCRIPTION.length)];
                for (final String s : randomWords) {
                    if (randomString.equals(s)) {
                        // Jumps back to the labelled while and draws again for the same slot.
                        continue loop;
                    }
                }
                randomWords[i] = randomString;
                // Leaves the while once the slot is filled and moves on to the next i.
                break;
            }
        }
        return randomWords;
    }
}
