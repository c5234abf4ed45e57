/*
 * Declares reads and writes for review records of adverts and materials: batch lookups of the
 * latest record per id, the history and review count of one advert, single inserts, and a
 * count-and-page query pair that share one ReqAdvertsCheckRecord filter.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertsCheckRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertCheckRecordDAO {

    /**
     * 批量查询素材/创意最后一条审核记录
     * 
     * @param creativeIds
     * @return
     */
    List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> creativeIds);

    /**
     * 批量查询素材/创意审核记录
     * 
     * @param advertIds
     * @param advertType 0:广告 1:素材
     * @return
     */
    List<AdvertCheckRecordDto> selectLatestByAdvertIdsAndType(List<Long> advertIds, Integer advertType);

    List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

    int selectCheckedTimes(Long advertId) throws TuiaCoreException;

    int insert(AdvertCheckRecordDto checkRecord) throws TuiaCoreException;

    /**
     * Takes the same filter type as queryPageList, so passing one request to both gives a total
     * that matches the paged rows.
     */
    int queryPageCount(ReqAdvertsCheckRecord record);

    List<AdvertCheckRecordDto> queryPageList(ReqAdvertsCheckRecord record);
    
    AdvertCheckRecordDto getLastPassByParam(Long advertId, String param);
}
