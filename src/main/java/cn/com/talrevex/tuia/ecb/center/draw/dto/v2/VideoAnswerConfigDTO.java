/*
 * Serializable settings for the video answer component: a position plus three integer values named
 * minAR, maxAR and firstQAR. Every field stays null until set, and the class stores values without
 * checking their ranges.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class VideoAnswerConfigDTO implements Serializable {

    private static final long serialVersionUID = 7791115020016104640L;
    private Integer position;
    private Integer minAR;
    private Integer maxAR;
    private Integer firstQAR;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getMinAR() {
        return minAR;
    }

    public void setMinAR(Integer minAR) {
        this.minAR = minAR;
    }

    public Integer getMaxAR() {
        return maxAR;
    }

    public void setMaxAR(Integer maxAR) {
        this.maxAR = maxAR;
    }

    public Integer getFirstQAR() {
        return firstQAR;
    }

    public void setFirstQAR(Integer firstQAR) {
        this.firstQAR = firstQAR;
    }
}
