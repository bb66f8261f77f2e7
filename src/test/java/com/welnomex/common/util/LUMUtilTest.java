/*
 * Checks that the licence client, once initialised, reports NO_LICENSE_ENROLLED with this OS's
 * nodelock path, and that getEnvValue gives a variable's whole value, equals signs included, or
 * null when unset.
 */
package com.welnomex.common.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class LUMUtilTest
{
    @Test
    public void licenceClientRefusesOnTheNodelockPathOfThisOs()
    {
        LUMUtil.initializeLUMClient();
        assertEquals("/var/lum/nodelock", LUMUtil.NODELOCK_FILE_PATH);
        assertEquals(LUMUtil.NO_LICENSE_ENROLLED, LUMUtil.getLUMStatus());
    }

    /** The build sets SECURITY_TEST_VALUE=a=b=c for the tests. */
    @Test
    public void envValueIsTheWholeValueOrNull()
    {
        assertEquals("a=b=c", LUMUtil.getEnvValue("SECURITY_TEST_VALUE"));
        assertNull(LUMUtil.getEnvValue("SECURITY_TEST_UNSET"));
    }
}
