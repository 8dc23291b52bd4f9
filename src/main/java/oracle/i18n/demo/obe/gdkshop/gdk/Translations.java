/*
 * Supplies the base English strings of the Translations resource bundle family.
 * ResourceBundle.getBundle falls back to this class when no locale-specific class such as
 * Translations_de matches, or when a matched class lacks a key.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

/**
 ** This example demonstrates usage of ListResourceBundle class.
 */
public class Translations extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its display text, and the sibling language classes use the
     * same 26 keys. The ORDER_TRACKING_AND_HISTORY value already holds the HTML entity for an
     * ampersand, so it shows as one only if written to a page unescaped.
     */
    static final Object[][] contents = {
      { "RETURNING_CUSTOMERS", "Returning Customers..." },
      { "SUBMIT", "Submit" },
      { "MY_ACCOUNT", "My Account" },
      { "ACCOUNT_PROFILE", "Account Profile" },
      { "FIRST_NAME", "First Name" },
      { "LAST_NAME", "Last Name" },
      { "EMAIL", "Email" },
      { "LANGUAGE", "Language" },
      { "TERRITORY", "Territory" },
      { "REGISTERED_DATE", "Registered Date" },
      { "CREDIT_LIMIT", "Credit Limit" },
      
      { "ORDER_TRACKING_AND_HISTORY", "Order Tracking &amp; History" },
      
      { "GRAND_TOTAL", "Grand Total" },
      { "TOTAL", "Total" },
      { "DISCOUNT", "Discount" },
      { "PRODUCT_NAME", "Product Name" },
      { "PRODUCT_DESCRIPTION", "Product Description" },
      { "ITEM_NUMBER", "Item #" },
      { "QUANTITY", "Quantity" },
      { "SUB_TOTAL", "Subtotal" },
      { "ORDER_INFORMATION", "Order Information" },
      { "ORDER_NUMBER", "Order Number" },
      { "ORDER_DATE", "Order Date" },
      { "YOUR_ORDER_PLACED", "Your order placed {0}" },
      { "FEEDBACK", "Feedback" },
      { "YOUR_MESSAGE", "Your message has been sent" },
    };
    /**
     * Returns the same static array on every call rather than a copy.
     */
    public Object[][] getContents() { return contents; }

} // Class
