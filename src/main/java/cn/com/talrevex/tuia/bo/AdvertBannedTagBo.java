/*
 * Interface for banned tags per advert and orientation package: a lookup returning tag strings, a
 * delete for the same pair, and an init from package ids and AdvertTagDO rows.
 */
package cn.com.talrevex.tuia.bo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertBannedTagBo {
    List<String> selectBannedTagByAdvertIdAndOrientataionPackageId(Long advertId, Long orientataionPackageId) throws TuiaException;

    void deleteBannedCacheByAdvertIdAndOrientataionPackageId(Long advertId, Long orientataionPackageId);

    void initBannedTags(List<Long> orientataionPackageIdList, List<AdvertTagDO> banTags) throws TuiaException;
}
