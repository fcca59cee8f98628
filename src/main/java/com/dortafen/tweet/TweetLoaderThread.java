/*
 * Runs a single search on its own thread with the given query string and stores each returned
 * tweet under the event id through the shared database connector; any exception is logged at error
 * level and ends the run.
 */
package com.dortafen.tweet;

import com.dortafen.tweet.jdbc.TweetDatabaseConnector;
import com.dortafen.tweet.trace.TraceHandler;

import org.apache.log4j.Level;

import twitter4j.Query;
import twitter4j.Status;
import twitter4j.TwitterFactory;

public class TweetLoaderThread extends Thread {

	private static final TraceHandler traceHandler = TraceHandler.getOnlyInstance(TweetLoaderThread.class.getName());
	private Integer eventId;
	private String hashTags;
	private Integer tweetCount;

	public TweetLoaderThread(Integer eventId, String hashTags, Integer tweetCount) {
		this.eventId = eventId;
		this.hashTags = hashTags;
		this.tweetCount = tweetCount;
	}

	@Override
	public void run() {
		try {
			Query query = new Query(hashTags);
			// Caps how many results the search returns; tweetCount is unboxed here, so a null
			// count throws and is logged by the catch below.
			query.setCount(tweetCount);
			for (Status status : TwitterFactory.getSingleton().search(query).getTweets()) {
				TweetDatabaseConnector.getOnlyInstance().storeTweet(eventId, status);
			}
		} catch (Exception e) {
			traceHandler.getLogger().log(Level.ERROR, "Collecting tweets of event " + eventId + " failed", e);
		}
	}
}
