/*
 * Declares a query that loads every similar-advert row at once.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.SimilarAdvertDO;

import java.util.List;

public interface SimilarAdvertDAO {

    List<SimilarAdvertDO> queryAllData();
}
