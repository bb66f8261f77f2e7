/*
 * Stand-in for the maker's logging framework (com.tivoli.jflt), which can't be had here: only the
 * members this project calls.
 */
package com.tivoli.jflt;

/**
 * The parameters describing a logger. Nothing here reads the organization or the product.
 */
public class LoggerParameters
{
  private String component;
  private String name;
  private String catalogName;

  public LoggerParameters(String organization, String product, String component,
      String name, String catalogName) {
    this.component = component;
    this.name = name;
    this.catalogName = catalogName;
  }

  public String getComponent() {
    return component;
  }

  public String getName() {
    return name;
  }

  public String getCatalogName() {
    return catalogName;
  }
}
