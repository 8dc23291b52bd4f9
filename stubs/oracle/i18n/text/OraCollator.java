/*
 * Stand-in for the i18n library's collator, which is not to be had here: it makes
 * language-aware collation keys with java.text.Collator.
 */
package oracle.i18n.text;

import java.text.Collator;
import java.util.Locale;

public class OraCollator
{
    private final Collator m_collator;

    private OraCollator(Collator collator)
    {
        m_collator = collator;
    }

    public static OraCollator getInstance(Locale locale)
    {
        return new OraCollator(Collator.getInstance(locale));
    }

    public OraCollationKey getCollationKey(String source)
    {
        return new OraCollationKey(m_collator.getCollationKey(source).toByteArray());
    }
}
