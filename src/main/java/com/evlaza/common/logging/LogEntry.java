package com.evlaza.common.logging;

/**
 * One Timber log call, queued by {@link FileLogTree} for the log file.
 */
final class LogEntry {
  private final int priority;
  private final String tag;
  private final String message;

  LogEntry(int priority, String tag, String message) {
    this.priority = priority;
    this.tag = tag;
    this.message = message;
  }

  int getPriority() {
    return priority;
  }

  String getTag() {
    return tag;
  }

  String getMessage() {
    return message;
  }
}
