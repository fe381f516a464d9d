package app.template;

import io.reactivex.rxjava3.core.Observable;

import app.proxy.ProxyCache;

import rules.VersionInfo;

/**
 * 远程接口
 */
public interface VersionService {

    /**
     * 获取版本信息
     */
    @ProxyCache.MethodKey("_version.n")
    Observable<VersionInfo> fetchVersion();

}
