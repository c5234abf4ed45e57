/*
 * Declares the blacklist calls reached through an @AdvancedFeignClient interface. They cover
 * filtered paged search, single and bulk inserts, updates, lookups by id, counts, a maximum-id
 * query and page walks.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.BlacklistDto;
import cn.com.talrevex.tuia.risk.center.api.dto.IdStatTimeMender;
import cn.com.talrevex.tuia.risk.center.api.dto.req.BlacklistSearchParam;

import java.util.Collection;
import java.util.List;

@AdvancedFeignClient
public interface RemoteBlacklistService {

    /**
     * 查询
     * @param reqBlackListQuery
     * @return
     */
    PageResultDto<BlacklistDto> queryPage(BlacklistSearchParam reqBlackListQuery);

    /**
     * save returns a long, while update, updateStat, count and bulkInsert return an int.
     */
    long save(BlacklistDto blacklistDto);

    int update(BlacklistDto blacklistDto);

    List<BlacklistDto> listByIds(List<Long> ids);

    int updateStat(IdStatTimeMender idStatTimeMender);

    int count(BlacklistDto blacklist);

    BlacklistDto getById(Long id);

    /**
     * Unlike queryPage, this takes page number and size as plain ints and returns a bare list
     * rather than a PageResultDto.
     */
    List<BlacklistDto> query4Page(int pageNo, int pageSize);

    int bulkInsert(Collection<BlacklistDto> blacklists);

    Integer getMaxId();

    /**
     * It has the same signature as query4Page, so only the method name selects which one the
     * caller gets.
     */
    List<BlacklistDto> query4PageById(int pageNo, int pageSize);

    Boolean updateUniqueCheck(BlacklistDto unique);
}
