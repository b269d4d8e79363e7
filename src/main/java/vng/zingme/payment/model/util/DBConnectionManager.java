/*
 * Keeps one process-wide pool as a list of idle connections: getConnection takes from it last-in
 * first-out or opens a fresh connection, returnConnection puts one back, and invalidateConnection
 * closes one for good. All three synchronize on the single instance, so a caller opening a new
 * connection holds up the others.
 */
package vng.zingme.payment.model.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The shared pool of connections to the database named in Config: returned connections wait
 * here until they are handed out again.
 */
public class DBConnectionManager
{
	private static Logger logger = Logger.getLogger ( DBConnectionManager.class );
	private static final DBConnectionManager instance = new DBConnectionManager();
	private final List<Connection> idle = new ArrayList<Connection>();

	public static DBConnectionManager getInstance()
	{
		return instance;
	}

	/**
	 * Hands out an idle connection that is still valid, else opens a new one within timeOut
	 * seconds; returns null when none can be had.
	 */
	public synchronized Connection getConnection(int timeOut)
	{
		try
		{
			while ( !idle.isEmpty() )
			{
				// Taking from the end makes the most recently returned connection the next one
				// handed out.
				Connection connection = idle.remove( idle.size() - 1 );
				if ( connection.isValid( timeOut ) )
				{
					return connection;
				}
				// A connection that fails isValid is closed, and the loop tries the next idle one
				// before opening a new connection.
				invalidateConnection( connection );
			}
			// setLoginTimeout is global to DriverManager, so it also applies to every later
			// DriverManager login in this JVM.
			DriverManager.setLoginTimeout( timeOut );
			return DriverManager.getConnection( Config.url, Config.user, Config.password );
		}
		catch (SQLException e)
		{
			logger.warn( e );
			return null;
		}
	}

	/**
	 * Keeps the connection for reuse; null, a closed connection and one already returned are
	 * ignored.
	 */
	public synchronized void returnConnection(Connection connection)
	{
		try
		{
			if ( connection != null && !connection.isClosed() && !idle.contains( connection ) )
			{
				idle.add( connection );
			}
		}
		catch (SQLException e)
		{
			invalidateConnection( connection );
		}
	}

	/**
	 * Drops the connection from the pool and closes it; null is ignored.
	 */
	public synchronized void invalidateConnection(Connection connection)
	{
		if ( connection != null )
		{
			idle.remove( connection );
			try
			{
				connection.close();
			}
			catch (SQLException e)
			{
				logger.debug( e );
			}
		}
	}
}
