package com.example;

/**
 * Plain public field with no accessors; its field name is its JSON key.
 */
public class Config {
  public int banDurationSeconds = 86400; // Default ban duration is 1 day (86400 seconds).
}
