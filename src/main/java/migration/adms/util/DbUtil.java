package migration.adms.util;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public abstract class DbUtil {

	/**
	 * opens a new connection to the new MySQL database with the settings of
	 * db.properties; the caller closes it
	 * 
	 * @return the connection
	 * @throws Exception
	 */
	public static Connection getMySqlDatabaseConnection() throws Exception {
		// The settings are read on every call, so a changed db.properties applies to the next
		// connection. A missing file makes load fail.
		Properties settings = new Properties();
		try (InputStream in = DbUtil.class.getResourceAsStream("/db.properties")) {
			settings.load(in);
		}
		// The keys are url, user and password. A missing key passes null to DriverManager.
		return DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
	}

}
