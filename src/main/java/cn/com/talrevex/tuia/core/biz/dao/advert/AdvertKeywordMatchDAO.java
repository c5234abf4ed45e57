package cn.com.talrevex.tuia.core.biz.dao.advert;

import java.util.List;

/**
 * 广告位敏感词匹配结果: the adverts whose keywords match a slot's sensitive words.
 */
public interface AdvertKeywordMatchDAO {

    /**
     * 有敏感词匹配结果的广告位id
     */
    List<Long> selectMatchSlotIds(List<Long> slotIds);
}
