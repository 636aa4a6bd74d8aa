/*
 * Wraps PrintfFormat so a single double, int or String can be formatted by boxing it into a
 * one-element array, and adds a null-or-empty string test.
 */
package com.soldanor.encoder.ui;

/**
 * Use this class as a helper for strings functions and but mainly for
 * sprintf like behaviour.
 */
public class StringHelper {

    public static String sprintf(String format, Object[] params) 
    {
      PrintfFormat p = new PrintfFormat(format);
      return( p.sprintf(params) );
    }
    public static String sprintf(String format, double param) 
    {
      Object []o = {new Double(param)};
      return (sprintf(format, o ));
    }
    public static String sprintf(String format, int param) 
    {
      Object []o = {new Integer(param)};
      return (sprintf(format, o ));
    }

    public static String sprintf(String format, String param) 
    {
      Object []o = {param};
      return (sprintf(format, o ));
    }

    /**
     * Returns true for null as well as for a zero-length string; a string of spaces counts as
     * non-empty.
     */
    public static boolean isEmpty( final String token ) {
        return token == null || token.length() == 0;
    }

}
