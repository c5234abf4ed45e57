/*
 * Declares storage of the apps bound as targets to an advert's orientation packages. Rows are
 * AdvertTargetAppDO objects, read by package id, by advert id or from a MobileAppDto. They are
 * written singly or in batches and deleted by id list.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTargetAppDAO {

    /**
     * Takes one package id together with a list of ids to narrow the lookup.
     */
    List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long pkgId, List<Long> ids);

    Integer insert(AdvertTargetAppDO advertTargetAppDO);

    Integer updateBindApp(AdvertTargetAppDO advertTargetAppDO);

    Integer updateAppIdsById(AdvertTargetAppDO advertTargetAppDO);

    /**
     * The only method here that declares TuiaCoreException.
     */
    AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long pkgId) throws TuiaCoreException;

    List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds);



    /**
     * 批量插入
     * @param list
     * @return
     */
    Integer batchInsert(List<AdvertTargetAppDO> list);

    /**
     * 批量删除
     * @param ids
     * @return
     */
    Integer deleteByIds(List<Long> ids);

    /**
     * The lookup criteria come from a MobileAppDto rather than loose ids.
     */
    AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto mobileAppDto);
}
