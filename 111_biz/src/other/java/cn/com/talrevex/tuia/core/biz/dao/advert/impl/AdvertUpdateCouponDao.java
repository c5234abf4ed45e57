/*
 * Declares two int-returning operations: a count looked up by URL, and an insert whose values come
 * in a key-value map.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import java.util.Map;

public interface AdvertUpdateCouponDao {

    int getForbidWeChatUrlCount(String url);

    int insertWeChatForbidUrl(Map<String, Object> map);
}
