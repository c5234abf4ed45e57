/*
 * Declares a single remote call that updates the IP library and answers with a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 类RemoteIpLibraryService的实现描述：更新Ip库
 */
public interface RemoteIpLibraryService {

    public DubboResult<Boolean> update();

}
