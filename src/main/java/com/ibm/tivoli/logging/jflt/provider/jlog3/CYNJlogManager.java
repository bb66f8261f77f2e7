package com.ibm.tivoli.logging.jflt.provider.jlog3;

import com.ibm.log.PDLogger;
import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.mgr.PropertyDataStore;
import com.ibm.log.mgr.PropertyFileDataStore;
import com.ibm.log.util.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogManager;
import com.tivoli.jflt.GenericLogger;
import com.tivoli.jflt.LogAdapter;
import com.tivoli.jflt.LogManager;
import com.tivoli.jflt.LoggerParameters;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * CYNJlogManager extends the LogManager class and provides a specific
 * implementation of logging using Jlog3.
 * 
 */
public class CYNJlogManager extends LogManager implements IExtendedLogManager
{
  public static final String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of IBM\n\n5724-C02\n\n(C) Copyright IBM Corp. 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

  public static final String MAINT = "@(#) 144758";

  private static final String PROPERTIES_FILE = 
      "/cynlogging.properties";
  static final String CONSOLE = "CYN.handler.console";
  
  private static String client = null;

  //Initialize the loggerContexts hashtable as a synchronized map since
  //multiple clients will be accessing it.
  private static Map loggerContexts = Collections.synchronizedMap(new HashMap());

  private com.ibm.log.mgr.LogManager logMgr = null;
  private DataStore dataStore = null;


  static {
    try {
      // This runs once per class load, and the same host string is stamped on every logger this
      // class creates.
      client = InetAddress.getLocalHost().toString();
    }
    catch (UnknownHostException unknown) {
      // On lookup failure the client is an empty string rather than null.
      client = "";
    } 
   }

  /**
   * Constructor for CYNJlogManager. Automatically pulls values from
   * the System.properties to locate the properties file and its
   * location.
   *
   */
  public CYNJlogManager() {
    super();
    try {
      // A missing or empty jlog.propertyFile falls back to /cynlogging.properties.
      String propertyFile = System.getProperty("jlog.propertyFile");
      if (propertyFile==null || propertyFile.length()==0) {
          propertyFile = PROPERTIES_FILE;
      }         
      String propertyFileDir = System.getProperty("jlog.propertyFileDir");
      
      String cynPropertyFileDir = System.getProperty("jlog.propertyFileDir.CYN");

      // jlog.propertyFileDir.CYN takes precedence over jlog.propertyFileDir. This branch always
      // reads PROPERTIES_FILE and ignores jlog.propertyFile.
      if (cynPropertyFileDir!=null){
          File cynPropFile = new File( cynPropertyFileDir+File.separator+PROPERTIES_FILE );
          
          // try to load the property file
          try {
            FileInputStream cynFis = new FileInputStream( cynPropFile );
            this.dataStore = new PropertyDataStore( cynFis );
          } catch ( Exception ex ) {
            System.out.println("couldn't load props from "+cynPropFile+
                    "because "+ex.getMessage());
            // A failed load here does not throw. dataStore stays null until the catch below
            // replaces it with the fallback store.
            this.dataStore = null;
          }
          
          
      } else if (propertyFileDir != null && propertyFileDir.length() != 0) {
      	// A PropertyFileDataStore is used only when jlog.propertyFileDir is non-empty. Otherwise a
      	// PropertyDataStore is built from the same name.
      	this.dataStore = new PropertyFileDataStore(propertyFile);
      } else {
        this.dataStore = new PropertyDataStore(propertyFile);
      }
     
     this.logMgr = com.ibm.log.mgr.LogManager.getManagerWithMergedDataStore(this.dataStore,true);
    } 
    catch(Exception ex) {
      // Use LastResort DataStore so logging can proceed
      DataStore errDS = new LastResortCYNDataStore();
      // Any setup exception falls back to LastResortCYNDataStore so that logging still works. The
      // dataStore field is set to this fallback store too.
      this.dataStore = errDS;
      this.logMgr = com.ibm.log.mgr.LogManager.getManagerWithMergedDataStore(errDS, true);
      
      // also write the stack trace to standard error 
      ex.printStackTrace();
    }

  }

  /**
   * This method is called by the base class whenever a logger needs to be created
   * based on a set of parameters. If the parameters or their component are null,
   * this method returns null. Otherwise we'll see if an adapter for that component
   * exists already.  If so, that's the one we'll return, but we'll throw an exception
   * if they've now requested a different message file than the one already associated.
   * A message file can still be attached to an existing component that has none.
   * Clients that need different message files ought to use a different component.
   * 
   * @param parameters	a set of parameters describing the logger.
   * @return	an adapter for the specified logger.
   */

  protected synchronized LogAdapter createLogAdapter(LoggerParameters parameters) {

    // This returns null when there is no manager, no parameters or no component.
    if (this.logMgr==null || parameters == null || parameters.getComponent() == null) {
      return null;
    }
    else {
      // Contexts are keyed by component alone and the map is static. Every instance of this class
      // shares them, whatever the organization, product or name.
      JlogContext context = (JlogContext) loggerContexts.get(parameters.getComponent());
    
      if (context == null) {
        
        // The adapter was not found, so we will create a new one.
        PDLogger logger = (PDLogger) this.logMgr.getLogger(parameters.getComponent());
        // When no logger comes back, nothing is cached and null is returned, so a later call tries
        // again.
        if(logger != null){
                      
          if (this.client!=null)
            logger.setClient(this.client);
          logger.setComponent(parameters.getComponent());
          // The name is set only when the logger is created. Later calls for the same component
          // get the existing adapter unchanged.
          logger.setName(parameters.getName());
          if (parameters.getCatalogName()!=null) {
            logger.setMessageFile(parameters.getCatalogName());
          }
          context = new JlogContext(parameters.getCatalogName(),parameters.getComponent(),new JlogAdapter(logger));
          this.loggerContexts.put(parameters.getComponent(),context);
        } 
      } else if (parameters.getCatalogName()!=null && null==context.getCatalogName()) {
        // A catalog attached later goes onto the same PDLogger under a new adapter. Adapters
        // handed out earlier still write through that logger.
        PDLogger logger = ((JlogAdapter)context.getJlogAdapter()).getLogger();
        logger.setMessageFile(parameters.getCatalogName());
        context = new JlogContext(parameters.getCatalogName(),parameters.getComponent(),new JlogAdapter(logger)); 
        this.loggerContexts.put(parameters.getComponent(),context);
      } else if (parameters.getCatalogName()!=null && context.getCatalogName()!=null && !parameters.getCatalogName().equals(context.getCatalogName())) {
        throw new RuntimeException("logger ["+parameters.getComponent()+
                                    "] already has an associated message file of ["+context.getCatalogName()+
                                    "].  You cannot modify a message file for a particular "+
                                    "component once it has been created.  Your new message "+
                                    "file ["+parameters.getCatalogName()+
                                    "] was not associated.  This logger will not "+
                                    "retrieve messages from that message file.  Please create "+
                                    "a new component for your new message file.");
        
      }
      LogAdapter retVal = null;
      if(context != null)
        retVal = context.getJlogAdapter();
      return retVal;
    }
  } 

  /**
   *	Implementation of createLogger, so that clients can get
   *	loggers from the log manager. 
   *	
   *	@param organization	The organization creating the logger (ie Tivoli)
   *	@param product		The product name
   *	@param component	The component of the product using the logger.
   *							Clients can use this to have multiple loggers
   *							writing to different log files.
   *	@param name			The name of the logger
   *	@param catalogName	The name of the message catalog 
   */
  public GenericLogger createLogger(String organization, String product,
      String component, String name, String catalogName) {

    LoggerParameters p = new LoggerParameters(organization, product,
        component, name, catalogName);

    // A null from createLogAdapter comes back as null.
    return (GenericLogger) this.createLogAdapter(p);
  }

  /**
   * Returns a logger to the underlying Jlog manager for re-use.
   * 
   * @param logger the logger object to be returned.
   */
  public void returnLogger ( GenericLogger logger ) {
    // Loggers of any other type are ignored. The component's entry stays in loggerContexts.
    if ( logger instanceof JlogAdapter ) {
      JlogAdapter jlogAdapter = (JlogAdapter) logger;
      PDLogger pdLogger = jlogAdapter.getLogger();
      // release the class loader held for the logger's message file, see
      // com.ibm.log.util.LogUtil#removeClassLoaderForResource(String)
      String msgFile = pdLogger.getMessageFile();
      // The class loader is released only for loggers that have a message file.
      if ( msgFile != null )
        LogUtil.removeClassLoaderForResource(msgFile);
      this.logMgr.returnObject(pdLogger);      
    }
    
  }

  public void setConsoleOut(String componentName, boolean enable) {
    // This uses the data store read in the constructor, or the fallback store. The component's
    // listenerNames property must exist.
    DataStoreConfig config = this.dataStore.getConfig(componentName);
    String currentProperties = config.getProperty("listenerNames");
    
    if ( !enable ) {
      // remove console listener if it's in the property
      StringTokenizer tokenizer = new StringTokenizer(currentProperties, " ", false);
      StringBuffer newProperties = new StringBuffer();
      while ( tokenizer.hasMoreTokens() ) {
        String token = tokenizer.nextToken();
        if ( !CYNJlogManager.CONSOLE.equals(token)) {
          newProperties.append(token);
          newProperties.append(" ");
        }
      }
      config.setProperty("listenerNames", newProperties.toString());
      
    } else {
      //add console listener
      if ( currentProperties.indexOf(CYNJlogManager.CONSOLE) < 0 ) {
        config.setProperty("listenerNames", currentProperties+" "+CYNJlogManager.CONSOLE);
      }
    }
    
    //update dataStore
    this.dataStore.updateConfig(config);
    
    
    
  }

  /**
   * This may be the manager built on the fallback data store.
   */
  public Object getLogManagerImpl() {
    return logMgr;
  }

}
