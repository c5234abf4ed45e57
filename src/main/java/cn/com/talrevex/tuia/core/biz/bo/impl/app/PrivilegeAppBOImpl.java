/*
 * Manages the exclusive app whitelist and its global on/off setting. Adding rejects apps already
 * listed, and removing reports the service's result. Paging and single lookup both turn stored app
 * records into light DTOs holding only id, name and source. The two turn-on and turn-off methods
 * write the same system config key with value "1" or "0", scheduled to take effect at the next
 * midnight.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.app;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.bo.app.PrivilegeAppBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.app.PrivilegeAppService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeAppBOImpl implements PrivilegeAppBO {
    @Autowired
    private PrivilegeAppService privilegeAppService;
    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Checks for the app and then adds it as two separate service calls, so a duplicate is refused
     * with error E0500035 before any write.
     */
    @Override
    public Boolean add(Long appId) throws TuiaCoreException {
        //检查应用是否存在于专属白名单库
        boolean exist = privilegeAppService.doesExist(appId);
        if(exist){
            throw new TuiaCoreException(ErrorCode.E0500035);
        }
        //增加到库中
        boolean addResult = privilegeAppService.add(appId);
        // A failed add is reported as false rather than as an exception.
        if(!addResult){
            return false;
        }
        return true;
    }

    @Override
    public Boolean remove(Long appId) throws TuiaCoreException {
        // Removing an app that is not listed is reported through the service's Boolean result; no
        // existence check is made first.
        Boolean removeResult = privilegeAppService.remove(appId);
        if(!removeResult){
            return false;
        }
        return true;
    }

    /**
     * 关闭开关
     */
    @Override
    public Boolean turnOffAll() throws TuiaCoreException {
        // The off value is not applied at once; it is scheduled for the start of the next day.
        SystemConfigDto systemConfigDto = new SystemConfigDto();
        systemConfigDto.setTuiaKey("app.privilege.all");
        systemConfigDto.setTuiaValue("0");
        // 第二天00：00：00生效
        systemConfigDto.setEffectiveDate(new DateTime().plusDays(1).withTimeAtStartOfDay().toDate());
        // Success means the update changed exactly one config row; zero rows or more than one row
        // both return false.
        return systemConfigService.updateSystemConfig(systemConfigDto) == 1;
    }

    /**
     * 开启开关
     */
    @Override
    public Boolean turnOnAll() throws TuiaCoreException {
        // Mirror of turnOffAll, writing "1" to the same key with the same next-midnight effective
        // date.
        SystemConfigDto systemConfigDto = new SystemConfigDto();
        systemConfigDto.setTuiaKey("app.privilege.all");
        systemConfigDto.setTuiaValue("1");
        // 第二天00：00：00生效
        systemConfigDto.setEffectiveDate(new DateTime().plusDays(1).withTimeAtStartOfDay().toDate());
        return systemConfigService.updateSystemConfig(systemConfigDto) == 1;
    }

    @Override
    public PageDto<PrivilegeAppDto> pageQuery(ReqPageQueryPrivilegeApp query) throws TuiaCoreException {
        // Converts the one-based page number to a row offset. For example, page 3 with size 10
        // gives a rowStart of (3-1)*10 = 20.
        Integer pageSize = query.getPageSize();

        // 起点位置
        query.setRowStart((query.getCurrentPage() - 1) * pageSize);

        // 查询总数
        int totalCount = privilegeAppService.count();
        // The total comes from a count call that takes no query arguments. When it is zero, an
        // empty page is returned without the id and record queries.
        if (totalCount <= 0) {
            return new PageDto<>(0, new ArrayList<>(0), pageSize);
        }

        // 查询ID
        List<Long> appIds = privilegeAppService.getIds(query);

        // 查询数据
        List<AppDO> appDOList = privilegeAppService.listByIds(appIds);

        // 拼结果
        List<PrivilegeAppDto> privilegeAppDtoList = new ArrayList<>(appDOList.size());
        // Only the app id, name and source are copied; the result order follows listByIds, not the
        // id list.
        for (AppDO appDO : appDOList) {
            PrivilegeAppDto privilegeAppDto = new PrivilegeAppDto();
            privilegeAppDto.setId(appDO.getAppId());
            privilegeAppDto.setName(appDO.getAppName());
            privilegeAppDto.setAppSource(appDO.getAppSource());
            privilegeAppDtoList.add(privilegeAppDto);
        }
        return new PageDto<>(totalCount, privilegeAppDtoList, pageSize);
    }

    @Override
    public PrivilegeAppDto getById(Long appId) throws TuiaCoreException {
        // The app is looked up through the batch call with a single id; null is returned when no
        // record comes back, and otherwise the first record is used.
        List<Long> appIds = new ArrayList<>(1);
        appIds.add(appId);
        List<AppDO> appDOList = privilegeAppService.listByIds(appIds);
        if(appDOList.size() == 0){
            return null;
        }
        AppDO appDO = appDOList.get(0);
        PrivilegeAppDto privilegeAppDto = new PrivilegeAppDto();
        privilegeAppDto.setId(appDO.getAppId());
        privilegeAppDto.setName(appDO.getAppName());
        privilegeAppDto.setAppSource(appDO.getAppSource());
        return privilegeAppDto;
    }
}
