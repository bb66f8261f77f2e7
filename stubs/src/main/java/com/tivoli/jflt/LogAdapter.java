/*
 * Stand-in for the maker's logging framework (com.tivoli.jflt), which can't be had here: only the
 * members this project calls.
 */
package com.tivoli.jflt;

/**
 * A GenericLogger that adapts a logging toolkit's logger.
 */
public abstract class LogAdapter implements GenericLogger
{
}
