/*
 * Stand-in for the i18n library's locale mapper, which is not to be had here: it turns a short
 * language name into the full one, through OraLocaleInfo's table.
 */
package oracle.i18n.util;

public class LocaleMapper
{
    /** The language name for a short name in any case, for example GERMAN for d; else null. */
    public static String getOraLanguageFromShortName(String shortName)
    {
        String[] row = OraLocaleInfo.find(OraLocaleInfo.LANGUAGES, 1, shortName);
        return row == null ? null : row[0];
    }
}
