package oracle.i18n.demo.obe.gdkshop.gdk;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.i18n.servlet.ApplicationContext;

/**
 * An implementation of ServletContextListener.
 * 
 * This listener class is for registering and accessing an 
 * oracle.i18n.servlet.ApplicationContext instance during startup and 
 * destroy of this Enterprise Web Application.
 * 
 * The ApplicationContext instance will be shared among the instances 
 * of the {@link oracle.i18n.servlet.ServletHelper} which is specified with
 * this application context key.
 *
 */
public class CtxListener implements ServletContextListener
{
  /**
   * Runs once at web application startup. The attribute name stored here must stay identical to
   * the one removed in contextDestroyed.
   */
  public void contextInitialized(ServletContextEvent event)
  {
      // Get the container context instance
      ServletContext servletCtx = event.getServletContext();
    
      // Create a GDK Application Context instance with the specify 
      // configuration file(gdkapp.xml)
      ApplicationContext gdkAppCtx = null;   

      try {
          gdkAppCtx = new ApplicationContext(
              servletCtx.getResourceAsStream("/WEB-INF/gdkapp.xml"), 
              this.getClass().getClassLoader());
      } 
      catch (Exception e) {
          // Any failure building the context, including a problem reading gdkapp.xml, is rethrown
          // carrying only the exception class name and message. The original stack trace is not
          // kept.
          throw new IllegalArgumentException(
              e.getClass().getName() + ": " + e.getMessage());
      }

      // Save the gdkAppCtx into the container context with the
      // predefined key attribute.
      servletCtx.setAttribute(
          "oracle.i18n.servlet.ApplicationContext.contextkey", gdkAppCtx);
  }

  public void contextDestroyed(ServletContextEvent event)
  {
      ServletContext servletCtx = event.getServletContext();
      
      // Removes the shared context stored at startup under the same key.
      servletCtx.removeAttribute(
          "oracle.i18n.servlet.ApplicationContext.contextkey");
  }
}
