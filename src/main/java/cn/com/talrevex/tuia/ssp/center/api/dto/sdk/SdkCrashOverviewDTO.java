/*
 * Carries an SDK crash summary: start and error counts, user (pv) and device (uv) crash rates, and
 * recent-week versus historical-week series for those rates and error counts. Two static helpers
 * prepare instances. defaultNullValue builds a new one with zeroed totals. fillEmptyListValue
 * gives every series list on an existing instance an empty value. Lombok @Data generates the
 * setters both helpers call.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.ListUtils;

/**
 * sdk崩溃概览
 *
 */
@Data
public class SdkCrashOverviewDTO implements Serializable {
    private Long startNum;                //sdk启动次数
    private Long startDeviceNum;        //sdk启动设备数量
    private Long errorTimes;            //错误次数
    private Long errorDevice;           //错误设备数
    private Double pvCollapseRate;      //用户崩溃率
    private Double uvCollapseRate;      //设备崩溃率
    private List<Double> pvCollapseRateNewList;       //用户崩溃率近周数据列表
    private List<Double> pvCollapseRateHisList;       //用户崩溃率历周数据列表
    private List<Double> uvCollapseRateNewList;       //设备崩溃率近周数据列表
    private List<Double> uvCollapseRateHisList;        //设备崩溃率历周数据列表
    private List<Double> errorTimesList;               //错误次数近周数据列表
    private List<Double> errorTimesHisList;            //错误次数历周数据列表
    private List<Double> errorDeviceList;                //错误设备数近周数据列表
    private List<Double> errorDeviceHisList;                //错误设备数历周数据列表

    /**
     * Returns a new instance whose two start counts, error count and both rates are zero;
     * errorDevice and all eight lists are left null.
     */
    public static SdkCrashOverviewDTO defaultNullValue(){
        SdkCrashOverviewDTO overviewDTO =new SdkCrashOverviewDTO();
        overviewDTO.setStartNum(0L);
        overviewDTO.setStartDeviceNum(0L);
        overviewDTO.setErrorTimes(0L);
        overviewDTO.setPvCollapseRate(0d);
        overviewDTO.setUvCollapseRate(0d);
        return  overviewDTO;
    }

    /**
     * Changes the given instance in place and returns nothing; a null argument throws
     * NullPointerException. All eight fields share one immutable empty list, so a later add on any
     * of them throws UnsupportedOperationException.
     */
    public static void  fillEmptyListValue(SdkCrashOverviewDTO oldValue){
        oldValue.setPvCollapseRateNewList(ListUtils.EMPTY_LIST);
        oldValue.setPvCollapseRateHisList(ListUtils.EMPTY_LIST);
        oldValue.setUvCollapseRateNewList(ListUtils.EMPTY_LIST);
        oldValue.setUvCollapseRateHisList(ListUtils.EMPTY_LIST);
        oldValue.setErrorTimesList(ListUtils.EMPTY_LIST);
        oldValue.setErrorTimesHisList(ListUtils.EMPTY_LIST);
        oldValue.setErrorDeviceList(ListUtils.EMPTY_LIST);
        oldValue.setErrorDeviceHisList(ListUtils.EMPTY_LIST);
    }

}
