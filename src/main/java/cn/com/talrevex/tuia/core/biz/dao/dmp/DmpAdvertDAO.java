/*
 * Declares the storage contract for DMP advert data: inserting a record, reading the valid
 * records, deleting one advert's debugging data by advert id, and updating a record, each
 * returning an Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;

import java.util.List;

/**
 * dmp媒体数据接口
 */
public interface DmpAdvertDAO {

    /**
     * 插入一条dmp媒体数据
     * @param dmpAdvertDataDto
     * @return
     */
    Integer insertDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto);


    /**
     * 查询dmp数据
     * @return
     */
    List<DmpAdvertDataDto> queryAllValidateDmpAdvert();


    /**
     * 删除dmp调试中的广告
     * @param advertId
     * @return
     */
    Integer deleteDmpAdvertData(Long advertId);

    /**
     * Updates a stored DMP advert record from the given DTO; which fields pick the row to change
     * is left to the implementation.
     */
    Integer updDmpAdvert(DmpAdvertDataDto dmpAdvert);
}
