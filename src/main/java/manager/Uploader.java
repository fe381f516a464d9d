package manager;

/**
 * Upload jobs: a job runs its upload once when started.
 */
public final class Uploader {

    private Uploader() {
    }

    public static final class Job {
        public final Runnable upload;
        public boolean started;

        public Job(Runnable upload) {
            this.upload = upload;
        }

        /** Runs the job's upload; a job already started is not run again. */
        public static void start(Job job) {
            if (job.started) {
                return;
            }
            job.started = true;
            job.upload.run();
        }
    }
}
