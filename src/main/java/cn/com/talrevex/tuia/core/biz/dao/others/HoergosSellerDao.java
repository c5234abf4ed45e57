/*
 * Declares the insert and the lookups by seller name or seller id for Hoergos seller records.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;

public interface HoergosSellerDao {
    Integer insertSelective(HoergosSellerDO hoergosSellerDO);

    HoergosSellerDO selectBySellerName(String sellerName);

    HoergosSellerDO selectBySellerId(Long aeId);

}
