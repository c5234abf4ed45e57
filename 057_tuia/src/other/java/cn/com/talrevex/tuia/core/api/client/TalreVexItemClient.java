/*
 * Finds the advert id for an item by reading a per-day Redis entry through redisClient2, then
 * falling back to RemoteItemService. A successful answer is cached for ONE_DAY, and an absent id
 * is stored as -1, so both a cached -1 and a missing id come back as null.
 */
package cn.com.talrevex.tuia.core.api.client;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteItemService;
import cn.com.talrevex.tuia.core.api.utils.CachedKeyUtils;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

public class TalreVexItemClient extends BaseClient {

    @Autowired
    private RemoteItemService remoteItemService;

    /**
     * 根据itemId查询投放ID
     * @param itemId
     * @return 是null则表示未投放过
     */
    public Long getAdvertIdByItmeId(long itemId) {
        // The date is part of the key, so a new local day reads a fresh key even before the old
        // entry expires.
        String curDate = new DateTime().toString("yyyy-MM-dd");
        String strAdvertId = redisClient2.get(CachedKeyUtils.getAdvertIdByItmeId(curDate, itemId));
        if (StringUtils.isNotBlank(strAdvertId)) {
            Long advertId = Long.parseLong(strAdvertId);
            return -1L == advertId ? null: advertId;
        }
        DubboResult<Long> dubboResult = remoteItemService.getAdvertIdByItmeId(itemId);
        // A failed call returns null without caching, so the next call asks the service again.
        if (!dubboResult.isSuccess()) {
            return null;
        }
        Long advertId = dubboResult.getResult();
        if (null == advertId) {
            redisClient2.setex(CachedKeyUtils.getAdvertIdByItmeId(curDate, itemId), ONE_DAY, JSONObject.toJSONString(-1L));
            return null;
        }else {
            redisClient2.setex(CachedKeyUtils.getAdvertIdByItmeId(curDate, itemId), ONE_DAY, JSONObject.toJSONString(advertId));
            return -1L == advertId ? null:advertId;
        }
    }


}
