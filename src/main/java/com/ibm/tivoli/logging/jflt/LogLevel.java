package com.ibm.tivoli.logging.jflt;

import java.util.logging.Level;

/**
 * The levels that IExtendedLogger takes, as java.util.logging levels. A logging configuration
 * turns a level on by that name: DEBUG_MID is FINER, ERROR is SEVERE.
 */
public class LogLevel
{
  public static final Level DEBUG_MID = Level.FINER;
  public static final Level ERROR = Level.SEVERE;
}
