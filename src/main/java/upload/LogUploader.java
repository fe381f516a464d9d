package upload;

/**
 * Sends the report logs.LogArchiver builds from a finished log file. LogArchiver keeps the file
 * when the upload fails.
 */
public interface LogUploader {
    /** Sends the report; true when it was delivered. */
    boolean upload(String report);
}
