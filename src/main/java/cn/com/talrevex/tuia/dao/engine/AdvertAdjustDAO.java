/*
 * Declares a custom price lookup for one combination of advert, package and app.
 */
package cn.com.talrevex.tuia.dao.engine;

public interface AdvertAdjustDAO {


    Long getAppCustomPrice(Long advertId, Long packageId, Long appId);

}
