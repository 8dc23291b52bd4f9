package oracle.i18n.demo.obe.gdkshop.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * A bean which represents a customer in Global Gadgets Shop.
 */
public class Customer implements Serializable
{
    public String custFirstName;   // Customer's first name.
    public String custLastName;    // Customer's last name.
    public String nlsLanguage;     // Customer's Oracle language preference.
    public String nlsTerritory;    // Customer's Oracle territory preference.
    /**
     * Public fields with no accessors. The class is Serializable, so any field added later must
     * itself be serializable or transient, or serializing a Customer fails.
     */
    public double creditLimit;     // Customer's credit limit.
    public String custEMail;       // Customer's email address.
    
    // The customer's registered date in java.util.Date format.
    public Date registeredDate;
    
    // The customer's registered date in String format, usually with
    // the String being generated from the registeredDate.
    public String registeredDateText;
    
} // Class
