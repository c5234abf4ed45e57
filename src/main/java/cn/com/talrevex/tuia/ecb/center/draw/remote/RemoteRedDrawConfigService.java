package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawActivityConfigDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawPrizeConfigDTO;

import java.util.List;

/**
 * Calls go over the network, so the server works on copies. Later changes to the passed DTOs are
 * not seen remotely. Unboxing a null Boolean result throws.
 */
@AdvancedFeignClient
public interface RemoteRedDrawConfigService {


    /**
     * 修改基础配置
     *
     * @param activityId              活动id
     * @param redDrawActivityConfigDTO 基础配置参数
     * @return 是否修改成功
     * @throws BizException 可能存在的业务类型的异常，例如，更新的活动不存在
     */
    Boolean saveOrUpdateBaseConfig(Long activityId, RedDrawActivityConfigDTO redDrawActivityConfigDTO) throws BizException;




    /**
     * 修改具体的奖品内容
     *
     * @param activityId             活动id
     * @param redDrawPrizeConfigDTOS 具体的奖品内容
     * @return 是否修改成功
     * @throws BizException 可能存在的业务类型的异常，例如，更新的活动不存在
     */
    Boolean saveOrUpdatePrizeConfig(Long activityId, List<RedDrawPrizeConfigDTO> redDrawPrizeConfigDTOS) throws BizException;

}
