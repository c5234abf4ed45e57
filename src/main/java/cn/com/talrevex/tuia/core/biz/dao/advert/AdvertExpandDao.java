/*
 * Declares access to advert whitelist rows: list advert ids by status, insert rows in batch, set
 * one status on a set of advert ids, and read one advert's status.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertExpandDO;

import java.util.List;
import java.util.Set;

public interface AdvertExpandDao {


    //查询可用广告白名单的广告ID列表  status=1/0
    List<Long> selectByWhiteList(Integer status);


    //批量插入
    Integer addAdvertWhiteList(List<AdvertExpandDO> advertExpandList);

    //批量更新白名单状态
    Integer updateAdvertWhiteList(Set<Long> advertIdSet, Integer status);

    Integer selectWhiteListStatusByAdvertId(Long advertId);
}
