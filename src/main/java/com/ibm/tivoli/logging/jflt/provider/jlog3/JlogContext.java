package com.ibm.tivoli.logging.jflt.provider.jlog3;

import com.tivoli.jflt.LogAdapter;

/**
 * The adapter kept for a component, with the message catalog attached to it.
 */
public class JlogContext
{
  private String catalogName;
  private String component;
  private LogAdapter jlogAdapter;

  public JlogContext(String catalogName, String component, LogAdapter jlogAdapter) {
    this.catalogName = catalogName;
    this.component = component;
    this.jlogAdapter = jlogAdapter;
  }

  public String getCatalogName() {
    return catalogName;
  }

  public LogAdapter getJlogAdapter() {
    return jlogAdapter;
  }
}
