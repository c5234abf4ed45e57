/*
 * Lists the app package ids linked to one advert orientation package id.
 */
package cn.com.talrevex.tuia.dao.advert;

import java.util.List;

public interface AdvertAppPackageDAO {
    List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId);
}
