/*
 * Stand-in for the maker's logging framework (com.tivoli.jflt), which can't be had here: only the
 * members this project calls.
 */
package com.tivoli.jflt;

/**
 * A logger handed out by a LogManager.
 */
public interface GenericLogger
{
}
