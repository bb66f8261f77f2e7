/*
 * Tests CYNJlogManager by the records it writes: each test captures System.out, and some point the
 * jlog system properties at a temporary folder holding a configuration before building a manager.
 * The tests cover one adapter per component, level filtering, null for unlisted components,
 * attaching a catalog, the order in which configurations are looked up, the console fallback when
 * none loads, switching the console listener and returning loggers.
 */
package com.ibm.tivoli.logging.jflt.provider.jlog3;

import static org.junit.Assert.*;

import com.ibm.log.util.LogUtil;
import com.ibm.tivoli.common.resource.CommonLogMessages;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.tivoli.jflt.GenericLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loggers are kept by component for every CYNJlogManager, so each test uses components of its own.
 */
public class CYNJlogManagerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Kept so restore can put the real stream back after each test.
   */
  private PrintStream stdout = System.out;
  private ByteArrayOutputStream console = new ByteArrayOutputStream();

  @Before
  public void captureConsole() {
    // With autoflush on, each println lands in the buffer before an assertion reads it.
    System.setOut(new PrintStream(console, true));
  }

  @After
  public void restore() {
    System.setOut(stdout);
    // Cleared so a folder or file set by one test doesn't steer the managers built in the next.
    System.clearProperty("jlog.propertyFileDir.CYN");
    System.clearProperty("jlog.propertyFileDir");
    System.clearProperty("jlog.propertyFile");
  }

  /**
   * Makes a new folder under the rule's root, writes one file into it and returns the folder,
   * which the folder properties take.
   */
  private File folderWith(String fileName, String properties) throws IOException {
    File dir = folder.newFolder();
    FileWriter out = new FileWriter(new File(dir, fileName));
    out.write(properties);
    out.close();
    return dir;
  }

  private CYNJlogManager manager(String properties) throws IOException {
    System.setProperty("jlog.propertyFileDir.CYN", folderWith("cynlogging.properties", properties).getPath());
    return new CYNJlogManager();
  }

  private IExtendedLogger logger(CYNJlogManager manager, String component) {
    // No catalog is given, so a later call for the same component can still attach one.
    return (IExtendedLogger) manager.createLogger(null, null, component, "name", null);
  }

  @Test
  public void defaultConfigurationGivesOneAdapterPerComponentWritingToTheConsole() {
    // No jlog property is set, so the default configuration must route CYN.trc.common's errors to
    // the console.
    CYNJlogManager manager = new CYNJlogManager();
    IExtendedLogger logger = logger(manager, "CYN.trc.common");
    assertSame(logger, logger(manager, "CYN.trc.common"));
    logger.exception(LogLevel.ERROR, "Caller", "run", new IOException("disk gone"));
    String record = console.toString();
    assertTrue(record, record.contains("SEVERE"));
    // A record is date, level, client, component, class, method and text joined by spaces, so the
    // part from the component on is checked; IOException's string is its class name, a colon and
    // the message.
    assertTrue(record, record.contains("CYN.trc.common Caller run THROW java.io.IOException: disk gone"));
  }

  @Test
  public void levelsBelowTheConfiguredOneWriteNothing() {
    IExtendedLogger logger = logger(new CYNJlogManager(), "CYN.trc.common");
    // FINER is off for this component in the default configuration, so neither the entry nor the
    // exit below prints anything.
    assertFalse(logger.isLogging(LogLevel.DEBUG_MID));
    logger.entry(LogLevel.DEBUG_MID, "Caller", "run", new Object[] {"argument"});
    logger.exit(LogLevel.DEBUG_MID, "Caller", "run", true);
    assertEquals("", console.toString());
  }

  @Test
  public void nullOrUnknownComponentGivesNull() {
    CYNJlogManager manager = new CYNJlogManager();
    // Both a null component and one the configuration doesn't list give null instead of an
    // adapter.
    assertNull(logger(manager, null));
    assertNull(logger(manager, "No.such.component"));
  }

  @Test
  public void catalogCanBeAttachedLaterButNotChanged() throws IOException {
    // No level is set, so the PDLogger writes from INFO up, to the console.
    CYNJlogManager manager = manager("Test.catalog.listenerNames=CYN.handler.console\n");
    JlogAdapter plain = (JlogAdapter) logger(manager, "Test.catalog");
    GenericLogger attached = manager.createLogger(null, null, "Test.catalog", "name", CommonLogMessages.CLASS_NAME);
    // The later call reuses the same PDLogger and sets its message file; the same catalog again
    // gives the same adapter, while a different one must fail with a message naming the attached
    // catalog.
    assertSame(plain.getLogger(), ((JlogAdapter) attached).getLogger());
    assertEquals(CommonLogMessages.CLASS_NAME, plain.getLogger().getMessageFile());
    assertSame(attached, manager.createLogger(null, null, "Test.catalog", "name", CommonLogMessages.CLASS_NAME));
    try {
      manager.createLogger(null, null, "Test.catalog", "name", "other.Messages");
      fail("a different catalog was taken");
    } catch (RuntimeException expected) {
      assertTrue(expected.getMessage().contains(CommonLogMessages.CLASS_NAME));
    }
  }

  @Test
  public void configurationComesFromTheCynFolderFirstThenTheNamedFile() throws IOException {
    // Found through the general folder property plus the file-name property while no CYN folder is
    // set.
    File dir = folderWith("custom.properties",
        "Test.dir.listenerNames=CYN.handler.console\nTest.dirOnly.listenerNames=CYN.handler.console\n");
    System.setProperty("jlog.propertyFileDir", dir.getPath());
    System.setProperty("jlog.propertyFile", "custom.properties");
    assertNotNull(logger(new CYNJlogManager(), "Test.dir"));

    // The other two properties are still set, yet the CYN folder's file wins: the component listed
    // only in the first file now gives null.
    CYNJlogManager manager = manager("Test.cyn.listenerNames=CYN.handler.console\n");
    assertNotNull(logger(manager, "Test.cyn"));
    assertNull(logger(manager, "Test.dirOnly"));
  }

  @Test
  public void configurationThatCannotBeLoadedStillLogsToTheConsole() {
    // No classpath resource has this name, so the configuration can't be loaded and the logger
    // must still write to the console.
    System.setProperty("jlog.propertyFile", "/no-such-logging.properties");
    CYNJlogManager manager = new CYNJlogManager();
    manager.setConsoleOut("Test.lastResort", true);
    IExtendedLogger logger = logger(manager, "Test.lastResort");
    logger.exception(LogLevel.ERROR, "Caller", "run", new IOException("disk gone"));
    assertTrue(console.toString().contains("Test.lastResort Caller run THROW"));
  }

  @Test
  public void consoleOutTurnsTheConsoleListenerOffAndOn() throws IOException {
    File log = new File(folder.getRoot(), "console.log");
    // Test.file has a fileName, so its records are appended to that file; CYN.handler.console has
    // no entries here, so PDLogger prints its records.
    CYNJlogManager manager = manager("Test.console.listenerNames=Test.file CYN.handler.console\n"
        + "Test.file.fileName=" + log.getPath() + "\n");
    IExtendedLogger logger = logger(manager, "Test.console");

    // Only the console listener is turned off; the record must still reach the file.
    manager.setConsoleOut("Test.console", false);
    logger.exception(LogLevel.ERROR, "Caller", "whileOff", new IOException());
    assertEquals("", console.toString());

    manager.setConsoleOut("Test.console", true);
    logger.exception(LogLevel.ERROR, "Caller", "whileOn", new IOException());
    assertTrue(console.toString().contains("Caller whileOn"));

    String file = new String(Files.readAllBytes(log.toPath()));
    // Both records in the file show that setConsoleOut leaves the file listener alone.
    assertTrue(file, file.contains("Caller whileOff") && file.contains("Caller whileOn"));
  }

  @Test
  public void returnedLoggerReleasesItsMessageFileAndGoesBackToTheManager() throws IOException {
    CYNJlogManager manager = manager("Test.return.listenerNames=CYN.handler.console\n");
    JlogAdapter logger = (JlogAdapter) manager.createLogger(null, null, "Test.return", "name", "return.Messages");
    // Creating the logger with a catalog registered a class loader for that message file.
    assertNotNull(LogUtil.getClassLoaderForResource("return.Messages"));

    // Returning it must drop that class loader and hand the PDLogger back to the underlying
    // manager, whose getLogger then gives the same object for the component.
    manager.returnLogger(logger);
    assertNull(LogUtil.getClassLoaderForResource("return.Messages"));
    com.ibm.log.mgr.LogManager underneath = (com.ibm.log.mgr.LogManager) manager.getLogManagerImpl();
    assertSame(logger.getLogger(), underneath.getLogger("Test.return"));
  }
}
