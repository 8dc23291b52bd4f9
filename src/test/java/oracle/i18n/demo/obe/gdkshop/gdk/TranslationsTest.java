/*
 * Loads the Translations bundle for several locales and checks that labels, including non-ASCII
 * ones, come back exactly, and that a message pattern fills in its argument.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.*;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class TranslationsTest
{
    private static ResourceBundle bundle(Locale locale)
    {
        return ResourceBundle.getBundle("oracle.i18n.demo.obe.gdkshop.gdk.Translations", locale);
    }

    @Test
    public void labelsComeBackIntactPerLanguage()
    {
        assertEquals("Mein Konto", bundle(Locale.GERMANY).getString("MY_ACCOUNT"));
        // An exact match on Chinese text catches a bundle read in the wrong character encoding.
        assertEquals("我的帐户", bundle(Locale.SIMPLIFIED_CHINESE).getString("MY_ACCOUNT"));
        assertEquals("Correo electrónico", bundle(new Locale("es", "ES")).getString("EMAIL"));
        // For Japan, ResourceBundle tries the JVM default locale before the base bundle, so this
        // English result holds only when that default has no other translation.
        assertEquals("My Account", bundle(Locale.JAPAN).getString("MY_ACCOUNT"));
    }

    @Test
    public void orderPlacedFormatsItsArgument()
    {
        // The German pattern takes the date text as argument 0.
        assertEquals("Bestellung vom 1.2.",
            MessageFormat.format(bundle(Locale.GERMANY).getString("YOUR_ORDER_PLACED"), "1.2."));
    }
}
