package cn.com.talrevex.tuia.adx.center.api.remoteservice.crowd;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.enums.CrowdBindTypeEnum;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdBindDTO;

/**
 * <p>
 * description人群和业务活动绑定关系表服务
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteCrowdBindService {


    /**
     * 功能描述:添加人群和活动关联关系
     * @param crowdBindDTO
     * @return java.lang.Boolean
     */
    Boolean addCrowdBind(CrowdBindDTO crowdBindDTO);

    /**
     * 功能描述:修改人群和绑定关系
     * @param crowdBindDTO
     * @return java.lang.Boolean
     */
    Boolean updateCrowdBind(CrowdBindDTO crowdBindDTO);

    /**
     * 查询绑定的人群
     * @param index
     * @param bindId
     * @param crowdBindTypeEnum
     * @return
     */
    CrowdBindDTO findCrowdBind(Integer index, Long bindId, CrowdBindTypeEnum crowdBindTypeEnum);
}
