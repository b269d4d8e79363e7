/*
 * Drives the shared pool through one sequence: a double return stores the connection once, and a
 * closed connection given back is never handed out again.
 */
package vng.zingme.payment.model.util;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

class DBConnectionManagerTest
{
	@Test
	void aConnectionReturnedTwiceIsHandedOutOnceAndAnInvalidatedOneNever() throws Exception
	{
		DBConnectionManager pool = DBConnectionManager.getInstance();
		Connection connection = pool.getConnection(Config.timeOut);
		pool.returnConnection(connection);
		pool.returnConnection(connection);
		// Because the double return left a single entry, second cannot be connection again.
		Connection first = pool.getConnection(Config.timeOut);
		Connection second = pool.getConnection(Config.timeOut);
		assertSame(connection, first);
		assertNotSame(first, second);

		pool.invalidateConnection(first);
		assertTrue(first.isClosed());
		pool.returnConnection(first);
		pool.returnConnection(second);
		// returnConnection ignored the closed first, and last-in first-out order puts second at
		// the front even if other idle connections remain.
		assertSame(second, pool.getConnection(Config.timeOut));
	}
}
