/*
 * Immutable value implementation of SchedulerConfig holding a clock and a per-priority map of
 * backend configs. The constructor throws NullPointerException for a null in either argument, and
 * equals, hashCode and toString depend only on those two fields.
 */
package app.scheduling;

import ib.a_2;

import wa.d_2;

import java.util.Map;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
   public final a_2 clock;
   public final Map<d_2, SchedulerConfig.BackendConfig> values;

   public AutoValue_SchedulerConfig(a_2 clock, Map<d_2, SchedulerConfig.BackendConfig> values) {
      if(clock == null) {
         throw new NullPointerException("Null clock");
      } else {
         this.clock = clock;
         if(values == null) {
            throw new NullPointerException("Null values");
         } else {
            this.values = values;
         }
      }
   }

   @Override
   public final a_2 clock() {
      return this.clock;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(other == this) {
         return true;
      } else {
         if(other instanceof SchedulerConfig) {
            SchedulerConfig config = (SchedulerConfig)other;
            // Comparison uses the SchedulerConfig accessors, so any implementation with an equal
            // clock and equal values counts as equal.
            if(!this.clock.equals(config.clock()) || !this.values.equals(config.values())) {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Multiplication binds tighter than XOR, so this is ((clock hash ^ 1000003) * 1000003) ^
      // values hash, wrapping on int overflow.
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public final String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }

   @Override
   public final Map<d_2, SchedulerConfig.BackendConfig> values() {
      return this.values;
   }
}
