/*
 * Tells a duplicate-key failure apart by the vendor error code alone, ignoring SQLState.
 */
package vng.zingme.payment.model.util;

import java.sql.SQLException;

public class SQLUtil
{
	/** MariaDB's error code for a duplicate key. */
	private static final int ER_DUP_ENTRY = 1062;

	public static boolean isDuplicate(SQLException e)
	{
		return e.getErrorCode() == ER_DUP_ENTRY;
	}
}
