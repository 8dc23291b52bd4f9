package oracle.i18n.demo.obe.gdkshop.bean;

import java.io.Serializable;
import java.util.Comparator;

import oracle.i18n.text.OraCollationKey;

/**
 * A bean which represents a product in a customer's shopping cart.
 */
public class OrderItem implements Serializable
{
    public long orderId;
    public long productId;
    public double unitPrice;
    public int quantity;
    public String productName;
    public String productDescription;
    
    // Below is the extended attribute added to this bean to make use 
    // of the i18n GDK API for searching and sorting.
    
    // For GDK products, we want to sort alphabetically and so we attach this 
    // OraCollationKey object to the attribute in order to do so.
    public OraCollationKey ocolkey; 
    
    /* 
     * In order for the Java Collections library to sort my objects, 
     * it requires a comparator object to be known to figure out how 
     * to compare two objects for order, so we'll write our own 
     * comparators to do the sorting for us.
     */
    public static final Comparator sortProdNameAsc = 
                            new Comparator()
        {
            // Ascending order by collation key. Every item must have ocolkey set before sorting,
            // or compareTo on a null key throws NullPointerException partway through the sort.
            public int compare(Object a, Object b)
            {
                // Raw Comparator: the list must hold only OrderItem objects, otherwise these casts
                // throw ClassCastException.
                OrderItem aa = (OrderItem)a;
                OrderItem bb = (OrderItem)b;
                
                /*
                 * Compare the OraCollationKey object to perform a language 
                 * sensitive compare operation. We could also compare the String
                 * objects directly but that does not perform a language 
                 * sensitive collation.
                 */
                return aa.ocolkey.compareTo(bb.ocolkey);
            }
        };

    /**
     * Descending order is made by swapping the operands instead of negating the result. If a's key
     * sorts before b's, this returns a positive value, so b comes first.
     */
    public static final Comparator sortProdNameDesc = 
                            new Comparator()
        {
            public int compare(Object a, Object b)
            {
                OrderItem aa = (OrderItem)a;
                OrderItem bb = (OrderItem)b;
                
                /*
                 * Compare the OraCollationKey object to perform a language 
                 * sensitive compare operation. We could also compare the String
                 * objects directly but that does not perform a language 
                 * sensitive collation.  
                 */
                return bb.ocolkey.compareTo(aa.ocolkey);
            }
        };
}
