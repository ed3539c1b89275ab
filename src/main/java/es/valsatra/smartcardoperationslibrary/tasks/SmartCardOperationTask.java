/*
 * Runs a card operation as a coroutine. start reads the global configuration, builds fresh
 * repositories from its host name, port and environment, then asks the subclass for a Deferred and
 * starts it. Each task holds one routine at a time: starting again cancels a routine that is still
 * active, and cancel stops it. Both repository fields are set before getRoutineAsync is called, so
 * the subclass can use them while building the routine.
 */
package es.valsatra.smartcardoperationslibrary.tasks;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import es.valsatra.smartcardoperationslibrary.SmartCardOperations;
import es.valsatra.smartcardoperationslibrary.SmartCardRepository;
import es.valsatra.smartcardoperationslibrary.data.models.exceptions.TaskException;
import es.valsatra.smartcardoperationslibrary.DeviceInfoRepository;
import es.valsatra.smartcardoperationslibrary.SmartCardOperationsConfig;
import es.valsatra.smartcardreader.smartnfc.SmartTag;

public abstract class SmartCardOperationTask<I, O> {
        public DeviceInfoRepository deviceInfoRepo;
        private Deferred routine;
        public SmartCardRepository smartCardRepo;

        /**
         * Throws TaskException when configure has not been called; any other throwable, checked or
         * not, reaches the caller as it is through sneakyThrow.
         */
        public final void start(SmartTag smartTag, I input) {
            try {
               SmartCardOperationsConfig config = SmartCardOperations.INSTANCE.getConfig$smartcardoperationslibrary_release();
               if (config == null) {
                  throw new TaskException("Cannot start new task. SmartCardOperations is not configured. Call SmartCardOperations.configure first.");
               } else {
                  if (this.routine != null && this.routine.isActive()) {
                     this.cancel();
                  }

                  // New repositories are made on every start, so a changed configuration applies
                  // to the next run.
                  this.setSmartCardRepo$smartcardoperationslibrary_release(new SmartCardRepository(config.getSmartCardApiHostName(), config.getSmartCardApiPort(), config.getEnvironment()));
                  this.setDeviceInfoRepo$smartcardoperationslibrary_release(new DeviceInfoRepository(config.getSmartCardApiHostName(), config.getSmartCardApiPort(), config.getEnvironment()));
                  this.routine = this.getRoutineAsync(smartTag, config, input);

                  // start() launches the routine if the subclass created it lazily; on one already
                  // running it has no effect.
                  this.routine.start();
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         /**
          * Subclasses build the coroutine for one run from the tag, the config and the input; it
          * is called only after both repositories are set.
          */
         public abstract Deferred getRoutineAsync(SmartTag smartTag, SmartCardOperationsConfig config, I input);

         public final void cancel() {
            if (this.routine != null && this.routine.isActive()) {
               // Cancels with no cause; a routine that is finished or not active is left alone.
               this.routine.cancel((java.util.concurrent.CancellationException) null);
            }

         }

         public final SmartCardRepository getSmartCardRepo$smartcardoperationslibrary_release() {
            return this.smartCardRepo;
         }

         public final void setSmartCardRepo$smartcardoperationslibrary_release(SmartCardRepository smartCardRepo) {
            this.smartCardRepo = smartCardRepo;
         }

         public final DeviceInfoRepository getDeviceInfoRepo$smartcardoperationslibrary_release() {
            return this.deviceInfoRepo;
         }

         public final void setDeviceInfoRepo$smartcardoperationslibrary_release(DeviceInfoRepository deviceInfoRepo) {
            this.deviceInfoRepo = deviceInfoRepo;
         }

         // Rethrows any throwable without having to declare it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
}
