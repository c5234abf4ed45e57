/*
 * Manages app whitelist entries that tie apps to adverts: it reads app ids by advert, filters a
 * list of app ids, pages one app's entries by cursor and type, and deletes entries.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppWhiteListDAO {

    void deleteByAdvertId(Long advertId)throws TuiaCoreException;

    List<Long> selectAppIdsByAdvert(Long advertId)throws TuiaCoreException;

    List<Long> selectAppIdsByAppIds(List<Long> appIds)throws TuiaCoreException;

    List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long cursor, String type) throws TuiaCoreException;

    void deleteAdvertIds(Long appId, Long advertId, String type) throws TuiaCoreException;

}
