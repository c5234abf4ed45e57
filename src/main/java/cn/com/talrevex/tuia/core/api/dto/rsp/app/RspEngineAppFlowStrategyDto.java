/*
 * Holds an app's flow strategy settings: region blocking, a pause window, red-packet and proxy
 * switches, a strategy code, a shield URL and a validPeriod JSON text describing the weekly
 * schedule. getValidPeriodDtoList parses that text into flat ValidPeriodDto rows, one per pairing
 * of a week with an hour range, and getValidPeriodList caches the result the first time it is
 * asked for. The cache and the text are separate state, so setting validPeriod after the cache is
 * filled does not change what getValidPeriodList returns unless setValidPeriodList(null) clears
 * the cache first.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RspEngineAppFlowStrategyDto  implements Serializable {

    private static final long serialVersionUID = -2818272425782261219L;

    protected Long id;
    /*地域屏蔽策略*/
    private String validRegions;
    /*暂停流量开始时间*/
    private Date invalidStartTime;
    /*暂停流量结束时间*/
    private Date invalidEndTime;
    /*是否按广告维度不下发红包*/
    private int switchLuckybag;

    /**
     * 流量策略类型:0-接收全部,1-接收数量,2-人群特征
     */
    private int switchStrategy;

    /**
     * 开发者代理开关:0不可代理，1可代理
     */
    private int switchProxy;

    /**
     * Flattened form of one time range on one weekday; unlike ValidPeriodJsonDto.HourDto it
     * carries the week itself and has no effect flag.
     */
    public static class ValidPeriodDto implements Serializable {
        private static final long serialVersionUID = -7241245025279037804L;
        /**
         * 星期
         */
        private int week;
        /**
         * 开始时间
         */
        private String hourBegin;

        /**
         * 结束时间
         */
        private String hourEnd;

        public ValidPeriodDto(int week, String hourBegin, String hourEnd){
            this.week=week;
            this.hourBegin=hourBegin;
            this.hourEnd=hourEnd;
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

    /**
     * Lazily filled cache of the parsed schedule, where null means it has not been built yet.
     */
    private List<ValidPeriodDto> validPeriodList;

    public List<ValidPeriodDto> getValidPeriodList() {
        // A blank validPeriod yields an empty list, and that list is cached too, so later calls
        // skip this branch and the text is not reparsed.
        if(validPeriodList==null){
            validPeriodList=getValidPeriodDtoList();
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

    /**
     * 可免费投放时间
     */
    private String validPeriod;

    private String shieldUrl;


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

    /**
     * json 转dto
     */
    public List<ValidPeriodDto> getValidPeriodDtoList() {
        // Builds a new list on every call and never touches the cache.
        List<ValidPeriodDto> list = new ArrayList<>();
        if (StringUtils.isNotBlank(validPeriod)) {
            // Example:
            // [{"week":1,"time":[{"startHour":"08:00","endHour":"12:00"},{"startHour":"14:00","endHour":"18:00"}]}]
            // gives two rows, (1, 08:00, 12:00) and (1, 14:00, 18:00). Malformed text makes
            // parseArray throw.
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                // getIntValue gives 0 when the week key is missing.
                int week = job.getIntValue("week");
                // time is turned back into text and parsed again; if the key is absent, get
                // returns null and the toString call throws NullPointerException.
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    // Missing startHour or endHour keys come back as null and are stored as they
                    // are.
                    String hourBegin = t.getString("startHour");
                    String hourEnd = t.getString("endHour");
                    list.add(new ValidPeriodDto(week,hourBegin,hourEnd));
                }
            }
        }
        return list;
    }


    @Override
    public String toString() {
        // Reads fields directly, so it shows validPeriodList as null if getValidPeriodList was
        // never called; it does not trigger parsing.
        return ToStringBuilder.reflectionToString(this);
    }
}
