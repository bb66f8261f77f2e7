/*
 * Supplies a message catalog for the `CYNVE` messages as a resource bundle. Each key constant
 * names a message, and `getContents` hands the key/text table to `ListResourceBundle`, which looks
 * the texts up by key. Every text starts with its own key. Some texts hold a `{0}` slot for one
 * argument that the caller's formatter fills in, such as a server ID or an expiration date.
 */
package com.ibm.tivoli.common.resource;

import java.util.ListResourceBundle;

public class CommonLogMessages extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (Place your product number here) (C) Copyright IBM Corp. (2005). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Equals this class's fully qualified name, which is the base name `ResourceBundle.getBundle`
   * would use to locate this bundle.
   */
  public static final String CLASS_NAME = "com.ibm.tivoli.common.resource.CommonLogMessages";

  /**
   * Each key's value equals its name and is used both as the lookup key and as the prefix of its
   * message text. There is no `CYNVE0001E` entry, so looking it up raises
   * `MissingResourceException` unless a parent bundle supplies it.
   */
  public static final String CYNVE0000E = "CYNVE0000E";
  public static final String CYNVE0002E = "CYNVE0002E";
  public static final String CYNVE0003E = "CYNVE0003E";
  public static final String CYNVE0004E = "CYNVE0004E";
  public static final String CYNVE0005E = "CYNVE0005E";
  public static final String CYNVE0006E = "CYNVE0006E";
  public static final String CYNVE0007E = "CYNVE0007E";
  public static final String CYNVE0008E = "CYNVE0008E";
  public static final String CYNVE0009E = "CYNVE0009E";
  public static final String CYNVE0010E = "CYNVE0010E";
  public static final String CYNVE0011E = "CYNVE0011E";
  /**
   * Both temporary-license notices take the expiration date as argument `{0}`, so callers must
   * pass one value when formatting them.
   */
  public static final String CYNVE0012I = "CYNVE0012I";
  public static final String CYNVE0013I = "CYNVE0013I";
  public static final String CYNVE0014E = "CYNVE0014E";
  public static final String CYNVE0015E = "CYNVE0015E";

  /**
   * Returns the same static array on every call. `ListResourceBundle` copies its rows into a
   * lookup table when the bundle is first queried. Every row must therefore be a two-element pair
   * with a `String` key first.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  // BEGINNING OF MESSAGE CATALOG
  private static final Object[][] CONTENTS =
  {

      // No CYNVE0001E

      { CYNVE0000E,
          CYNVE0000E + " {0}"
              + " Your login attempt was unsuccessful." },
      { CYNVE0002E,
          CYNVE0002E
              + " A system error has occurred." },
      { CYNVE0003E,
          CYNVE0003E
              + " You do not have permission to access this feature." },
      { CYNVE0004E,
          CYNVE0004E
              + " Enter your user name." },
      { CYNVE0005E,
          CYNVE0005E
              + " Enter your Password." },
      { CYNVE0006E,
          CYNVE0006E
              + " {0}"
              + " The server was not found by the ServerID." },
      { CYNVE0007E,
          CYNVE0007E
              + " {0}"
              + " An error occurred while trying to look up the Data Collector." },
      { CYNVE0008E,
          CYNVE0008E
              + " {0}"
              + " The server clone was not found by CloneID." },
      { CYNVE0009E,
          CYNVE0009E
              + " {0}"
              + " The server clone was not found by ProbeID." },
      { CYNVE0010E,
          CYNVE0010E
              + " The application doest no have a valid license enrolled." },
      { CYNVE0011E,
          CYNVE0011E
              + " Your license has expired." },
      { CYNVE0012I,
          CYNVE0012I
              + " You are now using the temporary license. You need to enroll IBM Tivoli Composite Application Manager for J2EE within 60 days starting from today. Expiration Date: {0}"              + " To perform this operation please refer to the Installation Guide." },

      { CYNVE0013I,
          CYNVE0013I
              + " You are still using the temporary license. You need to enroll IBM Tivoli Composite Application Manager for J2EE by the following date. Expiration Date: {0}"              + " To perform this operation please refer to the Installation Guide." },
      { CYNVE0014E,
          CYNVE0014E
              + " Error occurred during the license validation." },
      { CYNVE0015E,
          CYNVE0015E
              + " The login page can not be displayed because the session could not be created." },
  };
}
