package com.ibm.tivoli.logging.jflt;

import com.tivoli.jflt.GenericLogger;

/**
 * A log manager that clients get their loggers from.
 */
public interface IExtendedLogManager
{
  public GenericLogger createLogger(String organization, String product,
      String component, String name, String catalogName);

  public void returnLogger(GenericLogger logger);

  public void setConsoleOut(String componentName, boolean enable);

  public Object getLogManagerImpl();
}
