/*
 * Describes one app's flow strategy: three int switches, regions, an invalid time window, a shield
 * URL, and weekly valid periods stored as a JSON string in validPeriod. The periods are also
 * offered as a flat list of ValidPeriodDto, one entry per weekday and hour range.
 * getValidPeriodDtoList parses the JSON each time it is called, while getValidPeriodList parses it
 * once and caches the result in validPeriodList. Set validPeriod before the first
 * getValidPeriodList call, or set the list directly, because the cache is never rebuilt
 * afterwards.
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

public class RspEngineAppFlowStrategyDto implements Serializable {

    private static final long serialVersionUID = -2818272425782261219L;

    protected Long id;
    private String validRegions;
    private Date invalidStartTime;
    private Date invalidEndTime;
    private int switchLuckybag;
    private int switchStrategy;
    private int switchProxy;
    // 有效时间段
    private List<ValidPeriodDto> validPeriodList;

    /**
     * Raw JSON text: an array of objects, each holding an int "week" and a "time" array of objects
     * with "startHour" and "endHour" strings.
     */
    private String validPeriod;
    private String shieldUrl;

    /**
     * One flattened time slot, a week value paired with a single start and end hour, built by
     * getValidPeriodDtoList from one element of a "time" array.
     */
    public static class ValidPeriodDto implements Serializable {

        private static final long serialVersionUID = -7241245025279037804L;

        private int week;
        private String hourBegin;
        private String hourEnd;

        public ValidPeriodDto(int week, String hourBegin, String hourEnd) {
            this.week = week;
            this.hourBegin = hourBegin;
            this.hourEnd = hourEnd;
        }

        public ValidPeriodDto() {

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
        public String toString(){
            return ToStringBuilder.reflectionToString(this);
        }

    }
    /**
     * Lazy cache: the first call parses validPeriod and stores the list. A blank validPeriod
     * caches an empty list, not null, so later calls also skip parsing. Changing validPeriod after
     * this call does not refresh the cached list.
     */
    public List<ValidPeriodDto> getValidPeriodList() {
        if(validPeriodList == null){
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

    /**
     * @return the shieldUrl
     */
    public String getShieldUrl() {
        return shieldUrl;
    }

    /**
     * @param shieldUrl the shieldUrl to set
     */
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
     * Flattens the JSON in validPeriod into one entry per hour range. For example,
     * [{"week":1,"time":[{"startHour":"08","endHour":"12"},{"startHour":"14","endHour":"18"}]}]
     * gives two entries, (1,"08","12") and (1,"14","18"). A null, empty or whitespace-only
     * validPeriod gives an empty list. A new list is returned on every call, and the cached field
     * is not touched.
     */
    public List<ValidPeriodDto> getValidPeriodDtoList(){
        List<ValidPeriodDto> list = new ArrayList<ValidPeriodDto>();
        if(StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                // getIntValue gives 0 when "week" is missing or null, so such entries are kept
                // with week 0.
                int week = job.getIntValue("week");
                // The "time" value is turned back into text and parsed again as an array, so it
                // must be present and hold an array.
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    // Both hours are read as strings, not numbers, and are null when their keys
                    // are missing.
                    String hourBegin = t.getString("startHour");
                    String hourEnd = t.getString("endHour");
                    list.add(new ValidPeriodDto(week, hourBegin, hourEnd));
                }
            }
        }
        return list;
    }

    /**
     * The output shows the fields as they are stored, so validPeriodList appears as null unless
     * getValidPeriodList or the setter has already filled it.
     */
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }

}
