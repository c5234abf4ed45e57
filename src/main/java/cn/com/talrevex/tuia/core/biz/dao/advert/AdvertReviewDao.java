/*
 * Declares storage for AdvertReviewDO records, which can be reached by their own Long id or by
 * advert id, with single and list lookups, updates and delete by advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;

import java.util.List;

public interface AdvertReviewDao {

    int insertSelective(AdvertReviewDO advertReviewDO);

    AdvertReviewDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertReviewDO advertReviewDO);

    int updateByAdvertIdSelective(AdvertReviewDO advertReviewDO);

    AdvertReviewDO selectByAdvertId(Long id);

    List<AdvertReviewDO> selectByAdvertIdList(List<Long> advertIdList);

    Integer deleteByAdvertId(Long advertId);
}
