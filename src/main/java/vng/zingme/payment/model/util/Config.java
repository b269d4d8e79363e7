/*
 * Loads url, user, password and timeOut from /config.properties in a static block the first time
 * the class is used, and keeps them in public static fields.
 */
package vng.zingme.payment.model.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of config.properties on the classpath, read once.
 */
public class Config
{
	public static String url;
	public static String user;
	public static String password;
	/** Seconds allowed to open a connection or to check a pooled one. */
	public static int timeOut;

	static
	{
		Properties properties = new Properties();
		try (InputStream in = Config.class.getResourceAsStream( "/config.properties" ))
		{
			properties.load( in );
		}
		catch (IOException e)
		{
			// Failing here leaves Config unusable for the rest of the JVM's life; later uses get
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError( e );
		}
		url = properties.getProperty( "url" );
		user = properties.getProperty( "user" );
		password = properties.getProperty( "password" );
		timeOut = Integer.parseInt( properties.getProperty( "timeOut" ) );
	}
}
