/*
 * Keeps one lazily opened JDBC connection behind a static accessor and uses it to write tweets and
 * read them back per event. storeTweet relies on INSERT IGNORE, so a row that clashes with a
 * unique key is skipped instead of failing. readEventObjects returns only tweets whose id is above
 * the last id it returned for that event, remembered in an in-memory map.
 */
package com.dortafen.tweet.jdbc;

import java.sql.*;
import java.util.*;

import twitter4j.Status;

public class TweetDatabaseConnector {
	
	private static TweetDatabaseConnector tweetDatabaseConnector = null;
	private Connection connection;
	private Map<Integer, Long> lastReadTweetIds = new HashMap<>();
	
	private TweetDatabaseConnector() throws SQLException {
		
		connection = DriverManager.getConnection("jdbc:mariadb://localhost/tweetdb", "tweet", "tweet");
	}
	
	public static TweetDatabaseConnector getOnlyInstance(){
		
		// A failed connect is rethrown as IllegalStateException and leaves the field null, so the
		// next call tries again.
		if (tweetDatabaseConnector == null) {
			try {
				tweetDatabaseConnector = new TweetDatabaseConnector();
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
		return tweetDatabaseConnector;
	}
	
	public void storeTweet(Integer eventId, Status status) throws SQLException {
		
		try (PreparedStatement statement = connection.prepareStatement("INSERT IGNORE INTO tweet (event_id, tweet_id, text) VALUES (?, ?, ?)")) {
			statement.setInt(1, eventId);
			statement.setLong(2, status.getId());
			statement.setString(3, status.getText());
			statement.executeUpdate();
		}
	}
	
	public List<String> readEventObjects(Integer eventId){
		
		List<String> texts = new ArrayList<>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT tweet_id, text FROM tweet WHERE event_id = ? AND tweet_id > ? ORDER BY tweet_id")) {
			statement.setInt(1, eventId);
			// An event never read before starts at 0, so its first read returns every stored
			// tweet.
			statement.setLong(2, lastReadTweetIds.getOrDefault(eventId, 0L));
			ResultSet resultSet = statement.executeQuery();
			while (resultSet.next()) {
				lastReadTweetIds.put(eventId, resultSet.getLong(1));
				texts.add(resultSet.getString(2));
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		// Returns null, not an empty list, when there are no new tweets.
		return texts.isEmpty() ? null : texts;
	}
}
