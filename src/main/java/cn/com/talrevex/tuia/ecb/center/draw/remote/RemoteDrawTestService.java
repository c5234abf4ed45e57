/*
 * Remote client that stores a DrawUserDTO and reads one back.
 */
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawUserDTO;

@AdvancedFeignClient
public interface RemoteDrawTestService {

    /**
     * Returns a Boolean wrapper rather than boolean and, unlike the other remote interfaces here,
     * declares no BizException.
     */
    Boolean setDrawUserDTO(DrawUserDTO drawUserDTO);

    /**
     * 查询draw的配置信息
     *
     * @param outerOrderNo
     * @param appId
     * @param time
     * @return
     */
    DrawUserDTO queryDrawUserDTO(String outerOrderNo, Long appId, Long time);
}
