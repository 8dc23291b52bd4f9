package oracle.i18n.demo.obe.gdkshop.gdk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.i18n.demo.obe.gdkshop.ShopAction;
import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;
import oracle.i18n.servlet.localesource.LocaleSource;
import oracle.i18n.util.LocaleMapper;
import oracle.i18n.util.OraLocaleInfo;

/**
 * CustomDBLocaleSource: locale information user customized and stored in
 * a database.
 * 
 * It serves as the following:
 * 1. The locale information is stored in the web session, so only loaded 
 *    once on the first request from each unique session.
 * 2. The user has re-logged in should be invalidated for the Session so 
 *    that the store() may be called during the logged-out process and the 
 *    load() may be called during the new logged in process.
 * 3. User accounts with the specified locale information can be stored 
 *    into a database via a JDBC connection.
 *   
 *
 */
public class CustomDBLocaleSource extends LocaleSource
{
    /**
     * Session attribute holding a map from user id to its locale source. A second login under
     * another id in the same session adds a separate entry instead of replacing the first.
     */
    private final static String LOCALE_MAP_KEY =
      "oracle.i18n.demo.obe.gdkshop.gdk.CustomDBLocaleSource.m_localeMap";
    private String m_user;
    private ApplicationContext m_appctx;

    // The following private constructor calls the protected constructor of its 
    // superclass, where the caching is set and auto-load is unset.
    private CustomDBLocaleSource(String user, ApplicationContext ctx)
      throws SQLException {
      super(true, false);
      m_user   = user;
      m_appctx = ctx;
    }

    // Check if the session contains a Locale object, if so, return that.
    // Otherwise, create a CustomLocaleSource using the database from HttpServletRequest.
    public final static LocaleSource getInstance(HttpServletRequest req)
    {
      // The session's userid is also the e-mail address that load() and store() match against
      // cust_email.
      String ident = (String)req.getSession().getAttribute("userid");
      // User not logged in
      if (ident == null) {
          // With no logged-in user there is no per-user source, and callers get null.
          return null;
      }

      try {
          Map lmap = (Map)req.getSession().getAttribute(
                       CustomDBLocaleSource.LOCALE_MAP_KEY);
          if (lmap != null) {
              LocaleSource result = (LocaleSource)lmap.get(ident);
              if (result != null) {
                  return result;
                }
              // else: current user is not in the lmap, so we'll have to
              // load the new user information from the DB.
          }
          else
              lmap = new HashMap();

          CustomDBLocaleSource lsource =
               new CustomDBLocaleSource(
                       ident, ServletHelper.getApplicationContextInstance(req));
          lsource.load();
          lmap.put(ident, lsource);
          // The map is written back even when it already came from the session. This also stores
          // the map created fresh above on the first request.
          if (lsource.isCached())
              req.getSession().setAttribute(CustomDBLocaleSource.LOCALE_MAP_KEY, lmap);
          return lsource;
      }
      catch (Exception e) {
          // Any failure, including a database or context lookup failure, surfaces as
          // IllegalStateException with only the original message.
          throw new IllegalStateException(e.getMessage());
      }
    }

    /**
     * A CustomDBLocaleSource object is accessible when:
     *   the user has logged in and the identity has been stored
     *   in the session.
     */
    public static boolean isAccessible(HttpServletRequest req)
    {
        return (null != req.getSession().getAttribute("userid"));
    }

    // The following public load() method must be defined for implementing 
    // auto-load caching. When a session is initialized, auto-load will be
    // performed if the locale data is not cached.
    public boolean load()
    {
      Connection connection = null;
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
          connection = ShopAction.getConnection();
          pstmt = connection.prepareStatement("SELECT c.nls_language, " +
                     "c.nls_territory, ex.timezone FROM customers c, ext_user_profile ex " +
                     "WHERE c.customer_id = ex.customer_id " +
                     "AND LOWER(c.cust_email) = LOWER(?)");
          pstmt.setString(1, m_user);
          rset = pstmt.executeQuery();
          // Only 1 row should be retrieved at most
          rset.next();
          // The language obtained from the DB is in its short name form.
          OraLocaleInfo oloc = 
              OraLocaleInfo.getInstance(
                      LocaleMapper.getOraLanguageFromShortName(rset.getString(1)),  
            rset.getString(2));
          setLocale(m_appctx.fallbackLocale(oloc.getLocale()));
          setTimeZone(TimeZone.getTimeZone(rset.getString(3)));          
      }
      catch (SQLException se) {
          // Clearing m_user makes a later store() bind null, and LOWER(c.cust_email) = LOWER(null)
          // matches no rows.
          m_user = null;
          return false;
      }
      finally {
          // Runs on both success and failure, so the connection is returned either way.
          ShopAction.closeAllObjects(connection, pstmt, rset);
      }
      return true;
    }

    // The following public store() method must also be defined for 
    // implementing auto-store caching. When a session is being destroyed,
    // auto-store will be performed if the locale data has been modified
    // and is cached in this LocaleSource instance.
    public boolean store()
    {
      Connection connection = null;
      PreparedStatement pstmt = null;
      try {
          connection = ShopAction.getConnection();
          pstmt = connection.prepareStatement(
                  "UPDATE customers c, ext_user_profile ex SET " +
                  "c.nls_language = ?, c.nls_territory = ?, ex.timezone =? " +
                  "WHERE LOWER(c.cust_email) = LOWER(?) " +
                  "AND c.customer_id = ex.customer_id");
          OraLocaleInfo oloc = OraLocaleInfo.getInstance(getLocale());
          // The language is written in lowercase short-name form, the same form load() converts
          // back with getOraLanguageFromShortName. Locale.US keeps the case mapping independent of
          // the server's default locale.
          pstmt.setString(1, oloc.getShortLanguage().toLowerCase(Locale.US));
          pstmt.setString(2, oloc.getTerritory().toUpperCase(Locale.US));
          // Stored as a time zone ID that load() passes back to TimeZone.getTimeZone, which yields
          // GMT for an ID it does not recognise.
          pstmt.setString(3, getTimeZone().getID());
          pstmt.setString(4, m_user);
          pstmt.execute();
      }
      catch (SQLException se) {
          m_user = null;
          return false;
      }
      finally {
          // No result set is opened here, so null is passed in its place.
          ShopAction.closeAllObjects(connection, pstmt, null);
      }
      return true;
    }

}
