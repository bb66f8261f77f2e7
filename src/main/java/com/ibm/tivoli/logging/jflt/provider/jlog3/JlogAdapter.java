/*
 * Turns each IExtendedLogger call into one text record on the wrapped PDLogger, which decides from
 * its own configuration whether the level is on and where the record goes. Entries read ENTRY and
 * the arguments, exits RETURN and the result, exceptions THROW and the throwable's string.
 */
package com.ibm.tivoli.logging.jflt.provider.jlog3;

import com.ibm.log.PDLogger;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.tivoli.jflt.LogAdapter;

import java.util.logging.Level;

/**
 * Adapts a Jlog PDLogger: every call writes through it.
 */
public class JlogAdapter extends LogAdapter implements IExtendedLogger
{
  private PDLogger logger;

  public JlogAdapter(PDLogger logger) {
    this.logger = logger;
  }

  public PDLogger getLogger() {
    return logger;
  }

  public boolean isLogging(Level level) {
    return logger.isLogging(level);
  }

  public void entry(Level level, String className, String method, Object[] arguments) {
    StringBuffer text = new StringBuffer("ENTRY");
    // A null array gives a bare ENTRY; a null element is appended as the text null.
    for (int i = 0; arguments != null && i < arguments.length; i++) {
      text.append(" ");
      text.append(arguments[i]);
    }
    logger.text(level, className, method, text.toString());
  }

  public void exit(Level level, String className, String method, boolean result) {
    logger.text(level, className, method, "RETURN " + result);
  }

  public void exit(Level level, String className, String method, int result) {
    logger.text(level, className, method, "RETURN " + result);
  }

  public void exception(Level level, String className, String method, Throwable throwable) {
    logger.text(level, className, method, "THROW " + throwable);
  }
}
