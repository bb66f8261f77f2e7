package com.ibm.tivoli.cyn.logging.util;

import com.ibm.tivoli.logging.jflt.IExtendedLogManager;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.provider.jlog3.CYNJlogManager;

/**
 * Gives the trace loggers, all from one CYNJlogManager.
 */
public class LogUtil
{
  private static IExtendedLogManager logManager = null;

  /**
   * The trace logger of a component; null when the logging configuration has no logger for it.
   */
  public static synchronized IExtendedLogger getTraceLogger(String component) {
    if (logManager == null)
      logManager = new CYNJlogManager();
    // Trace loggers have no message catalog; the organization and product are not used.
    return (IExtendedLogger) logManager.createLogger(null, null, component, component, null);
  }
}
