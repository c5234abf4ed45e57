/*
 * Decorator step that turns the advert ids produced by the wrapped handler into the ids of the
 * accounts owning those adverts. The wrapped handler runs first. Its ids go to AdvertService,
 * which is fetched from the bean registry on each call, and each returned advert's account id is
 * kept once, in first-seen order.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermission;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DataPermissionAdvertiser extends DataPermissionDecorator {

    public DataPermissionAdvertiser(DataPermissionSourceIdHandler dataPermissionSourceIdHandler) {
        super(dataPermissionSourceIdHandler);
    }


    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return getAdvertiserIds(mngAccountId, sourceTypeEnum);
    }

    private List<Long> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        List<Long> advertIds = dataPermissionSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        // When there are no adverts, the service lookup is skipped and an immutable empty list is
        // returned.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        AdvertService advertService = BeanHandler.getBean(AdvertService.class);
        List<AdvertDto> advertDtos = advertService.getAdvertsByIds(advertIds);
        return coventAdvertsToAdvertiserIds(advertDtos);
    }

    /**
     * Duplicates are removed with List.contains, so the cost grows quadratically with the advert
     * count; adverts whose accounts are 7, 7 and 9 give [7, 9].
     */
    private List<Long> coventAdvertsToAdvertiserIds(List<AdvertDto> advertDtos) {
        List<Long> accountIds = Lists.newArrayList();
        advertDtos.forEach(e -> {
            if (!accountIds.contains(e.getAccountId())) {
                accountIds.add(e.getAccountId());
            }
        });
        return accountIds;
    }
}
