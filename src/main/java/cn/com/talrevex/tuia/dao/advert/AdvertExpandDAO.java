/*
 * Declares a white-list lookup for one advert, returning an Integer.
 */
package cn.com.talrevex.tuia.dao.advert;

public interface AdvertExpandDAO {

    Integer selectWhiteListById(Long advertId);

}
