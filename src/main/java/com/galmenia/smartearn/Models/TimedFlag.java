/*
 * Pairs a public completed flag with a public long lastUpdated; the two start at false and 0.
 */
package com.galmenia.smartearn.Models;

public class TimedFlag {

  public long lastUpdated;

  public boolean completed;
}
