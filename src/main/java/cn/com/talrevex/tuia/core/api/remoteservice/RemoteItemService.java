package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Lookups take primitive long ids, so null cannot be passed. getAllItmeIds takes no filter.
 */
public interface RemoteItemService {

    /**
     * 获取所有兑吧商品ID
     * @return
     */
    public DubboResult<List<Long>> getAllItmeIds();

    /**
     * 根据兑吧商品ID获取广告ID
     * @param itemId
     * @return
     */
    public DubboResult<Long> getAdvertIdByItmeId(long itemId);

    /**
     * 关闭广告所有商品
     * @param advertId
     * @return
     */
    public DubboResult<Boolean> closeTalreVexItmeByAdvertId(long advertId);
}
