/*
 * Stand-in for the maker's logging framework (com.tivoli.jflt), which can't be had here: only the
 * members this project calls.
 */
package com.tivoli.jflt;

/**
 * Base class of the log managers: a subclass builds the adapter for a set of parameters.
 */
public abstract class LogManager
{
  protected abstract LogAdapter createLogAdapter(LoggerParameters parameters);
}
