/*
 * Parses a timestamp string in a fixed month-first, 12-hour form and turns it into a day-relative
 * label or time. Each date is grouped as today, yesterday or earlier by comparing calendar days
 * against the device clock. The class also indexes activity-history items by id.
 */
package common;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DateLabelFormatter {
	public static String formatLabel(Context context, String dateTime) {
		// If toDate yields null, dayDistance reports 1, so the today branch is used.
		Date date = DateTimeUtils.toDate(DateTimeUtils.parse(dateTime, "MM/dd/yyyy hh:mm:ss aa"));
		final int dayDiff = dayDistance(date);
		return switch (dayDiff) {
			// Today and yesterday put the full date into localized templates, while older dates
			// show only month and year.
			case 1 -> ResourceStrings.format(context, 2131888460, DateTimeUtils.format(date, "dd MMMM yyyy"));
			case 2 -> ResourceStrings.format(context, 2131888676, DateTimeUtils.format(date, "dd MMMM yyyy"));
			case 3 -> DateTimeUtils.format(date, "MMMM yyyy");
			default -> "";
		};
	}

	public static String formatTime(String dateTime) {
		Date date = DateTimeUtils.toDate(DateTimeUtils.parse(dateTime, "MM/dd/yyyy hh:mm:ss aa"));
		final int dayDiff = dayDistance(date);
		return switch (dayDiff) {
			case 1 -> DateTimeUtils.format(date, "hh:mm aa");
			// Yesterday and older both show day, month and time; the year is left out.
			case 2, 3 -> DateTimeUtils.format(date, "dd MMMM, hh:mm aa");
			default -> "";
		};
	}

	// 1 = today (or unknown), 2 = yesterday, 3 = earlier
	private static int dayDistance(Date date) {
		if (date == null) {
			return 1;
		}
		Date today = new Date();
		// Days are compared as yyyy-MM-dd strings, so the time of day is ignored; e.g. 23:59 on
		// the previous day gives 2 even when only minutes have passed.
		String dateStr = DateTimeUtils.formatMillis(new Date().getTime(), "yyyy-MM-dd");
		String dateStrToCompare = DateTimeUtils.formatDate(date, "yyyy-MM-dd");
		if (dateStr.equals(dateStrToCompare)) {
			return 1;
		}

		Date prevDate = Table.addDays(today, -1);
		dateStr = DateTimeUtils.format(prevDate, "yyyy-MM-dd");
		if (dateStr.equals(dateStrToCompare)) {
			return 2;
		}
		return 3;
	}

	public static HashMap<String, com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields> indexById(List<com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields> list) {
		HashMap<String, com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields> map = new HashMap<>();
		// A null list yields an empty map, not null.
		if (list == null) {
			return map;
		}
		// When ids repeat, the item that comes last in the list wins.
		for (com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields item : list) {
			map.put(item.getId(), item);
		}
		return map;
	}
}
