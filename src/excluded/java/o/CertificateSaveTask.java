/*
 * Runnable that saves a CertificateInfo with a new CertificateStore when it runs. A null info is
 * skipped, and any exception is caught and ignored, so the task ends without reporting failure.
 */
package o;

public class CertificateSaveTask implements Runnable {
    private final CertificateInfo certificateInfo;

    public CertificateSaveTask(CertificateInfo certificateInfo2) {
        this.certificateInfo = certificateInfo2;
    }

    public void run() {
        try {
            if (this.certificateInfo != null) {
                new CertificateStore().save(this.certificateInfo);
            }
        } catch (Exception unused) {
        }
    }
}
