package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.data.DataBackDto;
import cn.com.talrevex.tuia.core.api.dto.data.UploadDateByOneLineDto;

import java.util.Date;
import java.util.List;

/**
 * Remote interface for advert back-reported data. Queries filter by click time from clickBegin to
 * clickEnd. The batch upload returns no count, while the manual single upload does.
 */
@AdvancedFeignClient
public interface RemoteAdvertBackStatisticsService {

    /**
     * 根据条件查询广告回传数据
     * @param advertIds
     * @param clickBegin
     * @param clickEnd
     * @return
     */
    List<DataBackDto> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date clickBegin, Date clickEnd);

    /**
     * 批量插入回传数据
     * @param list
     */
    void batchUploadBackData(List<UploadDateByOneLineDto> list);

    /**
     * 线下手动上传数据
     * @param uploadDate
     * @return 入库成功的额条数
     */
    Integer uploadDataByArtificial(UploadDateByOneLineDto uploadDate);
}
