/*
 * Fetches device tag data from a remote DMP service for a device id. getDeviceTag runs as a
 * Hystrix command: it submits the package lookup and the action-data lookup to dmpExecutorService
 * together, waits for each with a short timeout, and copies the package fields onto the
 * action-data result. getDeviceBaseTag calls getImeiTag directly and flattens its JSON map of
 * comma-separated values into one list. Remote errors, timeouts and parse failures end in an empty
 * DeviceTagDto or an empty list instead of an exception, and remote failures are logged as Cat
 * codes.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form.DMPForm;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice.RemoteDMPService;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.tool.CatUtil;

import com.alibaba.fastjson.JSON;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.netflix.hystrix.exception.HystrixRuntimeException;

import java.lang.reflect.UndeclaredThrowableException;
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
import org.apache.dubbo.config.annotation.Method;
import org.apache.dubbo.config.annotation.Reference;
import org.apache.dubbo.rpc.RpcException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DmpTagDataService {

    private static final Logger log = LoggerFactory.getLogger(DmpTagDataService.class);

    // 设置方法的超时时长
    @Reference(methods = {@Method(name = "getDevicePkg", timeout = 20), @Method(name = "getDeviceActionData", timeout = 10)})
    private RemoteDMPService remoteDMPService;

    /**
     * Thread pool for the parallel lookups; each getDeviceTag call submits two tasks to it.
     */
    @Resource(name = "dmpExecutorService")
    private ExecutorService dmpExecutorService;

    ///////////cat降级处理///////////////////
    public DeviceTagDto getDeviceTagFallback(String deviceId){
        return new DeviceTagDto();
    }

    /**
     * The two waits below can add up to 42 ms (22 + 20), past this 30 ms limit, in which case
     * callers receive the fallback's empty DTO.
     */
    @HystrixCommand(groupKey = "common",
            fallbackMethod = "getDeviceTagFallback",
            commandProperties = {
                    @HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30"),
            }
    )
    public DeviceTagDto getDeviceTag(String deviceId){
        // A blank id is logged as CAT_111001 and never reaches the remote service.
        if(StringUtils.isBlank(deviceId)){
            CatUtil.catLog(CatGroupEnum.CAT_111001.getCode());
            return new DeviceTagDto();
        }
        try {
            DMPForm dmpForm = new DMPForm();
            dmpForm.setDeviceId(deviceId);
            // 两个并发调用。
            Future<DeviceTagDto> pkgSubmit = dmpExecutorService.submit(() -> getDevicePkg(dmpForm));
            Future<DeviceTagDto> tagSubmit = dmpExecutorService.submit(() -> getDeviceActionData(dmpForm));

            // A timeout on either wait throws and discards the other result too, so the whole call
            // returns an empty DTO. The inner lookups catch their own exceptions, so remote
            // failures arrive as empty DTOs and not as an ExecutionException.
            DeviceTagDto devicePkg = pkgSubmit.get(22, TimeUnit.MILLISECONDS);
            DeviceTagDto deviceActionData = tagSubmit.get(20, TimeUnit.MILLISECONDS);

            // 两个数据进行组装。
            DeviceTagDto deviceTagDto = FuseAtoB(devicePkg, deviceActionData);
            return deviceTagDto == null ? new DeviceTagDto() : deviceTagDto;
        }catch (Exception e){
            // Timeouts and interrupts go through CatUtil.log as CAT_111009 with no warn log; other
            // exceptions are logged as CAT_111002 with the stack trace.
            if(e instanceof InterruptedException || e instanceof TimeoutException) {
                CatUtil.log(CatGroupEnum.CAT_111009.getCode());
            }else {
                CatUtil.catLog(CatGroupEnum.CAT_111002.getCode());
                log.warn("getDeviceTag is error", e);
            }
            return new DeviceTagDto();
        }
    }


    /**
     * 设备标签
     * @param deviceId
     * @return
     */
    public List<String> getDeviceBaseTag(String deviceId) {
        if(StringUtils.isBlank(deviceId)){
            // Immutable empty list, while the success path returns a mutable ArrayList.
            return Collections.emptyList();
        }
        List<String> rtnList = new ArrayList<>();
        // 失败返回空列表
        try {
            DMPForm dmpForm = new DMPForm();
            dmpForm.setDeviceId(deviceId);
            // Null when the remote call failed, which leaves the list empty.
            String deviceBaseData = getDeviceBaseData(dmpForm);
            if(StringUtils.isNotBlank(deviceBaseData)) {
                // Each value is split on commas without trimming: {"a":"x,y","b":""} gives [x, y],
                // and "x,,y" gives x, an empty string and y. A value that is not a string fails
                // the loop's cast, and the catch then drops any tags already collected.
                Map<String,String> map = JSON.parseObject(deviceBaseData, Map.class);
                for(String value: map.values()){
                    if(StringUtils.isNotBlank(value)) {
                        String[] split = value.split(",");
                        rtnList.addAll(Arrays.asList(split));
                    }
                }
            }
            return rtnList;
        }catch (Exception e){
            return Collections.emptyList();
        }
    }


    private String getDeviceBaseData(DMPForm dmpForm){
        try {
            return remoteDMPService.getImeiTag(dmpForm);
        }catch (Exception e) {
            if(e instanceof HystrixRuntimeException || e instanceof UndeclaredThrowableException || e instanceof RpcException) {
                CatUtil.catLog(CatGroupEnum.CAT_111008.getCode());
            } else {
                CatUtil.catLog(CatGroupEnum.CAT_111007.getCode());
            }
        }
        return null;
    }

    /**
     * Logs the same code as the RPC-failure branch of getDeviceBaseData.
     */
    public String getDeviceBaseFallback(DMPForm dmpForm){
        CatUtil.catLog(CatGroupEnum.CAT_111008.getCode());
        return null;
    }


    /**
     * 设备标签
     * @param dmpForm
     * @return
     */
    private DeviceTagDto getDevicePkg(DMPForm dmpForm){
        try {
            return remoteDMPService.getDevicePkg(dmpForm);
        }catch (Exception e){
            if(e instanceof HystrixRuntimeException || e instanceof UndeclaredThrowableException || e instanceof RpcException) {
                CatUtil.catLog(CatGroupEnum.CAT_111005.getCode());
            }else {
                CatUtil.catLog(CatGroupEnum.CAT_111003.getCode());
            }
        }
        return new DeviceTagDto();
    }

    /**
     * Logs CAT_111011 for RPC-level failures and CAT_111004 for others, and returns an empty DTO
     * on both.
     */
    private DeviceTagDto getDeviceActionData(DMPForm dmpForm){
        try {
            return remoteDMPService.getDeviceActionData(dmpForm);
        }catch (Exception e){
            if(e instanceof HystrixRuntimeException || e instanceof UndeclaredThrowableException || e instanceof RpcException){
                CatUtil.catLog(CatGroupEnum.CAT_111011.getCode());
            }else {
                CatUtil.catLog(CatGroupEnum.CAT_111004.getCode());
            }
        }
        return new DeviceTagDto();
    }


    /**
     * Mutates and returns the action-data DTO and never returns null: its six package fields are
     * set from devicePkg, while its other fields stay as fetched.
     */
    private DeviceTagDto FuseAtoB(DeviceTagDto devicePkg, DeviceTagDto deviceTag) {
        if(devicePkg == null){
            devicePkg = new DeviceTagDto();
        }
        if(deviceTag == null){
            deviceTag = new DeviceTagDto();
        }
        deviceTag.setExternalPackage(devicePkg.getExternalPackage());
        deviceTag.setAlgDirectionalPackage(devicePkg.getAlgDirectionalPackage());
        deviceTag.setAlgTestPackage(devicePkg.getAlgTestPackage());
        deviceTag.setAlgExcludePackage(devicePkg.getAlgExcludePackage());
        deviceTag.setBusinessTagPackage(devicePkg.getBusinessTagPackage());
        deviceTag.setOfflineTagPackage(devicePkg.getOfflineTagPackage());
        return deviceTag;
    }

///////////以下方法全部为Hystrix降级方法//////////////////////////

    /**
     * getDevicePkgHystrix 降级方法
     *
     * @param dmpForm
     * @return DeviceTagDto
     */
    public DeviceTagDto getDevicePkgFallback(DMPForm dmpForm) {
        // Logs the same code as the RPC-failure branch of getDevicePkg.
        CatUtil.catLog(CatGroupEnum.CAT_111005.getCode());
        return new DeviceTagDto();
    }


    /**
     * getDeviceTagHystrix 降级方法
     *
     * @param dmpForm
     * @return DeviceTagDto
     */
    public DeviceTagDto getDeviceTagFallback(DMPForm dmpForm) {
        // Logs the code that getDeviceTag uses for unexpected errors.
        CatUtil.catLog(CatGroupEnum.CAT_111002.getCode());
        return new DeviceTagDto();
    }

}
