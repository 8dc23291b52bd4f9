package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;
import javax.servlet.http.HttpServletRequest;

import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;
import oracle.i18n.servlet.localesource.LocaleSource;
import oracle.i18n.util.OraLocaleInfo;

/**
 * CustomLDAPLocaleSource: locale information user customized and stored in
 * a directory using Lightweight Directory Access Protocol(LDAP).
 *
 * It serves as the following:
 * 1. The locale information is stored in the web session, so only loaded 
 *    once on the first request from each unique session.
 * 2. The user has re-logged in should be invalidated for the Session so 
 *    that the store() may be called during the logged-out process and the 
 *    load() may be called during the new logged in process.
 * 3. User accounts with the specified locale information can be stored 
 *    into a directory service via an instance of the javax.naming.directory 
 *    DirContext.
 *   
 * The directory entries must support the "preferredLanguage" and
 * "timeZone" attributes used to store the user locale information.
 *
 */
public class CustomLDAPLocaleSource extends LocaleSource
{
    /**
     * Its key differs from CustomDBLocaleSource's, so both kinds of source can live in one session
     * without clashing.
     */
    private static final String LOCALE_MAP_KEY =
      "oracle.i18n.demo.obe.gdkshop.gdk.CustomLDAPLocaleSource.m_localeMap";

    // Connection properties
    private static final String M_C_LDAP_DRIVER="com.sun.jndi.ldap.LdapCtxFactory";
    /**
     * Static defaults shared by every instance. The constructor copies them into its environment,
     * so setLdapConnection affects only sources created afterwards.
     */
    private static String m_provider_url="ldap://localhost:389";
    private static String m_rootds="dc=example,dc=com";
    private static String m_authentication="simple";
    private static String m_credentials="";

    private final ApplicationContext m_appctx;
    private final DirContext m_initCtx;

    private String m_user;

    // m_user_cn is the user's entry name as returned by the directory search,
    // relative to m_rootds.
    private String m_user_cn;

    // The following private constructor calls the protected constructor of its 
    // superclass, where the caching is set and auto-load is unset.
    private CustomLDAPLocaleSource(String mailID, ApplicationContext ctx)
      throws NamingException
    {
      super(true, false);
      m_user = mailID;
      m_appctx = ctx;

      // Initialize the initial context
      Hashtable env = new Hashtable();
      env.put(Context.INITIAL_CONTEXT_FACTORY, M_C_LDAP_DRIVER);
      env.put(Context.PROVIDER_URL, m_provider_url);
      env.put(Context.SECURITY_AUTHENTICATION, m_authentication);
      // The root DN doubles as the bind principal and as the search base in load().
      env.put(Context.SECURITY_PRINCIPAL, m_rootds);
      env.put(Context.SECURITY_CREDENTIALS, m_credentials);
      // Opens the directory context when the object is constructed. A failure throws
      // NamingException, which getInstance turns into a RuntimeException.
      m_initCtx = new InitialDirContext(env);
    }

    // Check if the session contains a Locale object, if so, return that.
    // Otherwise, create a CustomLocaleSource using LDAP from HttpServletRequest.
    public final static LocaleSource getInstance(HttpServletRequest req)
    {
      if (isAccessible(req)) {
        try {
            String ident = (String)req.getSession().getAttribute("userid");
            Map lmap = (Map)req.getSession().getAttribute(
                         CustomLDAPLocaleSource.LOCALE_MAP_KEY);
            if (lmap != null) {
               LocaleSource result = (LocaleSource)lmap.get(ident);
               if (result != null) {
                  return result;
               }
                // else: current user is not in the lmap, so we'll have to
                // load the new user information from the LDAP.
            }
            else
              lmap = new HashMap();

            CustomLDAPLocaleSource lsource =
               new CustomLDAPLocaleSource(
                ident,
                ServletHelper.getApplicationContextInstance(req));
            lsource.load();
            lmap.put(ident, lsource);
            if (lsource.isCached())
              req.getSession().setAttribute(CustomLDAPLocaleSource.LOCALE_MAP_KEY, lmap);
            return lsource;
        }
        catch (NamingException ne) {
          throw new RuntimeException(
            "NamingException: " + ne.getExplanation());
        }
      }
      return null;
    }

    /**
     * A CustomLDAPLocaleSource object is accessible when:
     *   the user has logged in and the identity has been stored
     *   in the session.
     */
    public static boolean isAccessible(HttpServletRequest req)
    {
      return req.getSession().getAttribute(
               "userid") != null;
    }

    // The following public load() method must be defined for implementing 
    // auto-load caching. When a session is initialized, auto-load will be
    // performed if the locale data is not cached.
    public boolean load()
    {
      String search_attr = "mail";
      // The flag makes attribute names match without regard to case. How values such as the mail
      // address compare is left to the directory's own matching rules.
      Attributes matchAttrs = new BasicAttributes(true);  // Ignore case
      matchAttrs.put(new BasicAttribute(search_attr, m_user));
      NamingEnumeration answer;
      m_user_cn = null;
      try {
          answer = m_initCtx.search(m_rootds, matchAttrs);

          // Only the first matching entry is used; any further matches are ignored.
          if (answer.hasMore()) {
               SearchResult sr = (SearchResult)answer.next();
               m_user_cn = sr.getName();
               Attributes attrs = sr.getAttributes();
               // Both preferredLanguage and timeZone must be present on the entry, since attrs.get
               // returns null for an absent attribute.
               final String locale = (String)attrs.get("preferredLanguage").get();
               final String timezone = (String)attrs.get("timeZone").get();
               // The value is expected in the form store() writes, for example en-US.
               setLocale(OraLocaleInfo.getLocaleFromString(locale));
               setTimeZone(TimeZone.getTimeZone(timezone));
            }
            else {
                // With no entry found, m_user is cleared, so this load() and any later store()
                // both return false.
                m_user = null;
            }
            answer.close();
      }
      catch (NamingException ne)
      {
          m_user = null;
      }
      return ( m_user != null );
    }

    // The following public store() method must also be defined for 
    // implementing auto-store caching. When a session is being destroyed,
    // auto-store will be performed if the locale data has been modified
    // and is cached in this LocaleSource instance.
    public boolean store()
    {
      // store() calls load() first to look up m_user_cn. If no entry is found, nothing is written.
      // load() also reads back the stored locale and time zone, so the ones to write are kept aside.
      Locale locale = getLocale();
      TimeZone timeZone = getTimeZone();
      if (load()) {
          setLocale(locale);
          setTimeZone(timeZone);
          try {
            String language, timezone;
            ModificationItem[] mods = new ModificationItem[2];
            // Locale.toString gives en_US, and replacing the underscore turns it into en-US for
            // the directory.
            language = getLocale().toString().replace('_', '-');
            mods[0]= new ModificationItem(
                DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("preferredLanguage", language));
            timezone = getTimeZone().getID();
            mods[1]= new ModificationItem(
                DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("timeZone", timezone));
            m_initCtx.modifyAttributes(new StringBuffer().append(
                                          m_user_cn).append(',').append(m_rootds).toString(), mods);
          }
          catch (NamingException e) {
            m_user = null;
          }
      }
      return ( m_user != null );
    }

    /**
     * Set connection properties information
     *
     * @param p_provider_url             A String contains the url of the server.
     * @param p_rootds                   A String contains the root distinguished name.
     * @param p_authentication           A String contains the type of authentication.
     * @param p_credentials              A String contains credentials to authenticate to server.
     */
    public synchronized static void setLdapConnection(String p_provider_url,
                                                      String p_rootds,
                                                      String p_authentication,
                                                      String p_credentials)
    {
        // A null argument becomes an empty string, because the constructor puts these values into
        // a Hashtable, which throws NullPointerException on a null value.
        m_provider_url = p_provider_url != null ? p_provider_url: "";
        m_rootds = p_rootds != null ? p_rootds: "";
        m_authentication = p_authentication != null ? p_authentication: "";
        m_credentials = p_credentials != null ? p_credentials: "";
    }
}
