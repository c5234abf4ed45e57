/*
 * Declares calls for material unit expiry reporting: load unit audit rows for media ids, save log
 * entries, batch update audit rows, and trigger a manual fetch of audit status.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxLogDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaMaterialUnitAuditDTO;

import java.util.List;

/**
 * @program: tuiaadxcenter
 */
@AdvancedFeignClient
public interface RemoteMateriaUnitExpireReportService {

    List<IdeaMaterialUnitAuditDTO> getMaterialUnitByMediaIds(List<Byte> mediaIds);

    boolean saveAdxLogs(List<AdxLogDTO> adxLogs);

    boolean updateBatch(List<IdeaMaterialUnitAuditDTO> loadUpdateAlert);
    /*
       尝试手动下载过审标签
    */
     void manualObtainAuditStatus();
}
