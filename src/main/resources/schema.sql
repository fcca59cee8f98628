CREATE DATABASE IF NOT EXISTS tweetdb;
CREATE TABLE IF NOT EXISTS tweetdb.tweet (event_id INT, tweet_id BIGINT, text TEXT, PRIMARY KEY (event_id, tweet_id));
CREATE USER IF NOT EXISTS tweet@localhost IDENTIFIED BY 'tweet';
GRANT ALL ON tweetdb.* TO tweet@localhost;
