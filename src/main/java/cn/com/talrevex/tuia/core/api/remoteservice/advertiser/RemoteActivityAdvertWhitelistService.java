/*
 * Feign-marked remote contract for an activity's advert whitelist: add an entry with operator and
 * remark, look it up by id or by activity, advert and advertiser, page through entries, and delete
 * by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.ActivityAdvertWhitelistDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqActivityConnAdvertDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityAdvertWhitelistService {
    DubboResult<Integer> insert(Integer activityId, Long advertId, Long advertiserId, Long operatorId, String remark);

    DubboResult<ActivityAdvertWhitelistDto> selectById(Long id);

    DubboResult<ActivityAdvertWhitelistDto> selectByActivityIdAndAdvertId(Integer activityId, Long advertId, Long advertiserId);

    DubboResult<List<ActivityAdvertWhitelistDto>> selectPageQuery(ReqActivityConnAdvertDto searchDto);

    DubboResult<Integer> selectPageQueryAmount(ReqActivityConnAdvertDto searchDt);

    DubboResult<Integer> delete(Long id);

    /**
     * Returns ids for an activity and advert pair; the next method does the same for an activity
     * and advertiser.
     */
    DubboResult<List<Long>> selectActivityConnAdvertIds(Integer activityId, Long advertId);

    DubboResult<List<Long>> selectActivityConnAdverisertIds(Integer activityId, Long advertiserId);
}
