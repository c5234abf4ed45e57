/*
 * Maps new-industry tag numbers to trade names. It inserts a pair, looks names up by one or many
 * tag numbers, and deletes by a String id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import java.util.List;

/**
 * 新行业标签
 */
public interface TagNewtradeDAO {
    int insert(String tagNUm, String tradeName);

    /**
     * Returns just the name String rather than a domain object.
     */
    String selectByTagNum(String tagNum);

    List<AdvertNewTradeDO> selectByTagNums(List<String> tagNums);

    List<AdvertNewTradeDO> selectAll();

    Boolean delete(String id);
}
