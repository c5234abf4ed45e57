/*
 * Holds an app flow strategy as sent to the ad engine: region and time limits, several on/off
 * switches and a list of valid weekly time slots. The slots arrive as a JSON string in
 * validPeriod, and getValidPeriodDtoList parses them into ValidPeriodDto entries.
 * getValidPeriodList runs that parse on its first call and caches the result in validPeriodList.
 * Because of that cache, a later setValidPeriod does not change what getValidPeriodList returns
 * unless setValidPeriodList(null) is also called.
 */
package cn.com.talrevex.tuia.domain.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RspEngineAppFlowStrategyDto implements Serializable{

    private static final long serialVersionUID = -2818272425782261219L;
    protected Long id;
    private String validRegions; //开启地域支持(广告引擎)
    private Date invalidStartTime; // 无效起始时间(广告引擎)
    private Date invalidEndTime; // 无效截止时间(广告引擎)
    private int switchLuckybag; // 下发福袋开关 0:无开关控制 1：开 2：关
    private int switchStrategy; // 错峰策略控制 0：无开关控制 1：开 2：关
    private int switchProxy; //是否开启屏蔽代理
    /**
     * Cache for the parsed form of validPeriod; null means it has not been parsed yet, while an
     * empty list counts as already parsed.
     */
    private List<ValidPeriodDto> validPeriodList; // 有效时间段
    private String validPeriod; // 有效时间段
    private String shieldUrl; //无法打开的url列表
    private Integer isHandledSlot; //下游是否是接口对接模式,1-是

    /**
     * One time slot on one weekday; a weekday with several slots becomes several instances that
     * share the same week value.
     */
    public static class ValidPeriodDto implements Serializable {

        private static final long serialVersionUID = -7241245025279037804L;
        private int week; // 1-7表示星期一到星期天
        private String hourBegin; //24小时制，08:00-08:59都表示08:00,配置表示8:00-9:59
        private String hourEnd; // 24小时制，08:00-08:59都表示08:00,配置表示8:00-9:59

        public ValidPeriodDto(int week, String hourBegin, String hourEnd) {
            this.week = week;
            this.hourBegin = hourBegin;
            this.hourEnd = hourEnd;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public String getHourBegin() {
            return hourBegin;
        }

        public void setHourBegin(String hourBegin) {
            this.hourBegin = hourBegin;
        }

        public String getHourEnd() {
            return hourEnd;
        }

        public void setHourEnd(String hourEnd) {
            this.hourEnd = hourEnd;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }
    }

    public List<ValidPeriodDto> getValidPeriodList() {
        // Only null triggers parsing, so a blank validPeriod yields an empty list that stays
        // cached, and a list set from outside is returned as it is.
        if (validPeriodList == null ) {
            // 转化有效时间
            validPeriodList = getValidPeriodDtoList();
        }
        return validPeriodList;
    }

    public void setValidPeriodList(List<ValidPeriodDto> validPeriodList) {
        this.validPeriodList = validPeriodList;
    }

    public int getSwitchStrategy() {
        return switchStrategy;
    }

    public void setSwitchStrategy(int switchStrategy) {
        this.switchStrategy = switchStrategy;
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getValidRegions() {
        return validRegions;
    }
    public void setValidRegions(String validRegions) {
        this.validRegions = validRegions;
    }
    public Date getInvalidStartTime() {
        return invalidStartTime;
    }
    public void setInvalidStartTime(Date invalidStartTime) {
        this.invalidStartTime = invalidStartTime;
    }
    public Date getInvalidEndTime() {
        return invalidEndTime;
    }
    public void setInvalidEndTime(Date invalidEndTime) {
        this.invalidEndTime = invalidEndTime;
    }

    public int getSwitchLuckybag() {
        return switchLuckybag;
    }

    public void setSwitchLuckybag(int switchLuckybag) {
        this.switchLuckybag = switchLuckybag;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public String getShieldUrl() {
        return shieldUrl;
    }

    public void setShieldUrl(String shieldUrl) {
        this.shieldUrl = shieldUrl;
    }

    public int getSwitchProxy() {
        return switchProxy;
    }

    public void setSwitchProxy(int switchProxy) {
        this.switchProxy = switchProxy;
    }

    public Integer getIsHandledSlot() {
        return isHandledSlot;
    }

    public void setIsHandledSlot(Integer isHandledSlot) {
        this.isHandledSlot = isHandledSlot;
    }

    //有效时间段JSON字符串解析为列表
    public List<ValidPeriodDto> getValidPeriodDtoList(){
            // Expects a JSON array of objects, each carrying a week number and a time array of
            // objects with startHour and endHour strings. Every time entry becomes one
            // ValidPeriodDto, and the result is a flat list with no grouping by week. Example: one
            // object with week 1 and two time entries gives two DTOs, both with week 1. A null or
            // blank validPeriod returns an empty list, and malformed JSON makes the fastjson parse
            // throw.
            List<ValidPeriodDto> list = new ArrayList<ValidPeriodDto>();
        if (StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                // The time value is turned back into text and parsed again, so this works whether
                // fastjson returned it as an array or as a string holding an array.
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    String hourBegin = t.getString("startHour");
                    String hourEnd = t.getString("endHour");
                    list.add(new ValidPeriodDto(week, hourBegin, hourEnd));
                }
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
