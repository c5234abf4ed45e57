/*
 * Declares reading, inserting and updating encourage material rows by advert; the writes return a
 * boxed Boolean, so check for null before unboxing.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;

import java.util.List;

public interface EncourageMaterialDAO {

    List<EncourageMaterialDo> getEncourageMaterialByAdveertId(Long advertId);

    Boolean insertEncourageMaterial(EncourageMaterialDo encourageMaterialDo);

    Boolean updateEncourageMaterial(EncourageMaterialDo encourageMaterialDo);
}
