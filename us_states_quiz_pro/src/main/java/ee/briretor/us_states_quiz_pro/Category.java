/*
 * Lists two category constants, one for US states and one for territories.
 */
package ee.briretor.us_states_quiz_pro;

/**
 * Represents Categories.
 *
 */
public enum Category {
    US_STATE,
    TERRITORY;
}
