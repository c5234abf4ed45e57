/*
 * Refreshes app packages flagged for job update. Each package's stored rule JSON gets a rolling
 * date window and is written back. The rule is then recalculated into a set of matching apps, and
 * those apps are synced to the package's related adverts. Packages are handled one by one through
 * the two remote services, and each step runs only if the one before it succeeded. The return
 * value counts the packages that got all the way through the sync.
 */
package cn.com.talrevex.tuia.service.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageRegularService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppPackageUpdateService {

    @Autowired
    private RemoteAppPackageService remoteAppPackageService;

    @Autowired
    private RemoteAppPackageRegularService remoteAppPackageRegularService;
    /**
     * 刷新包节点
     * @return 同步成功的包数量
     */
    public int updateAppPackage(){
        ReqAppPackageQueryDto queryDto = new ReqAppPackageQueryDto();
        // Only packages with isJobUpdate set to 1 are fetched; an empty or null result returns 0
        // before any dates are computed.
        queryDto.setIsJobUpdate(1);
        List<RspAppPackDto> appPackDtos = remoteAppPackageService.queryList(queryDto);
        if (CollectionUtils.isEmpty(appPackDtos)){
            return 0;
        }
        int sum = 0 ;
        // Dates are computed once, so every package in this run gets the same window; run on the
        // 10th, the helpers give the start of the 7th through the end of the 9th.
        Date now = new Date();
        //当前天前3天
        Date startDate = DateUtils.getDayStartTime(DateUtils.daysAddOrSub(now,-3));
        //昨天
        Date endDate = DateUtils.getDayEndTime(DateUtils.daysAddOrSub(now,-1));
        for (RspAppPackDto appPackDto: appPackDtos) {
            // Packages with no rule JSON are skipped and not counted.
            if (StringUtils.isBlank(appPackDto.getAppRegular())){
                continue;
            }
            AppPackageRegularDto appPackageRegularDto = JSON.parseObject(appPackDto.getAppRegular(), AppPackageRegularDto.class);
            if (appPackageRegularDto != null){
                appPackageRegularDto.setStartDate(startDate);
                appPackageRegularDto.setEndDate(endDate);
                ReqAppPackageUpdateDto updateDto = new ReqAppPackageUpdateDto();
                updateDto.setId(appPackDto.getId());
                String text = JSON.toJSONString(appPackageRegularDto);
                // The rule goes through a JSONObject so that startDate and endDate can be
                // overwritten with day strings instead of the form toJSONString gives Date fields.
                JSONObject jsonObject = JSON.parseObject(text);
                jsonObject.put("startDate",DateUtils.getDayStr(startDate));
                jsonObject.put("endDate", DateUtils.getDayStr(endDate));
                updateDto.setAppRegular(jsonObject.toString());
                int affected = remoteAppPackageService.updateDTO(updateDto);
                // Recalculation and sync happen only when the update touched a row.
                if (affected > 0){
                    // reCalculate gets the DTO with the Date window set, not the string form that
                    // was stored.
                    List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = remoteAppPackageRegularService.reCalculate(appPackageRegularDto);
                    if (CollectionUtils.isNotEmpty(rspAppSimpleInfoDtos)){
                        // 将新查询的app_id 组装成需要的类型
                        List<String> newAppIds = rspAppSimpleInfoDtos.stream().map(item -> String.valueOf(item.getAppId())).collect(Collectors.toList());
                        Boolean result = remoteAppPackageRegularService.synchronzieRelateAdvert(appPackDto.getId(), newAppIds);
                        // A null or false sync result is not counted.
                        if (BooleanUtils.isTrue(result)){
                            sum ++;
                        }
                    }
                }
            }
        }
        return sum;
    }
}
