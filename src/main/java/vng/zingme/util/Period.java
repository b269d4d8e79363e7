/*
 * Stores the given Date objects themselves, unchecked, so a start after the end or a later change
 * to either passes straight through.
 */
package vng.zingme.util;

import java.util.Date;

/**
 * A period from its start date through its end date.
 */
public class Period
{
	private Date startDate;
	private Date endDate;

	public Period(Date startDate, Date endDate)
	{
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}
}
