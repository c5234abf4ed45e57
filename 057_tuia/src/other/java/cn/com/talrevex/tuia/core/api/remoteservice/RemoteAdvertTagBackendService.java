package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Tag ids and tag names are each passed as one string, not a list, so both sides must agree on the
 * format.
 */
public interface RemoteAdvertTagBackendService {

    /**
     * 更新广告标签
     *
     * @param advertId
     * @param advertTagIds
     * @param advertTagNames
     * @return
     */
    DubboResult<Boolean> updateAdvertTags(long advertId, String advertTagIds, String advertTagNames);

    /**
     * 查找广告标签
     * @param advertId
     * @return
     */
    DubboResult<AdvertTagDto> selectAdvertTag(long advertId);
}
