/*
 * Declares fetching the latest improved-bidding advert ids for one app id.
 */
package cn.com.talrevex.tuia.dao.advert;

import java.util.List;

public interface ImproveBiddingAdvertDao {


    List<Long> selectLatestAppImproveBiddingAdvert(Long appId);
}
