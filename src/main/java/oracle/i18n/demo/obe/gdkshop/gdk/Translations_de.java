/*
 * Supplies the German strings. ResourceBundle.getBundle picks this class for any locale whose
 * language is de, such as de_AT, unless a closer class exists, and reads any key missing here from
 * the base Translations bundle.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

public class Translations_de extends ListResourceBundle
{
    /**
     * Uses the same 26 keys as the base bundle. In YOUR_ORDER_PLACED the caller must fill the {0}
     * placeholder, giving Bestellung vom followed by the substituted text.
     */
    static final Object[][] contents =
    {
      { "RETURNING_CUSTOMERS", "Bereits ein Kunde..." },
      { "SUBMIT", "Abschicken" },
      { "MY_ACCOUNT", "Mein Konto" },
      { "ACCOUNT_PROFILE", "Profil" },
      { "FIRST_NAME", "Vorname" },
      { "LAST_NAME", "Nachname" },
      { "EMAIL", "E-Mail" },
      { "LANGUAGE", "Sprache" },
      { "TERRITORY", "Gebiet" },
      { "REGISTERED_DATE", "Anmeldungsdatum" },
      { "CREDIT_LIMIT", "Kreditlinie" },
      
      { "ORDER_TRACKING_AND_HISTORY", "Meine Bestellungen" },
      
      { "GRAND_TOTAL", "Gesamtsumme" },
      { "TOTAL", "Summe" },
      { "DISCOUNT", "Rabatt" },
      { "PRODUCT_NAME", "Produktname" },
      { "PRODUCT_DESCRIPTION", "Produktbeschreibung" },
      { "ITEM_NUMBER", "Produkt-Nr." },
      { "QUANTITY", "Anzahl" },
      { "SUB_TOTAL", "Zwischensumme" },
      { "ORDER_INFORMATION", "Bestellungen" },
      { "ORDER_NUMBER", "Bestellnummer" },
      { "ORDER_DATE", "Bestelldatum" },
      { "YOUR_ORDER_PLACED", "Bestellung vom {0}" },
      { "FEEDBACK", "Kommentare?" },
      { "YOUR_MESSAGE", "Ihre Nachricht wurde abgeschickt" },
    };
    /**
     * Hands the shared static array to ListResourceBundle, which builds its lookup map from it.
     */
    public Object[][] getContents() { return contents; }
}
