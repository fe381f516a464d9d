/*
 * Abstract value type pairing a clock with per-priority backend settings (base delay, maximum
 * delay and flags), from which computeNextDelay derives retry delays.
 */
package app.scheduling;

import com.google.auto.value.AutoValue;

import ib.a_2;

import wa.d_2;

import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class SchedulerConfig {

   // Exponential backoff, never earlier than the requested time and never past the configured maximum.
   public final long computeNextDelay(d_2 priority, long targetTime, int attempt) {
      // minDelay is targetTime minus the clock's a(). The priority must have an entry in values.
      long minDelay = targetTime - this.clock().a();
      SchedulerConfig.BackendConfig config = (SchedulerConfig.BackendConfig)this.values().get(priority);
      long baseDelay = config.baseDelay();
      long logBase = baseDelay;
      if(baseDelay <= 1L) {
         logBase = 2L;
      }

      double exponent = (double)(attempt - 1);
      // On attempt 1 the logarithm's argument is 0, the ratio is -0.0 and the factor is 1, so the
      // delay is baseDelay. With baseDelay 1 the log base becomes 2, and attempt 2 gives a factor
      // of about 13.3 and a delay of 39.
      double factor = Math.max(1.0D, Math.log(1.0E4D) / Math.log((double)(logBase * (attempt - 1))));
      double growth = Math.pow(3.0D, exponent);
      long delay = (long)((double)baseDelay * growth * factor);
      return Math.min(Math.max(delay, minDelay), config.maxDelay());
   }

   public abstract a_2 clock();

   public abstract Map<d_2, SchedulerConfig.BackendConfig> values();

   @AutoValue
   public abstract static class BackendConfig {

      public abstract long baseDelay();

      public abstract Set<SchedulerConfig.Flag> flags();

      public abstract long maxDelay();

      @AutoValue.Builder
      public abstract static class BackendConfigBuilder {
      }
   }

   public static enum Flag {
      NETWORK_UNMETERED,
      DEVICE_IDLE,
      DEVICE_CHARGING;

      private Flag() {
      }
   }
}
