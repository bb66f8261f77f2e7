/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log;

import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.util.LogUtil;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * A logger configured by its component's entries in a DataStore: "level" (a java.util.logging
 * level, INFO when unset) and "listenerNames". Each record goes to every listener named there at
 * the moment it is written: to the file that the listener's "fileName" names, else to the console.
 */
public class PDLogger
{
  private DataStore dataStore;
  private String client = null;
  private String component;
  private String name;
  private String messageFile = null;

  public PDLogger(String component, DataStore dataStore) {
    this.component = component;
    this.name = component;
    this.dataStore = dataStore;
  }

  public void setClient(String client) {
    this.client = client;
  }

  public void setComponent(String component) {
    this.component = component;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Holds the current class loader for the message file until
   * LogUtil#removeClassLoaderForResource(String) releases it.
   */
  public void setMessageFile(String messageFile) {
    this.messageFile = messageFile;
    LogUtil.setClassLoaderForResource(messageFile, Thread.currentThread().getContextClassLoader());
  }

  public String getComponent() {
    return component;
  }

  public String getMessageFile() {
    return messageFile;
  }

  public boolean isLogging(Level level) {
    return isLogging(level, dataStore.getConfig(component));
  }

  private static boolean isLogging(Level level, DataStoreConfig config) {
    return level.intValue() >= Level.parse(config.getProperty("level", "INFO")).intValue();
  }

  /**
   * Writes a record when the level is on.
   */
  public void text(Level level, String className, String method, String text) {
    DataStoreConfig config = dataStore.getConfig(component);
    if (!isLogging(level, config))
      return;
    String record = new Date() + " " + level + " " + client + " " + component + " "
        + className + " " + method + " " + text;
    StringTokenizer tokenizer = new StringTokenizer(config.getProperty("listenerNames", ""), " ");
    while (tokenizer.hasMoreTokens()) {
      String fileName = dataStore.getConfig(tokenizer.nextToken()).getProperty("fileName");
      if (fileName == null) {
        System.out.println(record);
        continue;
      }
      try {
        FileWriter out = new FileWriter(fileName, true);
        out.write(record + System.getProperty("line.separator"));
        out.close();
      } catch (IOException ex) {
        System.err.println("couldn't write to " + fileName + " because " + ex.getMessage());
      }
    }
  }
}
