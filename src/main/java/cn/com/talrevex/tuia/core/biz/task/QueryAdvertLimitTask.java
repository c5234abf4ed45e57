/*
 * Wraps one AdvertLimitingDAO lookup for a fixed list of advert ids in a Callable, so the query
 * can run on an executor thread and be collected through a Future; the constructor sets both
 * fields.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;

public class QueryAdvertLimitTask implements Callable<List<AdvertLimitDto>>{
    private AdvertLimitingDAO advertLimitingDAO;
    private List<Long> advertIds;

    public QueryAdvertLimitTask(List<Long> advertIds, AdvertLimitingDAO advertLimitingDAO) {
        this.advertLimitingDAO = advertLimitingDAO;
        this.advertIds = advertIds;
    }

    @Override
    public List<AdvertLimitDto> call() throws Exception {
        List<AdvertLimitDto> advertLimitList = this.advertLimitingDAO.selectByAdvertIds(this.advertIds);
        // isEmpty is also true for null, so call never returns null; the empty list it returns
        // instead is immutable.
        if(CollectionUtils.isEmpty(advertLimitList)){
            return Collections.emptyList();
        }else{
            return advertLimitList;
        }
    }
}
