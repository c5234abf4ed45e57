/*
 * Remote contract for shield strategies: read by id, insert, two separate update paths, delete,
 * and lookups by media id, by page, by name or for all ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqStrategyPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.ShieldStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteStrategyService {
    DubboResult<ShieldStrategyDto> selectShieldStrategyById(Long id);

    DubboResult<ShieldStrategyDto> insert(ShieldStrategyDto shieldStrategyDto);

    DubboResult<Integer> update(ShieldStrategyDto shieldStrategyDto);

    DubboResult<Integer> updateByManager(ShieldStrategyDto shieldStrategyDto);

    DubboResult<Integer> deleteInBiz(Long strId);

    DubboResult<List<ShieldStrategyDto>> selectListByMediaId(Long mediaId);

    /**
     * selectListByPage takes a request object, while its count partner selectAmountByPage takes
     * mediaId and name directly, so callers must pass matching values to both to keep the page and
     * the total consistent.
     */
    DubboResult<List<ShieldStrategyDto>> selectListByPage(ReqStrategyPageQuery reqPage);

    DubboResult<Integer> selectAmountByPage(Long mediaId, String name);

    DubboResult<List<Long>> selectIdByName(Long mediaId, String name);

    DubboResult<List<Long>> selectAllIds();
}
