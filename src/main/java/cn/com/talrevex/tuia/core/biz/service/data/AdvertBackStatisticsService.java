/*
 * Contract for reading merged back-reported advert statistics and for uploading them in bulk or
 * one row at a time, inserting missing rows and updating existing ones.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.data.DataBackDto;
import cn.com.talrevex.tuia.core.api.dto.data.UploadDateByOneLineDto;

import java.util.Date;
import java.util.List;

public interface AdvertBackStatisticsService {

    List<DataBackDto> selectAdvertBackDataByAdvertIds(List<Long> advertIds, Date startTime, Date endTime);

    /**
     * 批量重复数据更新，不存在插入
     */
    void batchUploadBackData(List<UploadDateByOneLineDto> datas);

    /**
     * 一键上传回传数据 不存在，insert，存在update
     */
    Integer uploadDataByArtificial(UploadDateByOneLineDto data);
}
