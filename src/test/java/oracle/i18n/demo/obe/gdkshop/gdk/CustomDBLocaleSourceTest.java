/*
 * Runs CustomDBLocaleSource against the live database reached through ShopAction's connection
 * settings. It checks that each session keeps one source per logged-in email, that the email
 * lookup ignores case, that an unknown email loads nothing, and that store writes rows a fresh
 * session reads back. Every test gets its own started servlet context and session from the field
 * initializers.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import oracle.i18n.demo.obe.gdkshop.ShopAction;
import oracle.i18n.servlet.localesource.LocaleSource;

/** Needs the gdkshop database of the README, loaded from src/main/sql/schema.sql. */
public class CustomDBLocaleSourceTest
{
    private final MockServletContext servletCtx = CtxListenerTest.started();
    private final HttpSession session = new MockHttpSession(servletCtx);

    private static LocaleSource login(HttpSession session, String userid)
    {
        return CustomDBLocaleSource.getInstance(CtxListenerTest.login(session, userid));
    }

    @Test
    public void loadsEachCustomersLocaleOnceASession()
    {
        // The mixed-case email still finds the customer.
        LocaleSource german = login(session, "Hans.Meier@Example.COM");
        assertEquals(Locale.GERMANY, german.getLocale());
        assertEquals("Europe/Berlin", german.getTimeZone().getID());

        LocaleSource french = login(session, "MARIE.DUPONT@example.com");
        // A different user in the same session gets a new source, not the one cached for Hans.
        assertNotSame(german, french);
        assertEquals(Locale.US, french.getLocale());
        assertEquals("Europe/Paris", french.getTimeZone().getID());
        // Hans's first source is still held after Marie's login, so switching user does not
        // discard it.
        assertSame(german, login(session, "Hans.Meier@Example.COM"));
    }

    @Test
    public void nobodyLoggedInOrAnUnknownMailLoadsNothing()
    {
        MockHttpServletRequest req = new MockHttpServletRequest(servletCtx);
        assertFalse(CustomDBLocaleSource.isAccessible(req));
        assertNull(CustomDBLocaleSource.getInstance(req));
        // A logged-in but unknown email still yields a source; only its load reports false.
        assertFalse(login(session, "nobody@example.com").load());
    }

    @Test
    public void storeWritesWhatANewSessionLoads() throws Exception
    {
        LocaleSource source = login(session, "John.Smith@example.com");
        source.setLocale(new Locale("es", "ES"));
        source.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        assertTrue(source.store());

        try (Connection c = ShopAction.getConnection();
             PreparedStatement ps = c.prepareStatement(
                 "SELECT nls_language, nls_territory, timezone FROM customers c " +
                 "JOIN ext_user_profile ex ON c.customer_id = ex.customer_id WHERE cust_email = ?")) {
            ps.setString(1, "john.smith@example.com");
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            // es-ES is stored through OraLocaleInfo's tables: language es maps to SPANISH with
            // short name e, and country ES maps to SPAIN.
            assertEquals("e SPAIN Europe/Madrid",
                rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
        }
        // A new session has no cached source, so these values come from the row just written.
        LocaleSource loaded = login(new MockHttpSession(servletCtx), "john.smith@example.com");
        assertEquals(new Locale("es", "ES"), loaded.getLocale());
        assertEquals("Europe/Madrid", loaded.getTimeZone().getID());

        // Leaves John's row at US and America/New_York once the test is done.
        loaded.setLocale(Locale.US);
        loaded.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        assertTrue(loaded.store());
    }
}
