package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Records are looked up by advert id and app id together, while updateBindApp and insert take a
 * whole record.
 */
public interface RemoteAdvertTargetAppService {

    /**
     * 根据广告id和媒体id查询定向投放记录
     * @param advertId
     * @param appId
     * @return
     */
    DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId,Long appId);


    /**
     * 修改投放
     * @param record
     * @return
     */
    DubboResult<Integer> updateBindApp(AdvertTargetAppDto record);


    /**
     * 新增
     * @return
     */
    DubboResult<Integer> insert(AdvertTargetAppDto record);
}
