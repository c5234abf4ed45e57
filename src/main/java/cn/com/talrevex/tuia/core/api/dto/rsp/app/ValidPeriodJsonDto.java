/*
 * Models one weekday's valid hours in the same JSON shape that
 * RspEngineAppFlowStrategyDto.validPeriod holds: an int week and a "time" list of HourDto ranges
 * with startHour and endHour. The no-argument constructors and setters let JSON libraries fill it.
 * The effect flag on HourDto sits alongside the range values and is not part of the week/time
 * parsing in RspEngineAppFlowStrategyDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ValidPeriodJsonDto  implements Serializable {


    private static final long serialVersionUID = 880445882866057522L;

    private int week;

    private List<HourDto> time;

    /**
     * Leaves week at 0 and time null until setters or a deserializer fill them.
     */
    public ValidPeriodJsonDto() {

    }

    /**
     * One start and end hour pair, both strings, matching the "startHour" and "endHour" keys read
     * when valid periods are parsed.
     */
    public static class HourDto implements Serializable {


        private static final long serialVersionUID = 1541595213129214494L;

        private String startHour;

        private String endHour;

        // 目前用于前端逻辑，不存db。如果为true，前端复选框被勾选
        private Boolean effect;

        /**
         * This constructor leaves effect null, which a caller checking the flag must treat as
         * different from false.
         */
        public HourDto(String startHour, String endHour) {
            this.startHour = startHour;
            this.endHour = endHour;
        }

        public HourDto(String startHour, String endHour, Boolean effect) {
            this.startHour = startHour;
            this.endHour = endHour;
            this.effect = effect;
        }

        public HourDto() {

        }

        public Boolean getEffect() {
            return effect;
        }

        public void setEffect(Boolean effect) {
            this.effect = effect;
        }

        public String getStartHour() {
            return startHour;
        }

        public void setStartHour(String startHour) {
            this.startHour = startHour;
        }

        public String getEndHour() {
            return endHour;
        }

        public void setEndHour(String endHour) {
            this.endHour = endHour;
        }

        @Override
        public String toString(){
            return ToStringBuilder.reflectionToString(this);
        }
    }

    public List<HourDto> getTime() {
        return time;
    }

    public void setTime(List<HourDto> time) {
        this.time = time;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Stores the given list reference directly. A null time gives a week entry with no hour ranges
     * set.
     */
    public ValidPeriodJsonDto(int week, List<HourDto> time) {
        this.week = week;
        this.time = time;
    }

    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }
}
