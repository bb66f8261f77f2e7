package com.ibm.tivoli.logging.jflt;

import com.tivoli.jflt.GenericLogger;

import java.util.logging.Level;

/**
 * A logger for method tracing. Each call writes a record only when its level is on.
 */
public interface IExtendedLogger extends GenericLogger
{
  public boolean isLogging(Level level);

  public void entry(Level level, String className, String method, Object[] arguments);

  public void exit(Level level, String className, String method, boolean result);

  public void exit(Level level, String className, String method, int result);

  public void exception(Level level, String className, String method, Throwable throwable);
}
