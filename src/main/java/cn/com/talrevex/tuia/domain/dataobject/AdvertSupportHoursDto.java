/*
 * Holds an hour range as two nullable Integer bounds; the setters store values unchecked, so
 * neither range nor order is enforced.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AdvertSupportHoursDto {

    public Integer getHourStart() {
        return hourStart;
    }

    public Integer getHourEnd() {
        return hourEnd;
    }

    public void setHourStart(Integer hourStart) {
        this.hourStart = hourStart;
    }

    public void setHourEnd(Integer hourEnd) {
        this.hourEnd = hourEnd;
    }

    private Integer hourStart;
    private Integer hourEnd;


}
