/*
 * Base class for a chain of handlers, each of which rewrites the advert filters of a
 * FindListParamBaseDto. Each handler holds the next link in listParamHandler, set through
 * setListParamHandler, and passes the request on after its own narrowing. A false return stops the
 * chain. getAdvertIds turns account ids into advert ids, and filtReqByCondition merges advert ids
 * into the request.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public abstract class ListParamHandler {
    private static final Integer HAS_QUERY_ALL = 1;
    @Autowired
    protected AdvertService advertService;
    @Autowired
    protected AccountService accountService;

    /**
     * Null marks the end of the chain, where the shown subclasses return true.
     */
    protected ListParamHandler listParamHandler;

    public ListParamHandler getListParamHandler() {
        return listParamHandler;
    }

    public void setListParamHandler(ListParamHandler listParamHandler) {
        this.listParamHandler = listParamHandler;
    }

    public abstract boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException;

    protected List<Long> getAdvertIds(List<Long> accountIds) throws TuiaCoreException {
        List<AdvertDto> listAdvert = advertService.getListByNameAndAccIds(null, accountIds, null);
        return listAdvert.stream().collect(() -> new ArrayList<>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }

    public void filtReqByCondition(FindListParamBaseDto req, List<Long> advertIds) {
        // Calling equals on the constant is null-safe, so a null hasQueryAll takes the filtering
        // branches. When hasQueryAll is 1, the two lists are concatenated with duplicates kept: a
        // request list [1,2] and advertIds [2,3] give [1,2,2,3].
        if (HAS_QUERY_ALL.equals(req.getHasQueryAll())) {
            List<Long> allAdvertIds = Lists.newArrayList();
            allAdvertIds.addAll(!CollectionUtils.isEmpty(req.getAdvertIds()) ? req.getAdvertIds() : Collections.emptyList());
            allAdvertIds.addAll(!CollectionUtils.isEmpty(advertIds) ? advertIds : Collections.emptyList());
            req.setAdvertIds(allAdvertIds);
            return;
        } else if (CollectionUtils.isEmpty(req.getAdvertIds())) {
            req.setAdvertId(-1L);
            return;
        } else {
            if (CollectionUtils.isEmpty(advertIds)) {
                req.setAdvertId(-1L);
                return;
            }
            // Otherwise the result is the intersection: a request list [1,2,3] and advertIds [2,4]
            // give [2]. An empty side or an empty intersection sets advertId to -1 and leaves the
            // request's list as it was.
            Collection commonAdvertIds = CollectionUtils.intersection(advertIds, req.getAdvertIds());
            if (CollectionUtils.isEmpty(commonAdvertIds)) {
                req.setAdvertId(-1L);
            } else {
                req.setAdvertIds((List<Long>) commonAdvertIds);
            }
        }
    }

}
