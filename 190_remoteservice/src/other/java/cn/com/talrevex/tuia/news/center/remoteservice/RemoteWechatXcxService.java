/*
 * Declares two remote boolean checks, each taking a WechatXcxUserDto, as a client interface marked
 * by the Feign annotation.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.xcx.WechatXcxUserDto;

@AdvancedFeignClient
public interface RemoteWechatXcxService {

    public boolean isNewUser(WechatXcxUserDto dto);

    public boolean isNewUserNotCreate(WechatXcxUserDto dto);

}
