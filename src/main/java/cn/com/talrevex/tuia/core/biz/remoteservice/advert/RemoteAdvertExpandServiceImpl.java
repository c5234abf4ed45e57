/*
 * Exposes the auto-bidding whitelist flag kept through AdvertExpandDao as a remote service. Adds
 * and updates write one flag for a set of advert ids, then send those ids as JSON on the KC141
 * refresh message through RefreshCacheMqProducer. That notice follows every write that passes
 * validation, whatever its row count. The status lookup reports true only when the stored flag
 * equals AUTO_BIDDING_OPEN.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertExpandService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertExpandDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertExpandDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertExpandServiceImpl implements RemoteAdvertExpandService {

    /**
     * Flag value meaning the advert is whitelisted; any other value, or no row, reads as false.
     */
    private final int AUTO_BIDDING_OPEN=1;

    @Autowired
    private AdvertExpandDao advertExpandDao;
    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    @Override
    public List<Long> selectByWhiteList(Integer isInWhiteList) {
        return advertExpandDao.selectByWhiteList(isInWhiteList);
    }

    @Override
    public Boolean addAdvertWhiteList(Set<Long> advertIds, Integer isInWhiteList) {
        // Null or empty ids or a null flag return false without touching the database or sending a
        // notice.
        if (null != advertIds && !advertIds.isEmpty() && null != isInWhiteList) {
            // One row object per advert id, all carrying the same flag, written in a single batch
            // call.
            List<AdvertExpandDO> addList=new ArrayList<>(advertIds.size());
            for(Long advertId:advertIds){
                AdvertExpandDO advertExpandDO=new AdvertExpandDO();
                advertExpandDO.setAdvertId(advertId);
                advertExpandDO.setAutoBiddingWhitelist(isInWhiteList);
                addList.add(advertExpandDO);
            }
            Integer integer=advertExpandDao.addAdvertWhiteList(addList);
            noticeEngine(advertIds);
            return integer > 0;
        }
        return false;
    }

    @Override
    public Boolean updateAdvertWhiteList(Set<Long> advertIds, Integer isInWhiteList) {
        if (null!=advertIds && !advertIds.isEmpty() && null != isInWhiteList) {
            // All given ids are updated in one call; the result is true when the DAO reports a
            // count above zero.
            Integer integer=advertExpandDao.updateAdvertWhiteList(advertIds,isInWhiteList);
            noticeEngine(advertIds);
            return integer>0;
        }
        return false;
    }

    private void noticeEngine(Set<Long> advertIds) {
        // The ids are sent as a JSON array, so ids 3 and 7 travel as [3,7] in set order.
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC141.toString(), JSON.toJSONString(advertIds));
    }

    @Override
    public Boolean selectWhiteListStatusByAdvertId(Long advertId) {
        if(null==advertId){
            return false;
        }
        Integer status=advertExpandDao.selectWhiteListStatusByAdvertId(advertId);
        // Checking for null first makes a missing row give false instead of failing on unboxing;
        // status 1 gives true, 0 gives false.
        return (null!=status && AUTO_BIDDING_OPEN==status);
    }
}
