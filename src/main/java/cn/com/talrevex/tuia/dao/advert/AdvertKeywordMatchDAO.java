package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertKeywordMatchDO;

import java.util.List;

/**
 * 关键字匹配结果表
 */
public interface AdvertKeywordMatchDAO {

    /**
     * 查询关键字匹配结果
     * @param code
     * @return
     */
    List<AdvertKeywordMatchDO> getMatchResultBySlotId(Long code);
    /**
     * 查询关键字匹配结果
     * @return
     */
    List<AdvertKeywordMatchDO> queryMatchResultList();
}
