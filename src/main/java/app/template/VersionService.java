package app.template;

import io.reactivex.rxjava3.core.Observable;

import remote.RemoteCall;

import rules.VersionInfo;

/**
 * 远程接口
 */
public interface VersionService {

    /**
     * 获取版本信息
     */
    @RemoteCall.MethodKey("_version.n")
    Observable<VersionInfo> fetchVersion();

}
