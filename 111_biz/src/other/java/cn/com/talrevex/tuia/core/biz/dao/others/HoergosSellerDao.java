/*
 * Declares storage operations for HoergosSellerDO records: an insert returning an Integer, and a
 * lookup by seller name.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;

public interface HoergosSellerDao {
    Integer insertSelective(HoergosSellerDO record) ;

    HoergosSellerDO selectBySellerName(String sellerName);
}
