/*
 * Read-only access that returns every promote row of one advert as a list; no write method is
 * declared.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationPackagePromoteDo;

import java.util.List;

/**
 * The promote test each orientation package of an advert uses (table tb_orientation_package_promote).
 */
public interface OrientationPackagePromoteDAO {

    List<OrientationPackagePromoteDo> selectByAdvertId(Long advertId);
}
