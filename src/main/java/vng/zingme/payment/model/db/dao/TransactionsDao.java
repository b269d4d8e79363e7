/*
 * Writes payment transaction records into either a main table or a log table, and reads a user's
 * transactions and totals back for a date range. Each method borrows a connection from
 * DBConnectionManager with Config.timeOut and passes it to returnConnection in its finally block,
 * so the connection goes back on success and on failure. saveTranx binds eighteen DTO fields in
 * the column order the two insert statements share. The two read methods bind user, account and
 * two date bounds, then hand the ResultSet directly to the caller.
 */
package vng.zingme.payment.model.db.dao;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

import vng.zingme.payment.model.db.dto.TransactionsDto;
import vng.zingme.payment.model.util.Config;
import vng.zingme.payment.model.util.DBConnectionManager;
import vng.zingme.payment.model.util.SQLUtil;
import vng.zingme.util.Period;

public class TransactionsDao
{
	/**
	 * The column order here fixes the parameter indexes used in saveTranx; the log-table insert
	 * below repeats it exactly, so a column change must be made in both strings.
	 */
	private static final String SQL_INSERT_TRANX = "insert into transactions(txID, chargeNo, approvalCode, userID, accountNo, amount, currentBalance, txTime, raccountNo, ruserID, agentID, orderNo, tti, items, prices, quantities,itemNames,description) values(?,?," +
			"?,?,?,?," +
			"?,?,?,?," +
			"?,?,?,?," +
			"?,?,?,?)";
	private static final String SQL_INSERT_TRANXLOG = "insert into transactionLogs(txID, chargeNo, approvalCode, userID, accountNo, amount, currentBalance, txTime, raccountNo, ruserID, agentID, orderNo, tti, items, prices, quantities,itemNames,description) values(?,?," +
			"?,?,?,?," +
			"?,?,?,?," +
			"?,?,?,?," +
			"?,?,?,?)";
	private static Logger logger = Logger.getLogger ( TransactionsDao.class );

	public static int saveTranx(TransactionsDto dto, boolean isLog)
	{
		// Stays -1 when no connection is obtained or the insert fails with a non-duplicate error;
		// otherwise it holds the executeUpdate row count.
		int result = -1;
		Connection connection = null;
		PreparedStatement statement = null;

		try
		{
			connection = DBConnectionManager.getInstance().getConnection( Config.timeOut );
			if ( connection != null )
			{
				if ( isLog )
				{
					statement = connection.prepareStatement( SQL_INSERT_TRANXLOG );
				}
				else
				{
					statement = connection.prepareStatement( SQL_INSERT_TRANX );
				}

				statement.setString( 1, dto.getTxID() );
				statement.setString( 2, dto.getChargeNo() );
				// The approvalCode column is filled from the DTO's response code.
				statement.setString( 3, dto.getResponseCode() );
				statement.setString( 4, dto.getUserID() );
				statement.setString( 5, dto.getAccountNo() );
				statement.setDouble( 6, dto.getAmount() );
				statement.setDouble( 7, dto.getCurrentBalance() );
				statement.setString( 8, dto.getTxTime() );
				statement.setString( 9, dto.getRaccountNo() );
				statement.setString( 10, dto.getRuserID() );
				statement.setString( 11, dto.getAgentID() );
				statement.setString( 12, dto.getOrderNo() );
				statement.setString( 13, dto.getTti() );
				statement.setString( 14, dto.getItems() );
				statement.setString( 15, dto.getPrices() );
				statement.setString( 16, dto.getQuantities() );
				statement.setString( 17, dto.getItemNames() );
				statement.setString( 18, dto.getDescription() );
				result = statement.executeUpdate();
			}
		}
		catch (SQLException e)
		{
			// a duplicate entry counts as already saved
			if (SQLUtil.isDuplicate(e))
			{
				// Callers get the same value a fresh single-row insert returns, so saving the same
				// record twice reports success both times.
				result = 1;
			}
			try
			{
				//case 1: connection exists but is no longer valid
				if (connection != null && !connection.isValid(1000))
				{
					connection.close();
					DBConnectionManager.getInstance ().invalidateConnection (connection);
				}

				//case 2: no connection was obtained
				if (connection == null)
				{
					DBConnectionManager.getInstance ().invalidateConnection (connection);
				}
			}
			catch (Exception ex)
			{
				// If the validity check or close throws, the connection is still reported to the
				// manager as invalid.
				DBConnectionManager.getInstance().invalidateConnection(connection);
			}
			logger.warn(e);
		}
		catch (Exception e)
		{
			logger.warn(e);
		}
		finally
		{
			if ( statement != null )
			{
				try
				{
					statement.close();
				} catch (SQLException e)
				{
					//invalidate the connection when the statement cannot be closed
					DBConnectionManager.getInstance().invalidateConnection(connection);
				}
			}
			// Runs on every path, passing null when no connection was obtained.
			DBConnectionManager.getInstance().returnConnection( connection );
		}

		return result;
	}

	public static ResultSet getStatements(String userId, String accountNo, Period period) throws Exception
	{
		ResultSet resultSet = null;

		// Period bounds are reduced to a day, so any time of day is dropped before binding; an end
		// bound in the afternoon is sent as that day's date only.
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sql = "select tx.*, tt.name from transactions tx, tx_type tt" +
				" where tx.userID=?";

		sql += " and tx.accountNo=?";
		sql += " and tx.txTime >=?";
		sql += " and tx.txTime <=?";

		// Inner join on tti adds each row's type name; a transaction whose tti has no tx_type row
		// is left out.
		sql +=  " and tx.tti = tt.tti";

		Connection connection = null;
		try
		{
			connection = DBConnectionManager.getInstance().getConnection(Config.timeOut);
			if (connection != null)
			{
				PreparedStatement statement = connection.prepareStatement(sql);
				statement.setString(1, userId);
				statement.setString(2, accountNo);
				java.sql.Date fromTime = Date.valueOf(sdf.format(period.getStartDate()));
				statement.setDate(3, fromTime);
				java.sql.Date toTime = Date.valueOf(sdf.format(period.getEndDate()));
				statement.setDate(4, toTime);
				// Stays null when no connection was obtained or the query threw an SQLException.
				resultSet = statement.executeQuery();
			}
		}
		catch (SQLException e)
		{
			logger.warn(e);
			if (!connection.isValid(1000))
			{
				connection.close();
			}
		}
		finally
		{
			DBConnectionManager.getInstance().returnConnection(connection);
		}

		return resultSet;
	}

	public static ResultSet getTotals(String userId, String accountNo, Period period) throws Exception
	{
		ResultSet resultSet = null;
		// Aggregates give one row; when nothing matches, count is 0 and the amount sum is SQL
		// NULL.
		String sql = "select count(*) as count, sum(amount) as amount from transactions" +
				" where userID =?";
		sql += " and accountNo =?";
		sql += " and txTime >=?";
		sql += " and txTime <=?";

		Connection connection = null;
		try
		{
			connection = DBConnectionManager.getInstance().getConnection(Config.timeOut);
			if (connection != null)
			{
				PreparedStatement statement = connection.prepareStatement(sql);
				statement.setString(1, userId);
				statement.setString(2, accountNo);
				// The period dates must already be java.sql.Date instances; otherwise Class.cast
				// throws ClassCastException, which the SQLException handler does not catch, so it
				// reaches the caller.
				java.sql.Date fromTime = Date.class.cast(period.getStartDate());
				statement.setDate(3, fromTime);
				java.sql.Date toTime = Date.class.cast(period.getEndDate());
				statement.setDate(4, toTime);
				resultSet = statement.executeQuery();
			}
		}
		catch (SQLException e)
		{
			logger.warn(e);
			if (!connection.isValid(1000))
			{
				connection.close();
			}
		}
		finally
		{
			DBConnectionManager.getInstance().returnConnection(connection);
		}

		return resultSet;
	}
}
