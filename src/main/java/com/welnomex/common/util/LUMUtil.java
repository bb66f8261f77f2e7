/*
 * Checks product license status through a license client library. initializeLUMClient must be
 * called first, because it sets the platform-specific nodelock path that getLUMStatus reads.
 * getLUMStatus passes that path to the client, opens a session, requests one license and maps the
 * result to this class's codes, with 0 meaning a license was granted. getEnvValue reads one
 * environment variable by running the platform's variable-listing command and scanning its output;
 * the Windows branch of initializeLUMClient uses it.
 */
package com.welnomex.common.util;

import com.ibm.LUMClient.LicenseConstants;
import com.ibm.LUMClient.LicenseTransaction;
import com.ibm.LUMClient.LumClient;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.StringTokenizer;

public class LUMUtil implements LicenseConstants
{

    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM\n" +
            "5724-L62\n" +
            "\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2005 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
            "\n";

    /**
     * Only static members are used, so no instances are made.
     */
    private LUMUtil()
    {
    }


    /**
     * Passed as the vendor identifier to both setOption and initSession.
     */
    static final String VENDOR_ID = "7ff2aa10b91c.02.45.64.43.f1.00.00.00";
    static final int PRODUCT_ID = 17;
    static final String PRODUCT_VERSION = "6.0";
    /**
     * Stays empty until initializeLUMClient runs, and also when os.name matches no branch there.
     */
    static String NODELOCK_FILE_PATH = "";
    static final String CERTIFICATE_TRY = "./itcam6.lic";


    /**
     * Status codes returned by getLUMStatus, all starting at 100 so that none collides with its
     * success value of 0.
     */
    public static final int NO_LICENSE_ENROLLED = 100;
    public static final int LUM_INIT_FAILED = 101;
    public static final int LUM_SET_OPTIONS_FAILED = 102;
    public static final int LICENSE_EXPIRED = 103;
    public static final int FIRSTTIME_LICENSE_USED = 104;
    public static final int TEMP_LICENSE_USED = 105;


    public static void initializeLUMClient()
    {
	String osName = System.getProperty("os.name").trim();

	if (osName.equalsIgnoreCase("Linux"))
	{
		NODELOCK_FILE_PATH = "/var/lum/nodelock";
	}

	if (osName.equalsIgnoreCase("AIX"))
	{
		NODELOCK_FILE_PATH = "/var/ifor/nodelock";
	}

	if (osName.equalsIgnoreCase("HP-UX"))
	{
		NODELOCK_FILE_PATH = "/var/lum/nodelock";
	}
	
	if (osName.equalsIgnoreCase("Solaris") || osName.equalsIgnoreCase("SunOS"))
	{
		NODELOCK_FILE_PATH = "/var/lum/nodelock";
	}

	// A case-sensitive prefix check, so any os.name starting with Windows takes this branch.
	if (osName.startsWith("Windows"))
	{
		String COMMON_APPDATA = getEnvValue("APPDATA");
		NODELOCK_FILE_PATH = (new StringBuffer()).append(COMMON_APPDATA).append("\\IBM\\LUM\\nodelock").toString();
	}
    }


    public static int getLUMStatus()
    {
	String vendorID = VENDOR_ID;
	String nodelockFilePath = NODELOCK_FILE_PATH;
	int option = 1;
	String certificate = "./itcam6.lic";
	int licenseType = 1;
	int productID = 17;
	String productVersion = "6.0";
	BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
	long status = 0L;
	String input = "";
	boolean firstTime = false;
	byte advancedOptions[] = new byte[132];
	boolean multiUseCheck = false;
	// Hex 0x15180 is 86400, the number of seconds in a day.
	long LIC_DAY_SECS = 0x15180L;

	Calendar rightNow = Calendar.getInstance();
	// Milliseconds are divided down to seconds so they compare with the expiration date, which is
	// in seconds.
	long startDate = rightNow.getTime().getTime() / 1000L;

	System.out.println("Start Date: " + startDate);

	LumClient client = com.ibm.LUMClient.LumClient.getLumClient();
	// Any nonzero status from setting the nodelock path stops the check before a session is
	// opened.
	status = client.setOption(vendorID, option, nodelockFilePath);
	if (status != 0L)
	{
            return LUM_SET_OPTIONS_FAILED;
	}

	LicenseTransaction Lic = client.initSession(vendorID);
	status = Lic.getServerStatus();

	if (status != 0L)
	{
            return LUM_INIT_FAILED;
	}

	Lic = client.requestLicense(licenseType, productID, productVersion, 1, 0, multiUseCheck, "", "", advancedOptions, "", "", "");

	status = Lic.getServerStatus();

	// Apart from 0, only this one status code goes on; every other failure means no license.
	if ( (status != 0L) && (status != 486604803L))
	{
		return NO_LICENSE_ENROLLED;
	}

	if (status != 0L)
	{
		if (status == 486604803L)
                    return LICENSE_EXPIRED;
	}
	else
	{
		// With status 0, attribute mask 1 selects the temporary-license result; firstTime is never
		// set to true, so TEMP_LICENSE_USED is returned.
		if (Lic.getAttrMask() == 1)
		{
			long lTimeStamp = Lic.getExpirationDate(); // in seconds
			// The difference is cast to int before dividing; for example, an expiry 864000 seconds
			// after startDate gives 10 days.
			int RemDays = (int)(lTimeStamp - startDate) / (int)LIC_DAY_SECS;
			rightNow.getTime().toString();

			if (firstTime)
			{
			    return FIRSTTIME_LICENSE_USED;
			}
			else
			{
			    return TEMP_LICENSE_USED;
			}
		}
	}

	// A license was granted and its attribute mask was not 1.
	return 0;
    }

    /**
     * Method to get an enviroment variable from the OS on which the JVM is running.
     * @param name - the name of the enviroment variable you are retrieving.
     * @return String - the value of the enviroment variable, or null if it is not set
     */
    public static String getEnvValue(String name)
    {
        String value = null;
        try{
            String cmd = "";
            // The match ignores case, so any os.name containing windows runs cmd.exe /c set; every
            // other system runs env.
            if( (System.getProperty("os.name").toUpperCase()).indexOf("WINDOWS") > -1){
                cmd = "cmd.exe /c set";

            }else{
                cmd = "env";
            }
            Process p = Runtime.getRuntime().exec(cmd);

            InputStream reader = new BufferedInputStream(p.getInputStream());
            StringBuffer buffer = new StringBuffer();
            // Reads until end of stream, turning each byte into one char.
            for (;;) {
               int c = reader.read();
                 if (c == -1)
                  break;
                 buffer.append((char)c);
            }
            String outputText = buffer.toString().trim();
            reader.close();
            // Splits the output into lines; the trim below strips the carriage return that Windows
            // adds.
            StringTokenizer tokenizer = new StringTokenizer(outputText,"\n");
            while(tokenizer.hasMoreTokens()){
                String env_str = tokenizer.nextToken().trim();
                String env_var = name + "=";
                // The prefix match is case-sensitive and the loop does not stop, so if several
                // lines match, the last one wins.
                if( env_str.startsWith(env_var)){
                    int index = env_str.indexOf("=");
                    // Takes everything after the first equals sign, so PATH=/usr/bin gives
                    // /usr/bin.
                    value = env_str.substring(index+1);
                }
            }
        }catch(Exception e){
           // Any failure is printed and swallowed, and null is returned unless a match had already
           // been found.
           System.out.println("ERROR: " + e.toString());

        }
        return value;
    }
}
