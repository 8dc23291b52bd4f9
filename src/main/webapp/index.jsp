<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.text.DateFormat, java.text.MessageFormat, java.util.*,
            oracle.i18n.demo.obe.gdkshop.gdk.*, oracle.i18n.servlet.localesource.LocaleSource,
            oracle.i18n.util.OraLocaleInfo" %>
<%--
  Does the part of the shop's login and of the i18n framework, no more: ?userid=EMAIL logs a
  customer in, &source=ldap picks the LDAP source (else the database), &locale=de-DE and
  &timezone=Europe/Berlin set them on the source and store them.
--%>
<%!
    static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
%>
<%
    if (request.getParameter("userid") != null)
        session.setAttribute("userid", request.getParameter("userid"));
    boolean ldap = "ldap".equals(request.getParameter("source"));
    LocaleSource source = null;
    if (ldap) {
        CustomLDAPLocaleSource.setLdapConnection(application.getInitParameter("ldap.url"),
            application.getInitParameter("ldap.rootDN"),
            application.getInitParameter("ldap.authentication"),
            application.getInitParameter("ldap.credentials"));
        if (CustomLDAPLocaleSource.isAccessible(request))
            source = CustomLDAPLocaleSource.getInstance(request);
    }
    else if (CustomDBLocaleSource.isAccessible(request))
        source = CustomDBLocaleSource.getInstance(request);
%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>Global Gadgets Shop</title></head><body>
<%
    if (source == null) {
%>
<p>Nobody is logged in: open this page with ?userid=EMAIL.</p>
<%
    }
    else if (source.getLocale() == null) {
%>
<p>The <%= ldap ? "LDAP directory" : "database" %> holds no locale for
   <%= escape((String)session.getAttribute("userid")) %>.</p>
<%
    }
    else {
        String locale = request.getParameter("locale"), timezone = request.getParameter("timezone");
        if (locale != null)
            source.setLocale(OraLocaleInfo.getLocaleFromString(locale));
        if (timezone != null)
            source.setTimeZone(TimeZone.getTimeZone(timezone));
        boolean stored = (locale != null || timezone != null) && source.store();
        Locale loc = source.getLocale();
        TimeZone tz = source.getTimeZone();
        ResourceBundle labels =
            ResourceBundle.getBundle("oracle.i18n.demo.obe.gdkshop.gdk.Translations", loc);
        DateFormat date = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, loc);
        date.setTimeZone(tz);
%>
<h1><%= labels.getString("MY_ACCOUNT") %></h1>
<p>User: <%= escape((String)session.getAttribute("userid")) %>
   (<%= ldap ? "LDAP directory" : "database" %><%= stored ? ", stored" : "" %>)</p>
<p>Locale: <%= loc %>, time zone: <%= tz.getID() %></p>
<p><%= labels.getString("LANGUAGE") %>: <%= loc.getDisplayLanguage(loc) %>,
   <%= labels.getString("TERRITORY") %>: <%= loc.getDisplayCountry(loc) %></p>
<p><%= MessageFormat.format(labels.getString("YOUR_ORDER_PLACED"), date.format(new Date())) %></p>
<%
    }
%>
</body></html>
