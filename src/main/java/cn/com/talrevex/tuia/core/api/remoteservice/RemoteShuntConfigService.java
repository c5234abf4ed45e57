/*
 * Declares the remote contract for shunt configurations: counting them, listing them through a
 * BaseQueryReq, and updating or inserting one ShuntConfigDto. Each call answers inside
 * DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ShuntConfigDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Carries the AdvancedFeignClient annotation from the netflix feign package, which no other remote
 * interface here has.
 */
@AdvancedFeignClient
public interface RemoteShuntConfigService {

    /**
     * 统计分流配置数量
     * @return
     */
    public DubboResult<Integer> selectShuntConfigCount();

    /**
     * 查询分流配置列表
     * @param req
     * @return
     */
    public DubboResult<List<ShuntConfigDto>> selectShuntConfigList(BaseQueryReq req);

    /**
     * 更新分流配置
     * @param shuntConfigDto
     * @return
     */
    public DubboResult<Integer> updateShuntConfig(ShuntConfigDto shuntConfigDto);

    /**
     * 插入分流配置
     * @param shuntConfigDto
     * @return
     */
    public DubboResult<Integer> insertShuntConfig(ShuntConfigDto shuntConfigDto);
}
