/*
 * Starts UnboundID's in-memory directory with customers.ldif before each test and points
 * CustomLDAPLocaleSource at it through the static setLdapConnection. The tests check that the
 * entry is found by mail and its source kept per session, that an unknown mail loads nothing, and
 * that store replaces both attributes. The connection settings are static, so @Before must set
 * them before any getInstance call, and each test gets a new server on a new port.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.*;

import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;

import oracle.i18n.servlet.localesource.LocaleSource;

/** Runs against UnboundID's in-memory LDAP server on a free localhost port, with the shipped LDIF. */
public class CustomLDAPLocaleSourceTest
{
    private final MockServletContext servletCtx = CtxListenerTest.started();
    private final HttpSession session = new MockHttpSession(servletCtx);
    private InMemoryDirectoryServer directory;

    @Before
    public void startDirectoryAndApplication() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Port 0 lets the server choose a free port, which getListenPort reads back below.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", 0));
        // Lets the base DN bind with the password that setLdapConnection passes, using simple
        // authentication.
        config.addAdditionalBindCredentials("dc=example,dc=com", "secret");
        // Turns off schema checking, so the LDIF entries can carry preferredLanguage and timeZone
        // without schema definitions for them.
        config.setSchema(null);
        directory = new InMemoryDirectoryServer(config);
        // true clears existing entries before the import.
        directory.importFromLDIF(true, "src/main/ldap/customers.ldif");
        directory.startListening();
        CustomLDAPLocaleSource.setLdapConnection("ldap://localhost:" + directory.getListenPort(),
                                                 "dc=example,dc=com", "simple", "secret");
    }

    @After
    public void stopDirectory()
    {
        // true also closes open client connections, so nothing carries over to the next test's
        // server.
        directory.shutDown(true);
    }

    private static LocaleSource login(HttpSession session, String userid)
    {
        return CustomLDAPLocaleSource.getInstance(CtxListenerTest.login(session, userid));
    }

    @Test
    public void loadsTheEntryFoundByMailOnceASession()
    {
        LocaleSource german = login(session, "hans.meier@example.com");
        assertEquals(Locale.GERMANY, german.getLocale());
        assertEquals("Europe/Berlin", german.getTimeZone().getID());
        assertSame(german, login(session, "hans.meier@example.com"));
    }

    @Test
    public void nobodyLoggedInOrAnUnknownMailLoadsNothing()
    {
        assertNull(CustomLDAPLocaleSource.getInstance(new MockHttpServletRequest(servletCtx)));
        assertFalse(login(session, "nobody@example.com").load());
    }

    @Test
    public void storeReplacesBothAttributesThatANewSessionLoads() throws Exception
    {
        LocaleSource source = login(session, "john.smith@example.com");
        source.setLocale(new Locale("es", "ES"));
        source.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        assertTrue(source.store());

        // Reads the entry straight from the server, checking what store wrote apart from the
        // source object itself.
        Entry entry = directory.getEntry("uid=jsmith,dc=example,dc=com");
        // The directory keeps a language tag such as es-ES, not the database's short names.
        assertEquals("es-ES", entry.getAttributeValue("preferredLanguage"));
        assertEquals("Europe/Madrid", entry.getAttributeValue("timeZone"));
        // A fresh session forces a load from the directory instead of the cached source.
        LocaleSource loaded = login(new MockHttpSession(servletCtx), "john.smith@example.com");
        assertEquals(new Locale("es", "ES"), loaded.getLocale());
        assertEquals("Europe/Madrid", loaded.getTimeZone().getID());
    }
}
