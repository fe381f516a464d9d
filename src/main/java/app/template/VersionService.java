package app.template;

import reactive.ItemPublisher;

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
    ItemPublisher<VersionInfo> fetchVersion();

}
