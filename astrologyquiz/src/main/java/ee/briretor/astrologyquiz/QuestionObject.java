package ee.briretor.astrologyquiz;

import ee.briretor.astrologyquiz.zodiac.Aspect;
import ee.briretor.astrologyquiz.zodiac.Decan;
import ee.briretor.astrologyquiz.zodiac.Element;
import ee.briretor.astrologyquiz.zodiac.House;
import ee.briretor.astrologyquiz.zodiac.OtherCelestialObject;
import ee.briretor.astrologyquiz.zodiac.Planet;
import ee.briretor.astrologyquiz.zodiac.Quality;
import ee.briretor.astrologyquiz.zodiac.ZodiacSign;

/**
 * All the possible question objects
 */
public enum QuestionObject {
    /**
     * Question object is a zodiac sign
     */
    ZODIAC,
    /**
     * Question object is an astrologic house
     */
    HOUSE,
    /**
     * Question object is a planet
     */
    PLANET,
    /**
     * Question object is an aspect
     */
    ASPECT,
    /**
     * Question object is an element
     */
    ELEMENT,
    /**
     * Question object is a quality
     */
    QUALITY,
    /**
     * Question object is another celestial object
     */
    OTHER_CELESTIAL_OBJECT,
    /**
     * Question object is a decan
     */
    DECAN;

    /**
     * Gets the subject of the given question object type by its name
     * @param questionObject the suggested object type to use
     * @param zodiacSubjectName the name of the possible subject
     * @return a subject of various types
     */
    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String zodiacSubjectName) {
        // Declared as a raw Enum so that every branch's result fits. Callers get a plain Object
        // and must cast it according to questionObject.
        Enum object = null;

        // A null questionObject throws NullPointerException here.
        switch (questionObject) {
            case ZODIAC:
                // The name is looked up only in the enum that matches questionObject. The same
                // name can therefore resolve differently, or not at all, under another object
                // type.
                object = ZodiacSign.getObjectByName(zodiacSubjectName);
                break;
            case HOUSE:
                object = House.getObjectByName(zodiacSubjectName);
                break;
            case PLANET:
                object = Planet.getObjectByName(zodiacSubjectName);
                break;
            case ASPECT:
                object = Aspect.getObjectByName(zodiacSubjectName);
                break;
            case ELEMENT:
                object = Element.getObjectByName(zodiacSubjectName);
                break;
            case QUALITY:
                object = Quality.getObjectByName(zodiacSubjectName);
                break;
            case OTHER_CELESTIAL_OBJECT:
                object = OtherCelestialObject.getObjectByName(zodiacSubjectName);
                break;
            case DECAN:
                // As the last case, this needs no break. A constant added to this enum without a
                // case here returns null.
                object = Decan.getObjectByName(zodiacSubjectName);
        }

        return object;
    }
}
