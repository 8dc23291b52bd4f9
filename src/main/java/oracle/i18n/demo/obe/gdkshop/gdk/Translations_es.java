/*
 * Supplies the Spanish strings. ResourceBundle.getBundle picks this class for any locale whose
 * language is es, unless a closer class exists, and reads any key missing here from the base
 * Translations bundle.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

public class Translations_es extends ListResourceBundle
{
    /**
     * Mirrors the base bundle's 26 keys, so each key resolves here rather than in the English
     * fallback. The {0} in YOUR_ORDER_PLACED is left for the caller to substitute, so the text
     * reads Su orden procesada followed by that value.
     */
    static final Object[][] contents =
    {
      { "RETURNING_CUSTOMERS", "Clientes que vuelven..." },
      { "SUBMIT", "Envíe" },
      { "MY_ACCOUNT", "Mi cuenta " },
      { "ACCOUNT_PROFILE", "Infomación de cuenta" },
      { "FIRST_NAME", "Nombre" },
      { "LAST_NAME", "Apellido" },
      { "EMAIL", "Correo electrónico" },
      { "LANGUAGE", "Idioma" },
      { "TERRITORY", "Territorio" },
      { "REGISTERED_DATE", "Fecha de registración" },
      { "CREDIT_LIMIT", "Limite de credito" },
      
      { "ORDER_TRACKING_AND_HISTORY", "Seguimiento del pedido e historial" },
      
      { "GRAND_TOTAL", "El gran total" },
      { "TOTAL", "Total" },
      { "DISCOUNT", "Descuento" },
      { "PRODUCT_NAME", "Nombre del producto" },
      { "PRODUCT_DESCRIPTION", "Descripción del producto" },
      { "ITEM_NUMBER", "Número de parte" },
      { "QUANTITY", "Cantidad" },
      { "SUB_TOTAL", "Subtotal" },
      { "ORDER_INFORMATION", "Información de orden" },
      { "ORDER_NUMBER", "Número de orden" },
      { "ORDER_DATE", "Fecha de orden" },
      { "YOUR_ORDER_PLACED", "Su orden procesada {0}" },
      { "FEEDBACK", "Comentarios" },
      { "YOUR_MESSAGE", "Su comentario ha sido enviado" },
    };
    /**
     * Returns the static array itself on each call.
     */
    public Object[][] getContents() { return contents; }
}
