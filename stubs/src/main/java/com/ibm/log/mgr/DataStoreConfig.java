/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.mgr;

import java.util.Properties;

/**
 * The properties of one named logger or listener.
 */
public class DataStoreConfig extends Properties
{
  private String name;

  public DataStoreConfig(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
