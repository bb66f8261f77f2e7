/*
 * Stand-in for the maker's licence client (com.ibm.LUMClient), which talks to a licence server that
 * can't be had here. It takes the options and opens a session, and always refuses a licence.
 */
package com.ibm.LUMClient;

/**
 * The answer to one request of the licence client.
 */
public class LicenseTransaction
{
    private long serverStatus;

    LicenseTransaction(long serverStatus)
    {
        this.serverStatus = serverStatus;
    }

    public long getServerStatus()
    {
        return serverStatus;
    }

    /**
     * No licence is ever granted here, so no attribute is set.
     */
    public int getAttrMask()
    {
        return 0;
    }

    /**
     * No licence is ever granted here, so nothing expires.
     */
    public long getExpirationDate()
    {
        return 0L;
    }
}
