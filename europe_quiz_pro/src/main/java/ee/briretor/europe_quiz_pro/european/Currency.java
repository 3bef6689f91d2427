/*
 * Pairs each currency with its common unit name and three-letter code, both read through getters.
 * Names repeat (DKK and NOK are both "krone", MDL and RON both "leu"), and a constant name may
 * differ from its code, as LEK carries "ALL"; the codes are all distinct, so they tell constants
 * apart where names do not.
 */
package ee.briretor.europe_quiz_pro.european;

public enum Currency {

    EUR ("euro", "EUR"),
    LEK ("lek", "ALL"),
    AMD ("dram", "AMD"),
    AZN ("manat", "AZN"),
    BYR ("ruble", "BYR"),
    BAM ("convertible mark", "BAM"),
    BGN ("lev", "BGN"),
    HRK ("kuna", "HRK"),
    CZK ("koruna", "CZK"),
    DKK ("krone", "DKK"),
    GEL ("lari", "GEL"),
    HUF ("forint", "HUF"),
    ISK ("króna", "ISK"),
    CHF ("franc", "CHF"),
    MKD ("denar", "MKD"),
    MDL ("leu", "MDL"),
    NOK ("krone", "NOK"),
    PLN ("złoty", "PLN"),
    RON ("leu", "RON"),
    RUB ("ruble", "RUB"),
    RSD ("dinar", "RSD"),
    SEK ("krona", "SEK"),
    TRY ("lira", "TRY"),
    UAH ("hryvnia", "UAH"),
    GBP ("pound sterling", "GBP");

    private final String NAME;
    private final String CODE;

    Currency(String name, String code) {
        this.NAME = name;
        this.CODE = code;
    }

    public String getName() {
        return NAME;
    }

    public String getCode() {
        return CODE;
    }
}
