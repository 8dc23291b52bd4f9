/*
 * Starts CtxListener on the webapp directory and checks that the application context it stores in
 * the servlet context narrows locales, and that shutdown removes it again. The started and login
 * helpers are also used by the database and LDAP locale-source tests to get a started context and
 * a request whose session carries a user id.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.*;

import java.util.Locale;

import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;

public class CtxListenerTest
{
    /** A servlet context that CtxListener started from the shipped WEB-INF, as the web app has it. */
    static MockServletContext started()
    {
        // The file: base is resolved from the working directory, so the test runs from the project
        // root.
        MockServletContext servletCtx = new MockServletContext("file:src/main/webapp");
        new CtxListener().contextInitialized(new ServletContextEvent(servletCtx));
        return servletCtx;
    }

    /** A request in the session after the shop's login set its userid. */
    static MockHttpServletRequest login(HttpSession session, String userid)
    {
        // Set before the request is built, so the session already holds the user id when a locale
        // source reads the request.
        session.setAttribute("userid", userid);
        // Built on the session's servlet context, so ServletHelper finds the context that started
        // stored there.
        MockHttpServletRequest req = new MockHttpServletRequest(session.getServletContext());
        req.setSession(session);
        return req;
    }

    @Test
    public void storesTheShippedContextForRequestsAndRemovesItAtShutdown()
    {
        MockServletContext servletCtx = started();
        ApplicationContext ctx =
            ServletHelper.getApplicationContextInstance(new MockHttpServletRequest(servletCtx));
        assertNotNull(ctx);
        assertEquals(Locale.GERMANY, ctx.fallbackLocale(Locale.GERMANY));
        // de-AT is not listed but shares German with de-DE, so the language loop in fallbackLocale
        // returns Germany.
        assertEquals(Locale.GERMANY, ctx.fallbackLocale(new Locale("de", "AT")));
        // French matches no listed language, so the default locale, US, comes back.
        assertEquals(Locale.US, ctx.fallbackLocale(Locale.FRANCE));

        new CtxListener().contextDestroyed(new ServletContextEvent(servletCtx));
        // ServletHelper reads the attribute directly, so null here means the listener removed it.
        assertNull(ServletHelper.getApplicationContextInstance(new MockHttpServletRequest(servletCtx)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingGdkappXmlStopsStartup()
    {
        // With src/test as the base there is no WEB-INF/gdkapp.xml to read, and the test expects
        // startup to end in IllegalArgumentException.
        new CtxListener().contextInitialized(
            new ServletContextEvent(new MockServletContext("file:src/test")));
    }
}
