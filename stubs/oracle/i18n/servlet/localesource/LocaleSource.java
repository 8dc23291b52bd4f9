/*
 * Stand-in for the i18n framework's base class of a locale source, which is not to be had here:
 * it holds a user's locale and time zone, which a subclass loads and stores.
 */
package oracle.i18n.servlet.localesource;

import java.util.Locale;
import java.util.TimeZone;

public abstract class LocaleSource
{
    private final boolean m_cached;
    private Locale m_locale;
    private TimeZone m_timeZone;

    /** Auto-load belongs to the framework's session handling, which is not here. */
    protected LocaleSource(boolean cached, boolean autoLoad)
    {
        m_cached = cached;
    }

    /** Whether the source is kept in the user's session. */
    public boolean isCached() { return m_cached; }

    public Locale getLocale() { return m_locale; }

    public void setLocale(Locale locale) { m_locale = locale; }

    public TimeZone getTimeZone() { return m_timeZone; }

    public void setTimeZone(TimeZone timeZone) { m_timeZone = timeZone; }

    public abstract boolean load();

    public abstract boolean store();
}
