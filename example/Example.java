/*
 * Seeds one tx_type row, saves two December transactions for example-user on acc-1 plus a log copy
 * of the second, then prints that month's statement rows and its count and sum. The seed
 * statement's connection is taken from the shared pool and given back before any TransactionsDao
 * call.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import vng.zingme.payment.model.db.dao.TransactionsDao;
import vng.zingme.payment.model.db.dto.TransactionsDto;
import vng.zingme.payment.model.util.Config;
import vng.zingme.payment.model.util.DBConnectionManager;
import vng.zingme.util.Period;

/** Saves two transactions and a log for one user, then reads the December statements and totals. */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Connection connection = DBConnectionManager.getInstance().getConnection(Config.timeOut);
		// replace rather than insert lets the example run again without a duplicate-key failure on
		// the same tti.
		PreparedStatement statement = connection.prepareStatement("replace into tx_type(tti, name) values(?, ?)");
		statement.setString(1, "buy");
		statement.setString(2, "Buy coins");
		statement.executeUpdate();
		statement.close();
		DBConnectionManager.getInstance().returnConnection(connection);

		System.out.println("saved: " + TransactionsDao.saveTranx(tranx("ex-1", 50, "2026-12-01"), false));
		System.out.println("saved: " + TransactionsDao.saveTranx(tranx("ex-2", 20, "2026-12-14"), false));
		// The true flag sends this copy to transactionLogs only, so the totals below leave it out;
		// on otherwise empty tables they read count 2, amount 70.0.
		System.out.println("saved log: " + TransactionsDao.saveTranx(tranx("ex-2", 20, "2026-12-14"), true));

		// java.sql.Date is used because getTotals rejects a Period holding plain java.util.Date
		// values with a ClassCastException.
		Period december = new Period(java.sql.Date.valueOf("2026-12-01"), java.sql.Date.valueOf("2026-12-31"));
		ResultSet rows = TransactionsDao.getStatements("example-user", "acc-1", december);
		while (rows.next())
		{
			System.out.println(rows.getString("txID") + " " + rows.getDate("txTime") + " " + rows.getDouble("amount") + " " + rows.getString("name"));
		}
		ResultSet totals = TransactionsDao.getTotals("example-user", "acc-1", december);
		totals.next();
		System.out.println("count " + totals.getInt("count") + ", amount " + totals.getDouble("amount"));
	}

	private static TransactionsDto tranx(String txID, double amount, String txTime)
	{
		TransactionsDto dto = new TransactionsDto();
		dto.setTxID(txID);
		dto.setResponseCode("00");
		dto.setUserID("example-user");
		dto.setAccountNo("acc-1");
		dto.setAmount(amount);
		dto.setTxTime(txTime);
		dto.setTti("buy");
		return dto;
	}
}
