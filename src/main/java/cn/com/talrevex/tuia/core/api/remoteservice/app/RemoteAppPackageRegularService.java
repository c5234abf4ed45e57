/*
 * Declares remote operations that rebuild an app package from its rules, link adverts to it, and
 * look up the apps it holds.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAppPackageRegularService {

    /**
     * Takes only a package id; reCalculate instead takes a full rule object.
     */
    public RspAppPackDto regular(Long appPkgId);

    public List<RspAppSimpleInfoDto> reCalculate(AppPackageRegularDto appPkgRegularDto);

    /**
     * App ids arrive as strings here, while getAppsByIds takes Long values.
     */
    public Boolean synchronzieRelateAdvert(Long appPackgeId, List<String> appIds);

    /**
     * 查询指定包的具体app列表
     */
    public List<RspAppSimpleInfoDto> getAppsByPackageId(Long appPackId, Long pageNum, Long appStatus);

    /**
     * 查询指定包的具体app列表
     */
    public List<RspAppSimpleInfoDto> getAppsByPackageIds(List<Long> appPackId);

    /**
     * 通过app批量id查询 app列表
     */
    public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIds);
}
