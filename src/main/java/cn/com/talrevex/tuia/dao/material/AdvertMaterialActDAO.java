/*
 * Declares a lookup of one image URL string for an advert id.
 */
package cn.com.talrevex.tuia.dao.material;

public interface AdvertMaterialActDAO{

    String selectImageUrlByAdvertId(Long advertId);
}
