/*
 * Holds a start hour and an end hour as plain strings. Nothing here parses them, checks the
 * "HH:mm" form or checks that the start comes before the end.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * A daily time range an advert is put in, "HH:mm" to "HH:mm", the end excluded.
 */
public class Period implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startHour;
    private String endHour;

    /**
     * Leaves both hours null, so the fields can be filled later through the setters.
     */
    public Period() {
    }

    public Period(String startHour, String endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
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
}
