/*
 * Declares a Feign remote client that saves a phone-number record and looks one up by its
 * phone-number string; the save returns a Boolean result.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.unciom;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.unicom.UnicomTelphoneDto;

@AdvancedFeignClient
public interface RemoteUnicomTelService {

    /**
     * 保存用户电话号码
     *
     * @param unicomTelphoneDto
     * @return
     */
    Boolean saveUnicomTel(UnicomTelphoneDto unicomTelphoneDto);

    /**
     * 查询用户电话号码
     *
     * @param telphone
     * @return
     */
    UnicomTelphoneDto selectUnicomTelphone(String telphone);

}
