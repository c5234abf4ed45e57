package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.BlacklistDto;
import cn.com.talrevex.tuia.risk.center.api.dto.IdStatTimeMender;
import cn.com.talrevex.tuia.risk.center.api.dto.req.BlacklistSearchParam;

import java.util.List;

/**
 * Remote client for the advertiser blacklist. updateStat shares IdStatTimeMender with
 * RemoteWhitelistService. Pair count with queryPage to get totals, using the same criteria. The
 * int results are plain values, never null.
 */
@AdvancedFeignClient
public interface RemoteBlacklistService {

    /**
     * Description: 分页查询广告主黑名单
     * @param param
     * @return
     */
    PageResultDto<BlacklistDto> queryPage(BlacklistSearchParam param);

    /**
     * Description: 保存
     * @param blacklist
     * @return
     */
    int save(BlacklistDto blacklist);

    /**
     * Description: 更新
     * @param blacklist
     * @return
     */
    int update(BlacklistDto blacklist);

    /**
     * Description: 批量查询广告
     * @param ids
     * @return
     */
    List<BlacklistDto> listByIds(List<Long> ids);

    /**
     * Description: 更新状态、抽检时间相关
     * @param param
     * @return
     */
    int updateStat(IdStatTimeMender param);

    /**
     * Description: 查询总数
     * @param blacklistDto
     * @return
     */
    int count(BlacklistDto blacklistDto);
}
