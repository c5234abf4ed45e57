/*
 * Declares reads and deletes of per-advert app white-list entries. The reads return app ids for an
 * advert or for given app ids, and AppWhiteDataDO rows by advert, app and key. The deletes go by
 * advert, or by advertiser, app and conversion type.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: app的补量白名单
 */
public interface AppWhiteListService {
    void deleteByAdvertId(Long id)throws TuiaCoreException;

    List<Long> selectAppIdsByAdvert(Long id)throws TuiaCoreException;

    List<Long> selectAppIdsByAppIds(List<Long> ids)throws TuiaCoreException;

    List<AppWhiteDataDO> selectWhiteListByAppId(Long advertId, Long appId, String key)throws TuiaCoreException;

    /**
     * 根据advertiserId与appId，删除表中对应记录
     * @param advertiserId
     * @param appId
     * @param conversionType
     * @throws TuiaCoreException
     */
    public void deleteAdvertIds(Long advertiserId, Long appId, String conversionType)throws TuiaCoreException;
}
