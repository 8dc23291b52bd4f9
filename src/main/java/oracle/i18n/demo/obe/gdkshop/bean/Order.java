package oracle.i18n.demo.obe.gdkshop.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain serializable bean. orderStatus is a bare integer code. Nothing in this class keeps
 * orderDateText in step with orderDate, so whoever sets one sets the other.
 */
public class Order implements Serializable
{
    public long orderId;   // Order ID.
    public long customerId;  // Customer ID.
    public String orderMode;  // Order mode - direct or on-line
    public int orderStatus;  // Order status - integer code.
    
    // Order date in java.util.Date format.
    public Date orderDate;
    
    // Order date in String format, usually with the String being
    // generated from other fields in this object.
    public String orderDateText;

    public double orderTotal;  // Order total.
    
} // Class
