/*
 * Answers remote item queries and close requests, returning each result inside a successful
 * DubboResult. Every method catches any exception, logs the failing call with its argument at info
 * level and returns the inherited exceptionFailure result. Errors therefore reach callers as
 * failure results rather than thrown exceptions.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteItemService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTalrevexItemCacheService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote entry point for item lookups. Reads come from AdvertTalrevexItemCacheService, while closing
 * items goes through AdvertTalrevexItemBO.
 */
@RestController
public class RemoteItemServiceImpl extends RemoteBaseService implements RemoteItemService {

    @Autowired
    private AdvertTalrevexItemCacheService advertTalrevexItemCacheService;
    @Autowired
    private AdvertTalrevexItemBO advertTalrevexItemBO;


    @Override
    public DubboResult<List<Long>> getAllItmeIds() {
        try {
            // Takes no argument and returns the full id list from the cache service; the log line
            // has no parameters because there is nothing to record.
            return DubboResult.successResult(advertTalrevexItemCacheService.selectAllItemIds());
        } catch (Exception e) {
            logger.info("RemoteItemService.getAllItmeIds error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> getAdvertIdByItmeId(long itemId) {
        try {
            // The primitive long parameter means no null id can arrive here. The advert id from
            // the cache lookup is returned as is.
            return DubboResult.successResult(advertTalrevexItemCacheService.getAdvertIdByItmeId(itemId));
        } catch (Exception e) {
            logger.info("RemoteItemService.getAdvertIdByItmeId error! the itemId=[{}]",  itemId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> closeTalreVexItmeByAdvertId(long advertId) {
        try {
            // The BO's Boolean is returned unchanged, so a false from it is still a successful
            // result; only an exception produces a failure.
            return DubboResult.successResult(advertTalrevexItemBO.closeTalreVexItmeByAdvertId(advertId));
        } catch (Exception e) {
            logger.info("RemoteItemService.closeTalreVexItmeByAdvertId error! the advertId=[{}]",  advertId);
            return exceptionFailure(e);
        }
    }
}
