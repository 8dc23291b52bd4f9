package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.*;

import java.util.Locale;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;

public class CtxListenerTest
{
    @Test
    public void storesTheShippedContextForRequestsAndRemovesItAtShutdown()
    {
        MockServletContext servletCtx = new MockServletContext("file:src/main/webapp");
        ServletContextEvent event = new ServletContextEvent(servletCtx);
        new CtxListener().contextInitialized(event);

        ApplicationContext ctx =
            ServletHelper.getApplicationContextInstance(new MockHttpServletRequest(servletCtx));
        assertNotNull(ctx);
        assertEquals(Locale.GERMANY, ctx.fallbackLocale(Locale.GERMANY));
        assertEquals(Locale.GERMANY, ctx.fallbackLocale(new Locale("de", "AT")));
        assertEquals(Locale.US, ctx.fallbackLocale(Locale.FRANCE));

        new CtxListener().contextDestroyed(event);
        assertNull(ServletHelper.getApplicationContextInstance(new MockHttpServletRequest(servletCtx)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingGdkappXmlStopsStartup()
    {
        new CtxListener().contextInitialized(
            new ServletContextEvent(new MockServletContext("file:src/test")));
    }
}
