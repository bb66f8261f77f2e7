/*
 * Checks a Unix user's credentials, or only whether the user exists, by running an external
 * authenticate program from the bin directory under the am.home system property and reading its
 * exit code. The program receives the user name and password as its two arguments. validate and
 * userExists both go through authenticate and differ only in which exit codes count as success.
 * The program's directory is resolved once, when the class loads. Entry and exit traces at
 * DEBUG_MID show the password only as asterisks.
 */
package com.welnomex.common.security;

import com.ibm.tivoli.cyn.logging.util.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.io.IOException;

public class UnixLogin
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
            "5724-L62\n" +
            "\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2005 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
            "\n" +
            "@(#)90   1.4   common/src/java/com/welnomex/common/security/UnixLogin.java, am_common, itcam6, 20060112144020 6/19/05 21:48:58\n";

    private static final String copyright =
            "(c) 2002-2004 Welnomex Systems Corp.\nAll Rights Reserved\n";

    /**
     * Name of the trace logger that the entry, exit and exception traces below write to.
     */
    public static final String TRACE_LOGGER = "CYN.trc.common";
    private static final IExtendedLogger traceLogger =
            LogUtil.getTraceLogger(TRACE_LOGGER);

    /**
     * Holds the am.home value with a bin/ suffix, or stays null when am.home is not set.
     */
    static String AUTHENTICATE_DIR;

    /**
     * Exit codes of the authenticate program; RC_INVALID_ARGS is also returned locally when the
     * process did not run to completion.
     */
    static final int RC_AUTHENTICATED = 1;
    static final int RC_USER_EXISTS = 2;
    static final int RC_USER_NOT_FOUND = 3;
    static final int RC_INVALID_ARGS = 255;

    static {
        String authenticatePath = System.getProperty("am.home");
        if (authenticatePath != null)
        {
            // Adds a separator only when one is missing, so both /opt/am and /opt/am/ become
            // /opt/am/bin/.
            if (authenticatePath.endsWith("/"))
                AUTHENTICATE_DIR = authenticatePath + "bin/";
            else //didn't find trailing slash
                AUTHENTICATE_DIR = authenticatePath + "/bin/";
        }
    }

    public static boolean validate(String user, String password)
    {
        String method = "validate(String user, String password) ";

        if (traceLogger.isLogging(LogLevel.DEBUG_MID))
            traceLogger.entry(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, new Object [] {user, "********"});

        // Without am.home no program path exists, so validation fails at once and nothing is run.
        if (AUTHENTICATE_DIR == null)
        {
            if (traceLogger.isLogging(LogLevel.DEBUG_MID))
                traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, false);
            return false;
        }

        int rc = authenticate(user, password);

        // Only exit code 1 is a successful login; 2, 3, 255 or any other code gives false.
        if (rc == RC_AUTHENTICATED)
        {
            if (traceLogger.isLogging(LogLevel.DEBUG_MID))
                traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, true);
            return true;
        }
        else
        {
            if (traceLogger.isLogging(LogLevel.DEBUG_MID))
                traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, false);
            return false;
        }
    }

    public static boolean userExists(String user)
    {
        String method = "userExists(String user) ";

        if (traceLogger.isLogging(LogLevel.DEBUG_MID))
            traceLogger.entry(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, new Object [] {user});

        // A placeholder password is sent, so code 2 as well as 1 counts as the user existing; this
        // method does not check AUTHENTICATE_DIR first.
        int rc = authenticate(user, "xxx");
        if ((rc == RC_AUTHENTICATED) || (rc == RC_USER_EXISTS))
        {
            if (traceLogger.isLogging(LogLevel.DEBUG_MID))
                traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, true);
            return true;
        }
        else
        {
            if (traceLogger.isLogging(LogLevel.DEBUG_MID))
                traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, false);
            return false;
        }
    }

    /**
     * Runs the program, waits for it to exit and returns its exit code, or RC_INVALID_ARGS if
     * starting it failed or the wait was interrupted.
     */
    private static int authenticate(String username, String password) {
        String method = "authenticate(String username, String password) ";
        if (traceLogger.isLogging(LogLevel.DEBUG_MID))
            traceLogger.entry(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, new Object [] {username, "********"});

        String fileName = "authenticate";
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            // Arguments are passed as an array rather than one command string, so spaces in them
            // are not split; String.valueOf turns a null argument into the text null.
            process = runtime.exec(new String[] {AUTHENTICATE_DIR + fileName, String.valueOf(username), String.valueOf(password)});
            // The wait must come before exitValue, which throws if the process is still running.
            process.waitFor();
            process.getInputStream().close();
            process.getErrorStream().close();
            process.getOutputStream().close();
        }
        catch (IOException e) {
            // A failed start leaves process null, which the check below turns into
            // RC_INVALID_ARGS.
            traceLogger.exception(LogLevel.ERROR, UnixLogin.class.getName(), method, e);
        }
        catch (InterruptedException interrupted) {
            traceLogger.exception(LogLevel.ERROR, UnixLogin.class.getName(), method, interrupted);
            // Restores the interrupt flag for callers and kills the child before the result is
            // dropped.
            Thread.currentThread().interrupt();
            process.destroy();
            process = null;
        }

        if (process == null)
            return RC_INVALID_ARGS;

        if (traceLogger.isLogging(LogLevel.DEBUG_MID))
            traceLogger.exit(LogLevel.DEBUG_MID, UnixLogin.class.getName(), method, process.exitValue());

        return process.exitValue();
    }
}
