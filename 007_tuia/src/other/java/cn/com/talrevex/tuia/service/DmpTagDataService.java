/*
 * Fetches device tags for a device ID from a remote DMP service, and returns an empty DeviceTagDto
 * or an empty list instead of failing. getDeviceTag runs a package lookup and an action-data
 * lookup in parallel on a shared executor and waits on each with a short timeout. It then copies
 * the package fields onto the action-data result. getDeviceBaseTag makes one synchronous call and
 * flattens the comma-separated values of the returned JSON object into a list. Each remote wrapper
 * carries a Hystrix annotation naming a fallback method, and also catches its own exceptions and
 * logs a monitoring code.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form.DMPForm;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice.RemoteDMPService;
import cn.com.talrevex.boot.profiler.DBTimeProfiler;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.tool.CatUtil;

import com.alibaba.fastjson.JSON;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.config.annotation.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: RTA数据服务
 */
@Service
public class DmpTagDataService {
    private static final Logger log = LoggerFactory.getLogger(DmpTagDataService.class);

    /**
     * Dubbo remote proxy used by every lookup here, including from the executor's threads.
     */
    @Reference
    private RemoteDMPService remoteDMPService;

    /**
     * Both tasks of getDeviceTag are queued on this pool, so time spent waiting for a free thread
     * counts against their 20 ms waits.
     */
    @Resource(name = "dmpExecutorService")
    private ExecutorService dmpExecutorService;


    public DeviceTagDto getDeviceTag(String deviceId, boolean activityPriorityCondition) {
        // A blank ID skips the remote calls and gives an empty DTO, never null.
        if (StringUtils.isBlank(deviceId)) {
            CatUtil.catLog(CatGroupEnum.CAT_102020.getCode());
            return new DeviceTagDto();
        }
        try {
            DMPForm dmpForm = new DMPForm();
            dmpForm.setDeviceId(deviceId);
            // The flag picks the endpoint: true uses getDevicePkg and false uses getDeviceNewPkg.
            // Either one produces the package half that is merged below.
            Future<DeviceTagDto> pkgSubmit = dmpExecutorService.submit(() -> activityPriorityCondition ? getDevicePkg(dmpForm) : getDeviceNewPkg(dmpForm));
            Future<DeviceTagDto> tagSubmit = dmpExecutorService.submit(() -> getDeviceActionData(dmpForm));
            // The waits run one after the other, so the tag future gets its own 20 ms after the
            // package result arrives, about 40 ms at worst in total. A timeout on either future
            // discards both results.
            DeviceTagDto devicePkg = pkgSubmit.get(20, TimeUnit.MILLISECONDS);
            DeviceTagDto deviceActionData = tagSubmit.get(20, TimeUnit.MILLISECONDS);
            DeviceTagDto deviceTagDto = FuseAtoB(devicePkg, deviceActionData);
            return deviceTagDto == null ? new DeviceTagDto() : deviceTagDto;
        } catch (TimeoutException e) {
            CatUtil.log(CatGroupEnum.CAT_107032.getCode());
            return new DeviceTagDto();
        } catch (Exception e) {
            CatUtil.catLog(CatGroupEnum.CAT_107024.getCode());
            log.warn("getDeviceTag is error", e);
            return new DeviceTagDto();
        }
    }

    public List<String> getDeviceBaseTag(String deviceId) {
        if (StringUtils.isBlank(deviceId)) {
            return Collections.emptyList();
        }
        List<String> rtnList = new ArrayList<>();
        try {
            DMPForm dmpForm = new DMPForm();
            dmpForm.setDeviceId(deviceId);
            String deviceBaseData = getDeviceBaseData(dmpForm);
            // A null from the wrapper or fallback, or a blank string, leaves the list empty.
            if (StringUtils.isNotBlank(deviceBaseData)) {
                // Expects a JSON object of string values: {"a":"x,y","b":""} yields [x, y].
                // Non-object JSON or a non-string value throws, and the catch returns an empty
                // list.
                Map<String, String> map = (Map<String, String>) JSON.parseObject(deviceBaseData, Map.class);
                for (String value : map.values()) {
                    if (StringUtils.isNotBlank(value)) {
                        // String.split keeps empty inner pieces ("x,,y" gives x, "", y) but drops
                        // trailing ones.
                        String[] split = value.split(",");
                        rtnList.addAll(Arrays.asList(split));
                    }
                }
            }
            return rtnList;
        } catch (Exception e) {
            // Any failure discards the values collected so far.
            return Collections.emptyList();
        }
    }

    /**
     * 获取设备标签
     * 降级预留
     * @param dmpForm
     * @return
     */
    @DBTimeProfiler
    @HystrixCommand(
            fallbackMethod = "getDeviceBaseFallback",
            commandProperties = {
                    @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10")}
    )
    private String getDeviceBaseData(DMPForm dmpForm) {
        // A null on remote failure is what getDeviceBaseTag treats as having no tags.
        try {
            return remoteDMPService.getImeiTag(dmpForm);
        } catch (Exception e) {
            CatUtil.catLog(CatGroupEnum.CAT_107025.getCode());
            return null;
        }
    }

    /**
     * The annotation refers to this method by its name as a string, with a matching DMPForm
     * parameter, so renaming either side breaks the link.
     */
    public String getDeviceBaseFallback(DMPForm dmpForm) {
        CatUtil.catLog(CatGroupEnum.CAT_107029.getCode());
        return null;
    }

    /**
     * Used when activityPriorityCondition is true, and shares getDevicePkgFallback with
     * getDeviceNewPkg.
     */
    @DBTimeProfiler
    @HystrixCommand(
            fallbackMethod = "getDevicePkgFallback",
            commandProperties = {
                    @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10")}
    )
    private DeviceTagDto getDevicePkg(DMPForm dmpForm) {
        try {
            return remoteDMPService.getDevicePkg(dmpForm);
        } catch (Exception e) {
            // Returns an empty DTO rather than null, so the merge still runs with blank package
            // fields.
            CatUtil.catLog(CatGroupEnum.CAT_107026.getCode());
            return new DeviceTagDto();
        }
    }

    /**
     * Chosen when the flag is false. Its failure code differs from getDevicePkg's, so the two
     * endpoints can be told apart in monitoring.
     */
    @DBTimeProfiler
    @HystrixCommand(
            fallbackMethod = "getDevicePkgFallback",
            commandProperties = {
                    @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10")}
    )
    private DeviceTagDto getDeviceNewPkg(DMPForm dmpForm) {
        try {
            return remoteDMPService.getDeviceNewPkg(dmpForm);
        } catch (Exception e) {
            CatUtil.catLog(CatGroupEnum.CAT_107027.getCode());
            return new DeviceTagDto();
        }
    }

    /**
     * Supplies the object that FuseAtoB returns, after its package fields are overwritten.
     */
    @DBTimeProfiler
    @HystrixCommand(
            fallbackMethod = "getDeviceTagFallback",
            commandProperties = {
                    @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10")}
    )
    private DeviceTagDto getDeviceActionData(DMPForm dmpForm) {
        try {
            return remoteDMPService.getDeviceActionData(dmpForm);
        } catch (Exception e) {
            CatUtil.catLog(CatGroupEnum.CAT_107028.getCode());
            return new DeviceTagDto();
        }
    }

    /**
     * 将A dto融合到B
     *
     * @param devicePkg
     * @param deviceTag
     */
    private DeviceTagDto FuseAtoB(DeviceTagDto devicePkg, DeviceTagDto deviceTag) {
        // Nulls are replaced so that the method never returns null and the calls below never act
        // on a null object.
        if (devicePkg == null) {
            devicePkg = new DeviceTagDto();
        }
        if (deviceTag == null) {
            deviceTag = new DeviceTagDto();
        }
        // The seven package fields of deviceTag are overwritten, with null where devicePkg has
        // none, and all other fields are kept. The deviceTag instance itself is changed and
        // returned.
        deviceTag.setExternalPackage(devicePkg.getExternalPackage());
        deviceTag.setAlgDirectionalPackage(devicePkg.getAlgDirectionalPackage());
        deviceTag.setAlgTestPackage(devicePkg.getAlgTestPackage());
        deviceTag.setAlgExcludePackage(devicePkg.getAlgExcludePackage());
        deviceTag.setBusinessTagPackage(devicePkg.getBusinessTagPackage());
        deviceTag.setOfflineTagPackage(devicePkg.getOfflineTagPackage());
        deviceTag.setRegionInfoTags(devicePkg.getRegionInfoTags());
        return deviceTag;
    }

    /**
     * Shared by both package lookups, so it logs the same code whichever endpoint failed.
     */
    public DeviceTagDto getDevicePkgFallback(DMPForm dmpForm) {
        CatUtil.catLog(CatGroupEnum.CAT_107030.getCode());
        return new DeviceTagDto();
    }

    /**
     * Fallback for the action-data lookup, giving an empty DTO so the merge still proceeds.
     */
    public DeviceTagDto getDeviceTagFallback(DMPForm dmpForm) {
        CatUtil.catLog(CatGroupEnum.CAT_107031.getCode());
        return new DeviceTagDto();
    }

}
