package com.ibm.tivoli.logging.jflt.provider.jlog3;

import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;

/**
 * The DataStore used when the logging configuration can't be loaded. It needs no file: every
 * logger it is asked for writes to the console listener, at the default level.
 */
public class LastResortCYNDataStore extends DataStore
{
  public DataStoreConfig getConfig(String name) {
    DataStoreConfig config = new DataStoreConfig(name);
    config.setProperty("listenerNames", CYNJlogManager.CONSOLE);
    return config;
  }

  /**
   * Nothing is kept, so changes are dropped.
   */
  public void updateConfig(DataStoreConfig config) {
  }
}
