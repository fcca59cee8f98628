/*
 * JUnit 3 tests for the tweet database connector's single instance and event reads, and for the
 * logger wrapper's naming; each test first runs a tweet loader.
 */
package com.dortafen.junit;

import com.dortafen.tweet.TweetLoaderThread;
import com.dortafen.tweet.jdbc.TweetDatabaseConnector;
import com.dortafen.tweet.trace.TraceHandler;

import junit.framework.TestCase;

public class JUnitTweetDbTest extends TestCase {
	
	protected void setUp(){
		
		// Calling run() directly executes the loader on the test thread, so it completes before
		// each test body starts.
		new TweetLoaderThread(1, "#java", 5).run();
	}
	
	
	public void test_01_checkDatabaseConnection(){
		
		TweetDatabaseConnector dbObject =	TweetDatabaseConnector.getOnlyInstance();
		assertNotNull(dbObject);
		
	}

	public void test_02_readEventObjectsOnlyOnce(){
		
		TweetDatabaseConnector dbObject =	TweetDatabaseConnector.getOnlyInstance();
		assertNotNull(dbObject);
		
		assertNotNull(dbObject.readEventObjects(1));
		
		// A second read of the same events is expected to return nothing
		assertNull(dbObject.readEventObjects(1));
		
	}

	public void test_03_loggerOfEachClass(){
		
		// The wrapper must return a logger named exactly as requested.
		assertEquals("x", TraceHandler.getOnlyInstance("x").getLogger().getName());
	}
}
