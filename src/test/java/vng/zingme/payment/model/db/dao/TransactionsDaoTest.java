/*
 * Runs TransactionsDao against the database named in Config, emptying transactions,
 * transactionLogs and tx_type before each test so every test starts alike. The tests pin what
 * saveTranx returns (1 for a save, 1 again for a duplicate, -1 without txID), where log saves go,
 * and which rows getStatements and getTotals pick for a user, account and period. Setup and checks
 * go through query, which borrows and returns a pooled connection on each call.
 */
package vng.zingme.payment.model.db.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vng.zingme.payment.model.db.dto.TransactionsDto;
import vng.zingme.payment.model.util.Config;
import vng.zingme.payment.model.util.DBConnectionManager;
import vng.zingme.util.Period;

class TransactionsDaoTest
{
	@BeforeEach
	void clean() throws Exception
	{
		query("delete from transactions");
		query("delete from transactionLogs");
		query("delete from tx_type");
	}

	@Test
	void saveStoresTheResponseCodeAsApprovalCode() throws Exception
	{
		assertEquals(1, TransactionsDao.saveTranx(tranx("t1", "A", 10, "2026-12-01", "buy"), false));
		assertEquals("00", query("select approvalCode from transactions where txID=?", "t1"));
	}

	@Test
	void saveLogGoesIntoTransactionLogsOnly() throws Exception
	{
		assertEquals(1, TransactionsDao.saveTranx(tranx("t1", "A", 10, "2026-12-01", "buy"), true));
		assertEquals("1", query("select count(*) from transactionLogs where txID=?", "t1"));
		assertEquals("0", query("select count(*) from transactions"));
	}

	@Test
	void saveOfADuplicateCountsAsSavedAndKeepsOneRow() throws Exception
	{
		TransactionsDto dto = tranx("t1", "A", 10, "2026-12-01", "buy");
		assertEquals(1, TransactionsDao.saveTranx(dto, false));
		// The second save of the same txID meets the existing row; saveTranx still reports 1, and
		// the count below proves no second row was added.
		assertEquals(1, TransactionsDao.saveTranx(dto, false));
		assertEquals("1", query("select count(*) from transactions"));
	}

	@Test
	void saveWithoutTxIdFails()
	{
		assertEquals(-1, TransactionsDao.saveTranx(tranx(null, "A", 10, "2026-12-01", "buy"), false));
	}

	@Test
	void statementsListThePeriodsDaysWithTheirTypeNames() throws Exception
	{
		saveMonth();
		Calendar start = Calendar.getInstance();
		// The start carries the time 14:30, yet first (dated 2026-12-01) is still expected, so the
		// start is compared by day, not by instant; this Period also holds a plain java.util.Date,
		// which getStatements accepts.
		start.set(2026, Calendar.DECEMBER, 1, 14, 30);
		ResultSet rows = TransactionsDao.getStatements("u1", "A", new Period(start.getTime(), java.sql.Date.valueOf("2026-12-31")));
		Map<String, String> names = new HashMap<String, String>();
		while (rows.next())
		{
			names.put(rows.getString("txID"), rows.getString("name"));
		}
		// unknown is absent because its tti has no tx_type row; before, after and the account B
		// row fall outside the filter.
		assertEquals(Map.of("first", "Buy", "last", "Gift"), names);
	}

	@Test
	void totalsCountAndSumThePeriodWithUnknownTypes() throws Exception
	{
		saveMonth();
		ResultSet totals = TransactionsDao.getTotals("u1", "A", new Period(java.sql.Date.valueOf("2026-12-01"), java.sql.Date.valueOf("2026-12-31")));
		totals.next();
		assertEquals(3, totals.getInt("count"));
		// 7.0 is 1 + 2 + 4 from first, last and unknown; before (8), after (16) and other (32) are
		// left out, and the unknown tti counts here though statements drop it.
		assertEquals(7.0, totals.getDouble("amount"));
		Period utilDates = new Period(new java.util.Date(), new java.util.Date());
		// getTotals needs java.sql.Date values in the Period; plain java.util.Date ones fail with
		// ClassCastException.
		assertThrows(ClassCastException.class, () -> TransactionsDao.getTotals("u1", "A", utilDates));
	}

	/** Three of user u1's transactions on account A fall in December 2026, one with an unknown tti. */
	private static void saveMonth() throws Exception
	{
		query("insert into tx_type(tti, name) values(?, ?)", "buy", "Buy");
		query("insert into tx_type(tti, name) values(?, ?)", "gift", "Gift");
		TransactionsDao.saveTranx(tranx("first", "A", 1, "2026-12-01", "buy"), false);
		TransactionsDao.saveTranx(tranx("last", "A", 2, "2026-12-31", "gift"), false);
		TransactionsDao.saveTranx(tranx("unknown", "A", 4, "2026-12-15", "none"), false);
		TransactionsDao.saveTranx(tranx("before", "A", 8, "2026-11-30", "buy"), false);
		TransactionsDao.saveTranx(tranx("after", "A", 16, "2027-01-01", "buy"), false);
		TransactionsDao.saveTranx(tranx("other", "B", 32, "2026-12-15", "buy"), false);
	}

	private static TransactionsDto tranx(String txID, String accountNo, double amount, String txTime, String tti)
	{
		TransactionsDto dto = new TransactionsDto();
		dto.setTxID(txID);
		dto.setResponseCode("00");
		dto.setUserID("u1");
		dto.setAccountNo(accountNo);
		dto.setAmount(amount);
		dto.setTxTime(txTime);
		dto.setTti(tti);
		return dto;
	}

	/** Runs the SQL with the given values and returns the first column of its first row, if any. */
	private static String query(String sql, String... values) throws Exception
	{
		Connection connection = DBConnectionManager.getInstance().getConnection(Config.timeOut);
		try (PreparedStatement statement = connection.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				statement.setString(i + 1, values[i]);
			}
			// execute returns false for an insert or delete, which yields only an update count, so
			// those calls return null.
			if (!statement.execute())
			{
				return null;
			}
			ResultSet rows = statement.getResultSet();
			return rows.next() ? rows.getString(1) : null;
		}
		finally
		{
			// The finally gives the connection back even when preparing or running the SQL throws.
			DBConnectionManager.getInstance().returnConnection(connection);
		}
	}
}
