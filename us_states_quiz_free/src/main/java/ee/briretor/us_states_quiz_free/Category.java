/*
 * Splits question types into a US-state section and a territory section.
 */
package ee.briretor.us_states_quiz_free;

public enum Category {

    US_STATE,
    TERRITORY;

}
