/*
 * Declares remote access to manual check records: inserting one and reading them per advert, per
 * advert and check type, or across several adverts. The insert and the two older reads wrap their
 * results in DubboResult, while the two later reads return plain lists.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 人工审核记录
 */
@AdvancedFeignClient
public interface RemoteAdvertsCheckRecordBackendService {

    DubboResult<Integer> insert(AdvertsCheckRecordDto advertsCheckRecordDto);

    DubboResult<List<AdvertsCheckRecordDto>> selectByAdvertId(Long advertId);

    /**
     * Returns an Integer in the wrapper, not a record.
     */
    DubboResult<Integer> getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType);

    /**
     * 得到对应advertId的数据最新的两条数据
     * @param advertId
     * @return
     */
    List<AdvertsCheckRecordDto> getCheckRecordByAdvertId(Long advertId);

    /**
     * 根据多个广告id,得到对应的消息
     * @param advertIds
     * @return
     */
    List<AdvertsCheckRecordDto> getCountGroupByAdvertId(List<Long> advertIds);



}
