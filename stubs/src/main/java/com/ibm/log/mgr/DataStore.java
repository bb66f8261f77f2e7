/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.mgr;

/**
 * Holds the configuration of loggers and listeners, one DataStoreConfig a name.
 */
public abstract class DataStore
{
  public abstract DataStoreConfig getConfig(String name);

  public abstract void updateConfig(DataStoreConfig config);
}
