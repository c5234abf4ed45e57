/*
 * Writes advert orientation items, singly or as a list, into an index addressed by string ids; it
 * also initialises that index, lists and deletes ids, and switches client.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;

import java.util.List;

public interface IAdvOrientationDao {

    void addNewItem(AdvOrientationItem advOrientationItem);

    boolean initIndex(Boolean aBoolean);

    List<String> queryOrientationEsId();

    List<String> getEsIdsByAdvertId(Long advertId);

    void deleteEsDataByIds(List<String> toBeDelete);

    Boolean changeClient();

    void addItemList(List<AdvOrientationItem> itemList);
}
