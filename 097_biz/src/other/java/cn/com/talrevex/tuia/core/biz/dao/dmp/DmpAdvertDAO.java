/*
 * Declares insert, list, delete-by-id and update operations for DMP advert records, each expressed
 * with DmpAdvertDataDto or its id.
 */
package cn.com.talrevex.tuia.core.biz.dao.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;

import java.util.List;

public interface DmpAdvertDAO {

    Integer insertDmpAdvert(DmpAdvertDataDto dmpAdvert);

    List<DmpAdvertDataDto> queryAllValidateDmpAdvert();

    Integer deleteDmpAdvertData(Long id);

    Integer updDmpAdvert(DmpAdvertDataDto dmpAdvert);
}
