/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.mgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A PropertyDataStore read from the file of that name in the folder that the system property
 * jlog.propertyFileDir names.
 */
public class PropertyFileDataStore extends PropertyDataStore
{
  public PropertyFileDataStore(String name) throws IOException {
    super(new FileInputStream(new File(System.getProperty("jlog.propertyFileDir"), name)));
  }
}
