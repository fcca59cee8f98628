/*
 * Launches tweet collection from a command-line call: checks for two or three arguments, reads an
 * event id, a hash tag value and an optional tweet count defaulting to 100, then starts a loader
 * thread and returns without waiting for it.
 */
package com.dortafen.tweet;

import com.dortafen.tweet.trace.TraceHandler;

import java.util.Arrays;

import org.apache.log4j.Level;

/**
 * Entrypoint to achieve a call from PHP to the Tweet-Processing-Application/Java
 */
public class TweetPhpEntryPoint {

    private static final TraceHandler traceHandler = TraceHandler.getOnlyInstance(TweetPhpEntryPoint.class.getName());

    public static void main(String args[]) {
        // Only 2 or 3 arguments pass; anything else ends the call before any parsing.
        if (args == null || !(args.length > 1 && args.length <= 3)) {
            traceHandler.getLogger().log(Level.ERROR, "Php/Java entrypoint is called with wrong amount of parameters [eventId / hashTag-Value]");
            System.out.println("Error -> wrong amount of parameter assigned");
            if(args != null) System.out.println(Arrays.toString(args));
            return;
        }
        // A non-numeric id or count throws NumberFormatException here or below, so no thread
        // starts.
        Integer eventId = Integer.valueOf(args[0]);
        String hashTags = args[1];
        Integer tweetCount = 100;
        // the tweet count argument is optional
        if(args.length > 2 && args[2] != null) tweetCount = Integer.valueOf(args[2]);
        System.out.println("TweetCount: " + tweetCount);
        new TweetLoaderThread(eventId, hashTags, tweetCount).start();
        System.out.println("Collecting started");
    }
}
