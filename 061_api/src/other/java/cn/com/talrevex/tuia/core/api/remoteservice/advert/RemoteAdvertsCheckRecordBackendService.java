/*
 * Remote contract for advert review records: one call writes a record, one lists the records of an
 * advert, and one takes an advert and a review type and returns an Integer wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertsCheckRecordBackendService {

    /**
     * 插入审核记录
     *
     * @param dto
     * @return
     */
    DubboResult<Integer> insert(AdvertsCheckRecordDto dto);

    /**
     * 通过广告id查询广告审核日志
     */
    DubboResult<List<AdvertsCheckRecordDto>> selectByAdvertId(Long advertId);

    /**
     * 检查广告是否被强审了
     * @param checkType
     * @return
     */
    DubboResult<Integer> getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType);

}
