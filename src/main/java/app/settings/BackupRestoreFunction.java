/*
 * Performs the work step of a backup or restore, chosen by mode, and returns Boolean.TRUE when it
 * completes. Mode 0 takes a Uri, serialises the current rules together with the app signature
 * through ComponentFinder.encode, and writes that text to the Uri. Any other mode takes an already
 * parsed RuleConfig and hands it to the owner's setBackupModel. Failures, including IOException,
 * propagate to the caller.
 */
package app.settings;

import android.net.Uri;

import app.lifecycle.ManagedComponent;
import app.notice.AppSignature;
import app.notification.RuleManager;
import app.rule2.RuleConfig;
import io.reactivex.rxjava3.functions.Function;

import com.mirotra.base.util.ComponentFinder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public final class BackupRestoreFunction implements Function {
    public final int mode;
    public final BackupDialogPage owner;

    public BackupRestoreFunction(BackupDialogPage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object bakUri) throws IOException {
        switch (this.mode) {
            case 0: {
                ManagedComponent owner = this.owner;
                Uri uri = (Uri) bakUri;
                // The resolver can return null; the PrintStream constructor then throws
                // NullPointerException, which the catch below rethrows.
                OutputStream openOutputStream = owner.host.getContentResolver().openOutputStream(uri);
                try {
                    try (PrintStream printStream = new PrintStream(openOutputStream)) {
                        RuleConfig configFile = new RuleConfig();
                        configFile.uid = AppSignature.signature;
                        configFile.rules = RuleManager.INSTANCE.getRules();
                        printStream.print(ComponentFinder.encode(configFile));
                        openOutputStream.flush();
                    }
                } catch (Throwable error) {
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                openOutputStream.close();
                return Boolean.TRUE;
            }
            default:
                RuleConfig ruleFile = (RuleConfig) bakUri;
                this.owner.setBackupModel(ruleFile);
                return Boolean.TRUE;
        }
    }
}
