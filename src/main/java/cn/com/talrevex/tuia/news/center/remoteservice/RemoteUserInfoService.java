/*
 * Declares, through @AdvancedFeignClient, the remote calls to read a user's persona data and to
 * update user info.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.PersonaDto;
import cn.com.talrevex.tuia.news.center.dto.UserInfoUpdateDto;

@AdvancedFeignClient
public interface RemoteUserInfoService {
    //获取用户心愿
    PersonaDto queryInfo(Long userId);

    //更新用户心愿
    void update(UserInfoUpdateDto userInfoUpdateDto, int type);
}
