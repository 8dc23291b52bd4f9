package oracle.i18n.demo.obe.gdkshop;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Database access for the shop. The connection settings are the system properties shop.db.url,
 * shop.db.user and shop.db.password, which default to the gdkshop database on localhost.
 */
public class ShopAction
{
    public static Connection getConnection() throws SQLException
    {
        return DriverManager.getConnection(
            System.getProperty("shop.db.url", "jdbc:mariadb://localhost:3306/gdkshop"),
            System.getProperty("shop.db.user", "gdkshop"),
            System.getProperty("shop.db.password", "gdkshop"));
    }

    // Closes whichever of the three is not null, each on its own; a failure to close is ignored.
    public static void closeAllObjects(Connection connection, Statement statement, ResultSet resultSet)
    {
        for (AutoCloseable c : new AutoCloseable[] { resultSet, statement, connection }) {
            try {
                if (c != null)
                    c.close();
            }
            catch (Exception e) {
            }
        }
    }
}
