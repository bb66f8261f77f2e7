/*
 * Stand-in for the maker's licence client (com.ibm.LUMClient), which talks to a licence server that
 * can't be had here. It takes the options and opens a session, and always refuses a licence.
 */
package com.ibm.LUMClient;

/**
 * The licence client's constants; none is called here.
 */
public interface LicenseConstants
{
}
