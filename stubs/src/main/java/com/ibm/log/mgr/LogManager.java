/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.mgr;

import com.ibm.log.PDLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the loggers that a DataStore configures, and takes them back for re-use.
 */
public class LogManager
{
  private DataStore dataStore;
  // component -> a logger handed back by returnObject
  private Map returned = new HashMap();

  private LogManager(DataStore dataStore) {
    this.dataStore = dataStore;
  }

  /**
   * A manager for the loggers of the data store, which must not be null. The second argument is
   * not used here.
   */
  public static LogManager getManagerWithMergedDataStore(DataStore dataStore, boolean merge) {
    if (dataStore == null)
      throw new IllegalArgumentException("no data store to merge");
    return new LogManager(dataStore);
  }

  /**
   * A logger handed back earlier, else a new one; null when the configuration gives the name no
   * listenerNames, so has no logger of that name.
   */
  public synchronized Object getLogger(String name) {
    Object logger = returned.remove(name);
    if (logger == null && dataStore.getConfig(name).getProperty("listenerNames") != null)
      logger = new PDLogger(name, dataStore);
    return logger;
  }

  public synchronized void returnObject(Object object) {
    if (object instanceof PDLogger)
      returned.put(((PDLogger) object).getComponent(), object);
  }
}
