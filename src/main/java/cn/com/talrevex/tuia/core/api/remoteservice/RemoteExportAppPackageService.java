/*
 * Declares remote calls that all take an ExportAppPackageDto: one reads the export detail, one
 * runs the export and returns a Boolean, and one updates the export and returns the resulting
 * detail.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ExportAppPackageDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ExportAppPackageDto;

/**
 * 导出媒体包
 */
@AdvancedFeignClient
public interface RemoteExportAppPackageService {

    ExportAppPackageDetailDto getExportAppPackageDetail(ExportAppPackageDto dto);

    Boolean doExportAppPackage(ExportAppPackageDto req);

    ExportAppPackageDetailDto updateExportAppPackage(ExportAppPackageDto req);
}
