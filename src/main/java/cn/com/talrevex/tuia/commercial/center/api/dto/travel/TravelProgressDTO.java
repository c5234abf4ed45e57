/*
 * Serializable bean reporting travel progress as a current speed, a target number and a completion
 * timestamp, with no logic linking them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import java.io.Serializable;

public class TravelProgressDTO implements Serializable {

    private static final long serialVersionUID = 1301031254507449000L;

    private Integer currentSpeed;

    private Integer targetNumber;

    /**
     * The unit is not fixed here; other DTOs document their timestamps as seconds, so confirm
     * before comparing.
     */
    private Long completeTimeStamp;


    public Integer getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public Integer getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(Integer targetNumber) {
        this.targetNumber = targetNumber;
    }

    public Long getCompleteTimeStamp() {
        return completeTimeStamp;
    }

    public void setCompleteTimeStamp(Long completeTimeStamp) {
        this.completeTimeStamp = completeTimeStamp;
    }

}
