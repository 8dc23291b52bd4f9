/*
 * Stand-in for the i18n framework's servlet helper, which is not to be had here: it hands out the
 * ApplicationContext that CtxListener stored in the servlet context.
 */
package oracle.i18n.servlet;

import javax.servlet.http.HttpServletRequest;

public class ServletHelper
{
    public static ApplicationContext getApplicationContextInstance(HttpServletRequest request)
    {
        return (ApplicationContext)request.getServletContext().getAttribute(
            "oracle.i18n.servlet.ApplicationContext.contextkey");
    }
}
