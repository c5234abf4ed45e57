/*
 * Declares three operations on diagnose-exception data: handling a list of infos in one batch,
 * accepting a single info message, and turning a stored consume-exception record into its DTO.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertConsumeExceptionDto;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionInfo;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeExceptionDO;

import java.util.List;

public interface DiagnoseExceptionService {
    void batchHandle(final List<DiagnoseExceptionInfo> infoList);

    AdvertConsumeExceptionDto convertDataToResult(AdvertConsumeExceptionDO advertConsumeExceptionDO);

    void acceptMessage(DiagnoseExceptionInfo diagnoseInfo);
}
