/*
 * Stand-in for the i18n library's locale information, which is not to be had here: it maps
 * between Java locales and the shop's language and territory names through one small table.
 */
package oracle.i18n.util;

import java.util.Locale;

public class OraLocaleInfo
{
    /** Languages: name, short name, ISO code. */
    static final String[][] LANGUAGES = {
        { "AMERICAN", "us", "en" },
        { "GERMAN", "d", "de" },
        { "SPANISH", "e", "es" },
        { "SIMPLIFIED CHINESE", "zhs", "zh" },
        { "FRENCH", "f", "fr" },
    };

    /** Territories: name, ISO country. */
    static final String[][] TERRITORIES = {
        { "AMERICA", "US" },
        { "GERMANY", "DE" },
        { "SPAIN", "ES" },
        { "CHINA", "CN" },
        { "FRANCE", "FR" },
    };

    private final String[] m_language;
    private final String[] m_territory;

    private OraLocaleInfo(String[] language, String[] territory)
    {
        m_language = language;
        m_territory = territory;
    }

    /** The table row whose column holds the value, in any case; null when none does. */
    static String[] find(String[][] table, int column, String value)
    {
        for (String[] row : table)
            if (row[column].equalsIgnoreCase(value))
                return row;
        return null;
    }

    public static OraLocaleInfo getInstance(String oraLanguage, String oraTerritory)
    {
        return new OraLocaleInfo(find(LANGUAGES, 0, oraLanguage), find(TERRITORIES, 0, oraTerritory));
    }

    public static OraLocaleInfo getInstance(Locale locale)
    {
        return new OraLocaleInfo(find(LANGUAGES, 2, locale.getLanguage()),
                                 find(TERRITORIES, 1, locale.getCountry()));
    }

    /** An unknown language or territory leaves its part of the locale empty. */
    public Locale getLocale()
    {
        return new Locale(m_language == null ? "" : m_language[2],
                          m_territory == null ? "" : m_territory[1]);
    }

    public String getShortLanguage()
    {
        return m_language == null ? null : m_language[1];
    }

    public String getTerritory()
    {
        return m_territory == null ? null : m_territory[0];
    }

    /** A locale from its tag, for example en-US. */
    public static Locale getLocaleFromString(String locale)
    {
        return Locale.forLanguageTag(locale.replace('_', '-'));
    }
}
