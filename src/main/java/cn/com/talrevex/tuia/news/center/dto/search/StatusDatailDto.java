/*
 * Reports a yes/no status and how many times remain. The status starts false and remainTimes
 * starts null, so both read as "not set" until a setter runs.
 */
package cn.com.talrevex.tuia.news.center.dto.search;

import java.io.Serializable;

public class StatusDatailDto implements Serializable {

    private boolean status = false;

    private Integer remainTimes;

    public Integer getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(Integer remainTimes) {
        this.remainTimes = remainTimes;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
