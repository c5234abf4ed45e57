/*
 * Keeps a collection of advert ids that can be added, removed or listed whole.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import java.util.List;

public interface AdvertWhiteDAO {
    void insert(Long advertId);

    void delete(Long advertId);

    List<Long> selectAll();
}
