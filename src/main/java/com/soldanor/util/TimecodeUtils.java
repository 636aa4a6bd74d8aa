/*
 * Compares timecode strings and checks file names. When both timecodes hold a ';', they are
 * compared first by the colon part and then by the number after the ';'; otherwise only the
 * colon-separated fields are compared. Fields are parsed with Integer, so a non-numeric field
 * throws NumberFormatException.
 */
package com.soldanor.util;

import java.io.File;
import java.util.StringTokenizer;

public class TimecodeUtils
{
	public static final String FR_23976  = "23.976";
	public static final String FR_24     = "24";
	public static final String FR_25     = "25";
	public static final String FR_30     = "30";
	public static final String FR_2997   = "29.97";
	public static final String FR_2997D  = FR_2997 + " Drop";//"29.97 Drop";
	public static final String FR_30D     = FR_30 + " Drop";//"30 Drop";

	/**
	 * Fields are joined into one number as they are read, and compared once either side runs out.
	 * So "01:02:03:04" against "01:02:03:05" compares 1020304 with 1020305 and returns true.
	 */
	public static boolean isFirstTimecodeValueLessThanSecond(String first, String second)
	{
		// A ';' in only one of the two sends both to the colon branch, where that ';' stays inside
		// a token and Integer rejects it.
		if(first.indexOf(";") != -1 && second.indexOf(";")!=-1)
		{
			StringTokenizer dparser1 = new StringTokenizer(first, ";");
			StringTokenizer dparser2 = new StringTokenizer(second, ";");
			int value1=0;
			int value2=0;
			String dt1 = "";
			String dt2 = "";
			String hhmmss1 = dparser1.nextToken();
			String hhmmss2 = dparser2.nextToken();
			StringTokenizer parser1 = new StringTokenizer(hhmmss1, ":");
			StringTokenizer parser2 = new StringTokenizer(hhmmss2, ":");
			while(parser1.hasMoreTokens() && parser2.hasMoreTokens())
			{
				String h1 = parser1.nextToken();
				String h2 = parser2.nextToken();
				dt1 += h1;
				dt2 += h2;
				if(!parser1.hasMoreTokens() || !parser2.hasMoreTokens())
				{
					value1 = new Integer(dt1).intValue();
					value2 = new Integer(dt2).intValue();
					if(value1 > value2)
					{
						return false;
					}
					else if(value1<value2)
					{
						return true;
					}
				}
			}
			//finally check the dropframe value
			value1 = new Integer(dparser1.nextToken()).intValue();
			value2 = new Integer(dparser2.nextToken()).intValue();
			return (value1<value2);
		}
		else
		{
			int value1=0;
			int value2=0;
			String dt1 = "";
			String dt2 = "";
			StringTokenizer parser1 = new StringTokenizer(first, ":");
			StringTokenizer parser2 = new StringTokenizer(second, ":");
			while(parser1.hasMoreTokens() && parser2.hasMoreTokens())
			{
				String h1 = parser1.nextToken();
				String h2 = parser2.nextToken();
				dt1 += h1;
				dt2 += h2;
				if(!parser1.hasMoreTokens() || !parser2.hasMoreTokens())
				{
					value1 = new Integer(dt1).intValue();
					value2 = new Integer(dt2).intValue();
					if(value1>value2)
					{
						return false;
					}
					else if(value1==value2)
					{
						// Equal joined numbers leave the result to the last tokens read; for
						// fields of the same length these are equal too, giving false.
						value1 = new Integer(h1).intValue();
						value2 = new Integer(h2).intValue();
						return(value1<value2);
					}
				}
			}
		}

		// Reached only from the colon branch, when the first joined number was smaller or a string
		// had no tokens at all, such as an empty string.
		return true;
	}

	/**
	 * Takes the same walk as isFirstTimecodeValueLessThanSecond, but counts equality as true in
	 * both final comparisons.
	 */
	public static boolean isFirstTimecodeValueLessThanOrEqualSecond(String first, String second)
	{
		//drop frame and non-drop frame timecodes are handled separately
		if(first.indexOf(";") != -1 && second.indexOf(";")!=-1)
		{
			StringTokenizer dparser1 = new StringTokenizer(first, ";");
			StringTokenizer dparser2 = new StringTokenizer(second, ";");
			int value1=0;
			int value2=0;
			String dt1 = "";
			String dt2 = "";
			String hhmmss1 = dparser1.nextToken();
			String hhmmss2 = dparser2.nextToken();
			StringTokenizer parser1 = new StringTokenizer(hhmmss1, ":");
			StringTokenizer parser2 = new StringTokenizer(hhmmss2, ":");
			while(parser1.hasMoreTokens() && parser2.hasMoreTokens())
			{
				String h1 = parser1.nextToken();
				String h2 = parser2.nextToken();
				dt1 += h1;
				dt2 += h2;
				if(!parser1.hasMoreTokens() || !parser2.hasMoreTokens())
				{
					value1 = new Integer(dt1).intValue();
					value2 = new Integer(dt2).intValue();
					if(value1 > value2)
					{
						return false;
					}
					else if(value1<value2)
					{
						return true;
					}
				}
			}
			//finally check the dropframe value
			value1 = new Integer(dparser1.nextToken()).intValue();
			value2 = new Integer(dparser2.nextToken()).intValue();
			if(value1 == value2)
			{
				return true;
			}
			return(value1<value2);
		}
		else
		{
			int value1=0;
			int value2=0;
			String dt1 = "";
			String dt2 = "";
			StringTokenizer parser1 = new StringTokenizer(first, ":");
			StringTokenizer parser2 = new StringTokenizer(second, ":");
			while(parser1.hasMoreTokens() && parser2.hasMoreTokens())
			{
				String h1 = parser1.nextToken();
				String h2 = parser2.nextToken();
				dt1 += h1;
				dt2 += h2;
				if(!parser1.hasMoreTokens() || !parser2.hasMoreTokens())
				{
					value1 = new Integer(dt1).intValue();
					value2 = new Integer(dt2).intValue();
					if(value1>value2)
					{
						return false;
					}
					else if(value1==value2)
					{
						value1 = new Integer(h1).intValue();
						value2 = new Integer(h2).intValue();
						return(value1<=value2);
					}
				}
			}
		}

		return true;
	}

	/**
	 * Plain text match after trimming, so "1:00:00:00" and "01:00:00:00" differ.
	 */
	public static boolean areTimecodesSame(String first, String second)
	{
		first = first.trim();
		second = second.trim();
		return first.equals(second);
	}

	/**
	 * True if the name holds any of | ? < > *; other characters, such as ':' or '/', are not
	 * checked here.
	 */
	public static boolean hasIllegalCharacters(String name)
	{
		return name.indexOf("|")!=-1 || name.indexOf("?")!=-1||
				name.indexOf("<")!=-1 || name.indexOf(">")!=-1||
				name.indexOf("*")!=-1;
	}

	public static boolean hasColon(String file)
	{
		// Only the last path element, from File.getName(), is checked, so a colon in a directory
		// part does not count.
		File encfile = new File(file);
		String fileNm = encfile.getName();
		return (fileNm.indexOf(":")!=-1);
	}

	public static boolean hasConsistentDropNonDropValues(String dt1, String dt2)
	{
		//	check the timecodes if both timecodes are not drop timecodes in which case
		//  the timecodes are always ok to compare
		//   OR
		//  both timecodes are drop timecodes comparison is ok.
		return ((dt1.trim().indexOf(";") == -1 && dt2.trim().indexOf(";") == -1) ||
				(dt1.trim().indexOf(";") != -1 && dt2.trim().indexOf(";") != -1));
	}

	//returns total seconds for the hours, minutes and seconds of the timecode,
	//or -1 if they can't be parsed
	public static int getSecondsForTimecode(String tc)
	{
		// Reads fixed positions 0-1, 3-4 and 6-7, whatever the separators are, so "01:02:03;04"
		// gives 3600+120+3 = 3723. A string shorter than 8 characters or a non-digit field lands
		// in the catch.
		int secs = 0;
		try
		{
			secs = secs+ (new Integer(tc.substring(0,2)).intValue()*3600); //the hours
			secs = secs+ (new Integer(tc.substring(3,5)).intValue()*60);		//the minutes
			secs = secs+ (new Integer(tc.substring(6,8)).intValue());		//the seconds
		}
		catch(Exception e)
		{
			return -1;
		}
		return secs;
	}

	private static String convertDropTimeCodeToNormal(String value)
	{
		if(value.indexOf(";")!=-1)
		{
			value = value.replace(';', ':');
		}
		return value;
	}
}
