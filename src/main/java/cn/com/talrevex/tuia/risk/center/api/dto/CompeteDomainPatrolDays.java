/*
 * Holds three CompeteDomainPatrolDetails snapshots, one per time window, and lets callers pick one
 * by a string key through chooseDateTime; the setters fill the snapshots and the selector only
 * reads them.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

public class CompeteDomainPatrolDays {

    private CompeteDomainPatrolDetails today;
    private CompeteDomainPatrolDetails sevenDay;
    private CompeteDomainPatrolDetails moonDay;

    /**
     * The key is matched exactly and case-sensitively: "toDay" gives today, while "sevenDay" and
     * "moonDay" give their fields. Any other string, such as "today" in lower case, falls to the
     * default and returns moonDay. A null key throws NullPointerException, because a String switch
     * hashes its argument.
     */
    public CompeteDomainPatrolDetails chooseDateTime(String dateTime){
        switch (dateTime){
            case "toDay" : return getToday();
            case "sevenDay" : return getSevenDay();
            case "moonDay" : return getMoonDay();
            default : return getMoonDay();
        }
    }

    public CompeteDomainPatrolDetails getToday() {
        return today;
    }

    public void setToday(CompeteDomainPatrolDetails today) {
        this.today = today;
    }

    public CompeteDomainPatrolDetails getSevenDay() {
        return sevenDay;
    }

    public void setSevenDay(CompeteDomainPatrolDetails sevenDay) {
        this.sevenDay = sevenDay;
    }

    public CompeteDomainPatrolDetails getMoonDay() {
        return moonDay;
    }

    public void setMoonDay(CompeteDomainPatrolDetails moonDay) {
        this.moonDay = moonDay;
    }
}
