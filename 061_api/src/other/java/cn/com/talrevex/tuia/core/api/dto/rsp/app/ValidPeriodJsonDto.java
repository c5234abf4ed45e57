/*
 * Models one weekday entry of a valid-period schedule as JSON-shaped data: a week number plus a
 * list of HourDto start/end hour pairs, each of which can carry an effect flag. The field names
 * week, time, startHour and endHour match the keys that
 * RspEngineAppFlowStrategyDto.getValidPeriodDtoList reads when it parses schedule text.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ValidPeriodJsonDto implements Serializable {
    private static final long serialVersionUID = 880445882866057522L;

    public static class HourDto implements Serializable{
        private static final long serialVersionUID = 1541595213129214494L;
        /**
         * The two-argument form leaves effect null, and the parser in RspEngineAppFlowStrategyDto
         * does not read effect at all.
         */
        public HourDto(String startHour, String endHour){
            this.startHour=startHour;
            this.endHour=endHour;
        }
        public HourDto(String startHour, String endHour, Boolean effect){
            this.startHour=startHour;
            this.endHour=endHour;
            this.effect = effect;
        }
        /**
         * Hours are kept as strings exactly as given, with no format check and no check that the
         * start comes before the end.
         */
        private String startHour;
        private String endHour;
        private Boolean effect;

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
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }
    }

    public List<HourDto> getTime() {
        return time;
    }

    public void setTime(List<HourDto> time) {
        this.time = time;
    }

    /**
     * 星期
     */
    private int week;

    private List<HourDto> time;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * This is the only constructor, so every instance needs a week and a time list up front, and
     * time may be null.
     */
    public ValidPeriodJsonDto(int week,List<HourDto> time) {
        this.week = week;
        this.time = time;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
