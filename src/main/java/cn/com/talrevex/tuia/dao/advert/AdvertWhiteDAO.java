/*
 * Declares one call that returns every id held in this list.
 */
package cn.com.talrevex.tuia.dao.advert;

import java.util.List;

/**
 * 预加载文案投放黑白名单
 */
public interface AdvertWhiteDAO {

	List<Long> selectAll();
}
