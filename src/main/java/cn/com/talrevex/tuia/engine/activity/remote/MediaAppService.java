/*
 * Fetches a media app by its app key from a remote service and returns the app data, raising an
 * exception instead of returning when the call gives no result or an unsuccessful one.
 */
package cn.com.talrevex.tuia.engine.activity.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaAppService;
import cn.com.talrevex.tuia.ssp.center.api.tool.RemoteExcuteTemplateHandle;
import cn.com.talrevex.tuia.utils.JsonUtils;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MediaAppService {
    private Logger log = LoggerFactory.getLogger(this.getClass());

    @Resource
    private RemoteMediaAppService remoteMediaAppService;

    public MediaAppDto queryMediaAppByAppKey(String appKey){
        // The remote call is passed as a lambda to the template, together with this class's logger
        // and the JSON form of the app key.
        Result<MediaAppDto> result =  RemoteExcuteTemplateHandle.execute(()->{
            return remoteMediaAppService.getMediaAppByAppKey(appKey);
        },log,JsonUtils.objectToString(appKey));
        // The null check comes first so isSuccess is never called on null. A failed check throws
        // IllegalArgumentException with the app key in its message.
        Assert.isTrue(result !=null && result.isSuccess(),"获取媒体信息，请求失败，appKey:"+appKey);
        return result.getData();
    }
}
