/*
 * Stand-in for the maker's licence client (com.ibm.LUMClient), which talks to a licence server that
 * can't be had here. It takes the options and opens a session, and always refuses a licence.
 */
package com.ibm.LUMClient;

public class LumClient
{
    static final long OK = 0L;
    static final long LICENSE_REFUSED = 1L;

    private static LumClient lumClient = null;

    private LumClient()
    {
    }

    public static synchronized LumClient getLumClient()
    {
        if (lumClient == null)
            lumClient = new LumClient();
        return lumClient;
    }

    public long setOption(String vendorID, int option, String value)
    {
        return OK;
    }

    public LicenseTransaction initSession(String vendorID)
    {
        return new LicenseTransaction(OK);
    }

    /**
     * Always refuses: there is no licence server here.
     */
    public LicenseTransaction requestLicense(int licenseType, int productID, String productVersion,
            int units, int duration, boolean multiUseCheck, String groupName, String userName,
            byte[] advancedOptions, String serverName, String nodeName, String comment)
    {
        return new LicenseTransaction(LICENSE_REFUSED);
    }
}
