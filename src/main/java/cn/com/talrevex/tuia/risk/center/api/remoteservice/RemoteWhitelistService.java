package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.IdStatTimeMender;
import cn.com.talrevex.tuia.risk.center.api.dto.WhitelistDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.WhitelistSearchParam;

import java.util.List;

/**
 * Remote client for the whitelist. Its updateStat also sets a blacklist id field and shares
 * IdStatTimeMender with RemoteBlacklistService. Use count with queryPage, with matching criteria.
 */
@AdvancedFeignClient
public interface RemoteWhitelistService {

    /**
     * Description: 分页查询白名单
     * @param param
     * @return
     */
    PageResultDto<WhitelistDto> queryPage(WhitelistSearchParam param);

    /**
     * Description:保存
     * @param whitelist
     * @return
     */
    int save(WhitelistDto whitelist);


    /**
     * Description: 修改
     * @param whitelist
     * @return
     */
    int update(WhitelistDto whitelist);


    /**
     * Description: 批量查询
     * @param ids
     * @return
     */
    List<WhitelistDto> listByIds(List<Long> ids);


    /**
     * Description: 更新状态，抽检时间，黑名单id字段
     * @param param
     * @return
     */
    int updateStat(IdStatTimeMender param);


    /**
     * Description: 条件查询，查询总数
     * @param whitelistDto
     * @return
     */
    int count(WhitelistDto whitelistDto);
}
