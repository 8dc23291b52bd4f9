/*
 * Checks that OrderItem's name comparators order items by German collation keys rather than by raw
 * characters, and that the descending comparator gives exactly the reverse order. The items helper
 * builds each OrderItem with its product name and a key from the German OraCollator, and names
 * reads the names back so whole orders can be compared. The test ends by serializing one sorted
 * item.
 */
package oracle.i18n.demo.obe.gdkshop.bean;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import oracle.i18n.text.OraCollator;

public class OrderItemTest
{
    private static List<OrderItem> items(String... names)
    {
        List<OrderItem> items = new ArrayList<>();
        for (String name : names) {
            OrderItem item = new OrderItem();
            item.productName = name;
            // The shown OraCollationKey compares its bytes unsigned, so "Äpfel" sorts before
            // "Birnen", whereas plain String order would put Ä (U+00C4) after Z (U+005A).
            item.ocolkey = OraCollator.getInstance(Locale.GERMAN).getCollationKey(name);
            items.add(item);
        }
        return items;
    }

    private static List<String> names(List<OrderItem> items)
    {
        List<String> names = new ArrayList<>();
        for (OrderItem item : items)
            names.add(item.productName);
        return names;
    }

    @Test
    public void sortsInTheLanguagesOrderAndDescendingIsItsReverse() throws Exception
    {
        List<OrderItem> items = items("Zebra", "Birnen", "Äpfel");
        Collections.sort(items, OrderItem.sortProdNameAsc);
        assertEquals(List.of("Äpfel", "Birnen", "Zebra"), names(items));
        Collections.sort(items, OrderItem.sortProdNameDesc);
        assertEquals(List.of("Zebra", "Birnen", "Äpfel"), names(items));

        // Throws NotSerializableException if the item or anything it holds, such as its collation
        // key, cannot be written.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(items.get(0));
    }
}
