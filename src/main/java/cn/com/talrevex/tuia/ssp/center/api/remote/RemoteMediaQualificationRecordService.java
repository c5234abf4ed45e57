/*
 * Declares the remote client contract for media qualification records: paged listing with a count,
 * insertion, updating the latest record, media id lookup by email, and the latest qualifications
 * per media.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaQualificationRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqFinanceByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateFinanceDto;

import java.util.List;

/**
 * 媒体资质记录相关
 */
@AdvancedFeignClient
public interface RemoteMediaQualificationRecordService {

    List<MediaQualificationRecordDto> selectList(ReqFinanceByPage reqFinanceByPage);

    /**
     * Takes the same ReqFinanceByPage as selectList, so a paged view shares one filter between the
     * rows and the total.
     */
    Integer selectCount(ReqFinanceByPage reqFinanceByPage);

    void insertRecord(MediaQualificationRecordDto mediaQualificationRecord);

    void updateLastRecord(ReqUpdateFinanceDto reqUpdateFinanceDto);

    List<Long> selectMediaIds(String email);
    /**
     * 查询media最新资质，不包括自动创建
     *
     * @return
     */
    List<MediaQualificationRecordDto> listLastMediaQualification(ReqUpdateFinanceDto reqUpdateFinanceDto);
}
