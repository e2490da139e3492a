/*
 * Immutable record of a unit of work: its source, enabled flag, label, timing values, counters,
 * optional latencies and a new empty history list. The mask constructor replaces selected
 * arguments with defaults and calls the full constructor. The full constructor requires a non-null
 * source and label.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkRecord {
   public final FilePath source;
   public final boolean isEnabled;
   public final String label;
   public final long startTime;
   public final long endTime;
   public final long deadline;
   public final int retryCount;
   public final long delay;
   public final int priority;
   public final int runAttempts;
   public final Long minLatency;
   public final Long maxLatency;
   public final Long flexInterval;
   public final ArrayList history;

   /**
    * Bit 4 sets label to "". Bits 8 through 512 set the matching number to -1, and bits 1024
    * through 4096 set the matching Long to null; source and isEnabled have no default. For
    * example, defaultsMask = 12 gives label "" and startTime -1, with everything else as passed.
    */
   public WorkRecord(
      FilePath source,
      boolean isEnabled,
      String label,
      long startTime,
      long endTime,
      long deadline,
      int retryCount,
      long delay,
      int priority,
      int runAttempts,
      Long minLatency,
      Long maxLatency,
      Long flexInterval,
      int defaultsMask
   ) {
      // Bits in defaultsMask select the default value for the matching argument
      this(
         source,
         isEnabled,
         (defaultsMask & 4) != 0 ? "" : label,
         (defaultsMask & 8) != 0 ? -1L : startTime,
         (defaultsMask & 16) != 0 ? -1L : endTime,
         (defaultsMask & 32) != 0 ? -1L : deadline,
         (defaultsMask & 64) != 0 ? -1 : retryCount,
         (defaultsMask & 128) != 0 ? -1L : delay,
         (defaultsMask & 256) != 0 ? -1 : priority,
         (defaultsMask & 512) != 0 ? -1 : runAttempts,
         (defaultsMask & 1024) != 0 ? null : minLatency,
         (defaultsMask & 2048) != 0 ? null : maxLatency,
         (defaultsMask & 4096) != 0 ? null : flexInterval,
         null,
         null,
         null
      );
   }

   /**
    * extra1, extra2 and extra3 are accepted but not stored.
    */
   public WorkRecord(
      FilePath source,
      boolean isEnabled,
      String label,
      long startTime,
      long endTime,
      long deadline,
      int retryCount,
      long delay,
      int priority,
      int runAttempts,
      Long minLatency,
      Long maxLatency,
      Long flexInterval,
      Integer extra1,
      Integer extra2,
      Integer extra3
   ) {
      // A null source or label throws NullPointerException here, before any field is assigned.
      source.getClass();
      label.getClass();
      this.source = source;
      this.isEnabled = isEnabled;
      this.label = label;
      this.startTime = startTime;
      this.endTime = endTime;
      this.deadline = deadline;
      this.retryCount = retryCount;
      this.delay = delay;
      this.priority = priority;
      this.runAttempts = runAttempts;
      this.minLatency = minLatency;
      this.maxLatency = maxLatency;
      this.flexInterval = flexInterval;
      // Each record creates its own list, so history is never shared between instances.
      this.history = new ArrayList();
   }
}
