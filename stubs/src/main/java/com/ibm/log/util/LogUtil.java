/*
 * Stand-in for the maker's logging toolkit (com.ibm.log), which can't be had here: only the members
 * this project calls.
 */
package com.ibm.log.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the class loader that each message file was attached under.
 */
public class LogUtil
{
  private static Map classLoaders = Collections.synchronizedMap(new HashMap());

  public static void setClassLoaderForResource(String resource, ClassLoader loader) {
    classLoaders.put(resource, loader);
  }

  public static ClassLoader getClassLoaderForResource(String resource) {
    return (ClassLoader) classLoaders.get(resource);
  }

  public static void removeClassLoaderForResource(String resource) {
    classLoaders.remove(resource);
  }
}
