/*
 * Maps the ids produced by a wrapped handler to the distinct account ids that own them. The inner
 * handler's ids are looked up as adverts through AdvertService, and each advert's accountId is
 * collected once. The advert ids themselves are not part of the result. A null or empty inner
 * result returns an empty list before any service lookup is made.
 */
package cn.com.talrevex.tuia.core.biz.decorator.data_permisson;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Function: 对已有的id集合进行补充广告主
 *
 *
 */
public class DataPermissonAdvertiser extends DataPermissonDecorator {

    public DataPermissonAdvertiser(DataPermissonSourceIdHandler dataPermissonSourceIdHandler) {
        super(dataPermissonSourceIdHandler);
    }

    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return getAdvertiserIds(mngAccountId, sourceTypeEnum);
    }

    /**
     * 获取广告主ids
     *
     * @param mngAccountId
     * @param sourceTypeEnum
     * @return
     * @throws TuiaCoreException
     */
    private List<Long> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        List<Long> advertIds = dataPermissonSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both return
        // the immutable Collections.emptyList. The normal path returns a mutable ArrayList
        // instead.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // The service is fetched from BeanHandler on every call rather than kept in a field.
        AdvertService advertService = BeanHandler.getBean(AdvertService.class);
        List<AdvertDto> advertDtos = advertService.getAdvertsByIds(advertIds);
        List<Long> advertiserIds = coventAdvertsToAdvertiserIds(advertDtos);
        return advertiserIds;
    }

    private List<Long> coventAdvertsToAdvertiserIds(List<AdvertDto> advertDtos) {
        List<Long> accountIds = Lists.newArrayList();
        // Keeps first-seen order and drops repeats with List.contains, which is a linear scan per
        // item; for example, adverts owned by accounts 5, 7, 5 give [5, 7].
        advertDtos.forEach(e -> {
            if (!accountIds.contains(e.getAccountId())) {
                accountIds.add(e.getAccountId());
            }
        });
        return accountIds;
    }
}
