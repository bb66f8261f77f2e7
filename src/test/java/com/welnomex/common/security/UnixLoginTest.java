/*
 * Runs UnixLogin against the authenticate program found under am.home and reads the trace it
 * leaves. Before any test, a cynlogging.properties in a temporary folder sends CYN.trc.common
 * records at FINER and above to trace.log, and the CYN folder property points there.
 */
package com.welnomex.common.security;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * am.home points at stubs/, whose authenticate knows the account demo / demo-password.
 */
public class UnixLoginTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File trace;

    @BeforeClass
    public static void traceToFile() throws Exception
    {
        trace = new File(folder.getRoot(), "trace.log");
        FileWriter out = new FileWriter(new File(folder.getRoot(), "cynlogging.properties"));
        out.write("CYN.trc.common.listenerNames=trace.file\nCYN.trc.common.level=FINER\n"
                + "trace.file.fileName=" + trace.getPath() + "\n");
        out.close();
        System.setProperty("jlog.propertyFileDir.CYN", folder.getRoot().getPath());
    }

    @Test
    public void rightPasswordValidatesAndIsTracedWithoutThePassword() throws Exception
    {
        assertTrue(UnixLogin.validate("demo", "demo-password"));
        String records = new String(Files.readAllBytes(trace.toPath()));
        // The entry record shows the user and asterisks in place of the password.
        assertTrue(records, records.contains("ENTRY demo ********"));
        // Two exit records are expected: the int result 1 and then the boolean true.
        assertTrue(records, records.contains("RETURN 1"));
        assertTrue(records, records.contains("RETURN true"));
        assertFalse(records, records.contains("demo-password"));
    }

    @Test
    public void wrongPasswordDoesNotValidateButTheUserExists()
    {
        assertFalse(UnixLogin.validate("demo", "wrong"));
        assertTrue(UnixLogin.userExists("demo"));
    }

    @Test
    public void unknownUserNeitherValidatesNorExists()
    {
        assertFalse(UnixLogin.validate("nobody", "demo-password"));
        assertFalse(UnixLogin.userExists("nobody"));
    }

    @Test
    public void withoutAmHomeNothingValidates()
    {
        String dir = UnixLogin.AUTHENTICATE_DIR;
        // With no authenticate folder even the right account must fail; finally puts the field
        // back so the other tests still find it.
        UnixLogin.AUTHENTICATE_DIR = null;
        try {
            assertFalse(UnixLogin.validate("demo", "demo-password"));
        } finally {
            UnixLogin.AUTHENTICATE_DIR = dir;
        }
    }
}
