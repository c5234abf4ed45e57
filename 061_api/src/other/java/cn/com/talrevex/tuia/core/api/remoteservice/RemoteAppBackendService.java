/*
 * Remote contract to insert or update a media app, each returning a wrapped Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteAppBackendService {
	DubboResult<Boolean> insertMediaApp(AppDto app);
	DubboResult<Boolean> updateMediaApp(AppDto app);
}
