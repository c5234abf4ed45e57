/*
 * Declares operations on AdvOrientationItem entries that are identified by string ES ids: single
 * and list adds, index initialisation, id lookups across all entries and per advert, deletion by
 * ids, and changeClient.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;

import java.util.List;

public interface IAdvOrientationDao {



    void addNewItem(AdvOrientationItem item);

    boolean initIndex(Boolean flag);

    List<String> queryOrientationEsId();

    List<String> getEsIdsByAdvertId(Long advertId);

    void deleteEsDataByIds(List<String> list);

    Boolean changeClient();

    void addItemList(List<AdvOrientationItem> paramList);
}
