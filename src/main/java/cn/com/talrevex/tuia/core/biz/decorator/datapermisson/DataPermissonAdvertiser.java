/*
 * Wraps another id handler and turns the advert ids it returns into the distinct account ids of
 * those adverts. The wrapped handler runs first; if its result is empty or null, the call returns
 * an empty list before any advert lookup. Otherwise AdvertService, fetched through BeanHandler,
 * loads the adverts, and their account ids are collected in first-seen order.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermisson;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 广告主ID获取修饰类
 */
public class DataPermissonAdvertiser extends DataPermissonDecorator {

    public DataPermissonAdvertiser(DataPermissonSourceIdHandler dataPermissionSourceIdHandler) {
        super(dataPermissionSourceIdHandler);
    }

    @Override
    public List<Long> getIdsHandler(Long accountId, DataPermissonSourceTypeEnum dataPermissionSourceTypeEnum) throws TuiaCoreException {
        return getAdvertiserIds(accountId, dataPermissionSourceTypeEnum);
    }

    /**
     * 根据权限和账户信息获取广告主ids
     *
     * @param mngAccountId
     * @param sourceTypeEnum
     * @return
     */
    private List<Long> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        // The wrapped handler's ids are used as advert ids, since they go straight to
        // getAdvertsByIds.
        List<Long> advertIds = dataPermissionSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // The service is looked up from BeanHandler at call time rather than held in a field.
        AdvertService advertService = BeanHandler.getBean(AdvertService.class);
        List<AdvertDto> advertDtos = advertService.getAdvertsByIds(advertIds);
        return coventAdvertsToAdvertiserIds(advertDtos);
    }

    /**
     * AdvertDtos 转 AdvertiserIds ( 去重 )
     *
     * @param advertDtos
     * @return
     */
    private List<Long> coventAdvertsToAdvertiserIds(List<AdvertDto> advertDtos) {
        // Keeps first-seen order and drops repeats with a linear contains check. For example,
        // adverts with account ids 7, 7, 9 give [7, 9].
        List<Long> accountIds = Lists.newArrayList();
        advertDtos.forEach(e -> {
            if (!accountIds.contains(e.getAccountId())) {
                accountIds.add(e.getAccountId());
            }
        });
        return accountIds;
    }
}
