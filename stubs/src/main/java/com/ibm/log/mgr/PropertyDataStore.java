/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.mgr;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * A DataStore read from a properties file, where "NAME.KEY=VALUE" is the property KEY of NAME.
 */
public class PropertyDataStore extends DataStore
{
  private Properties properties = new Properties();

  /**
   * Reads the properties from the stream, and closes it.
   */
  public PropertyDataStore(InputStream in) throws IOException {
    try {
      properties.load(in);
    } finally {
      in.close();
    }
  }

  /**
   * Reads the properties from the resource of that name on the classpath.
   */
  public PropertyDataStore(String name) throws IOException {
    this(open(name));
  }

  private static InputStream open(String name) throws IOException {
    InputStream in = PropertyDataStore.class.getResourceAsStream(name.startsWith("/") ? name : "/" + name);
    if (in == null)
      throw new FileNotFoundException(name + " is not on the classpath");
    return in;
  }

  public synchronized DataStoreConfig getConfig(String name) {
    DataStoreConfig config = new DataStoreConfig(name);
    String prefix = name + ".";
    Enumeration keys = properties.propertyNames();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      if (key.startsWith(prefix))
        config.setProperty(key.substring(prefix.length()), properties.getProperty(key));
    }
    return config;
  }

  public synchronized void updateConfig(DataStoreConfig config) {
    Enumeration keys = config.propertyNames();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      properties.setProperty(config.getName() + "." + key, config.getProperty(key));
    }
  }
}
