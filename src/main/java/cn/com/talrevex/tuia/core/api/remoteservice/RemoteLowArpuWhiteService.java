package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.LowArpuWhiteDto;

import java.util.List;

/**
 * Only addWhite declares BizException. deleteWhite takes just the accountId, with no type as
 * addWhite and queryWhiteList use.
 */
@AdvancedFeignClient
public interface RemoteLowArpuWhiteService {


    /**
     * 查询白名单列表
     *
     * @param type
     * @return
     */
    List<LowArpuWhiteDto> queryWhiteList(Integer type);

    /**
     * 增加白名单
     * @param accountId 广告主id
     * @param type 白名单类型
     * @return
     */
    Boolean addWhite(Long accountId,Integer type) throws BizException;

    /**
     * 删除白名单
     * @param accountId 广告主id
     * @return
     */
    Boolean deleteWhite(Long accountId);

}
