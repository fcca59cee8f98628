/*
 * Hands out one shared wrapper around a log4j logger, reconfiguring log4j from the properties file
 * on every request.
 */
package com.dortafen.tweet.trace;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class TraceHandler {
	
	private static TraceHandler traceHandler = null;
	private Logger log = null;
	
	private TraceHandler(String className){
		
		log = Logger.getLogger(className);
	}
	
	public static TraceHandler getOnlyInstance(String className){
		
		PropertyConfigurator.configure("configProperties/log4j.properties");
		// Only one name is held at a time, so a request for a different name replaces the shared
		// wrapper.
		if (traceHandler == null || !traceHandler.log.getName().equals(className)) {
			traceHandler = new TraceHandler(className);
		}

		return traceHandler;
	}
	
	public Logger getLogger(){
		
		return log;
	}
}
