/*
 * Stand-in for the i18n framework's application context, which is not to be had here: it reads
 * the supported locales and the default one from gdkapp.xml, and narrows a locale to one of them.
 */
package oracle.i18n.servlet;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.i18n.util.OraLocaleInfo;

public class ApplicationContext
{
    private final List<Locale> m_locales = new ArrayList<>();
    private Locale m_default;

    /**
     * Reads the &lt;locale&gt; elements of gdkapp.xml, for example
     * &lt;locale default="yes"&gt;en-US&lt;/locale&gt;; without a default the first one is it.
     */
    public ApplicationContext(InputStream gdkappXml, ClassLoader loader) throws Exception
    {
        if (gdkappXml == null)
            throw new FileNotFoundException("/WEB-INF/gdkapp.xml");
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(gdkappXml).getElementsByTagName("locale");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element)nodes.item(i);
            Locale locale = OraLocaleInfo.getLocaleFromString(e.getTextContent().trim());
            m_locales.add(locale);
            if ("yes".equals(e.getAttribute("default")))
                m_default = locale;
        }
        if (m_locales.isEmpty())
            throw new IllegalStateException("gdkapp.xml names no application locale");
        if (m_default == null)
            m_default = m_locales.get(0);
    }

    /**
     * The given locale when the application supports it, else a supported locale of the same
     * language, else the application's default locale.
     */
    public Locale fallbackLocale(Locale locale)
    {
        if (m_locales.contains(locale))
            return locale;
        for (Locale supported : m_locales)
            if (supported.getLanguage().equals(locale.getLanguage()))
                return supported;
        return m_default;
    }
}
