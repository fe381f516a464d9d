package app.common;

import android.os.Bundle;

import app.referrer.task.InstallReferrerRecord;

import io.reactivex.rxjava3.functions.Function;

/**
 * kind selects the mapping. Kind 4 turns the install referrer service's answer into the record the
 * request interceptor adds.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4: {
                Bundle bundle = (Bundle) obj;
                InstallReferrerRecord record = new InstallReferrerRecord();
                record.referrer = bundle.getString("install_referrer");
                record.installVersion = bundle.getString("install_version");
                record.referrerClickTime = bundle.getLong("referrer_click_timestamp_seconds");
                record.installBeginTime = bundle.getLong("install_begin_timestamp_seconds");
                return record;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
