/*
 * Request carrying a date, a divide rate and an operator string.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.Date;

public class UpdateDeviceRateReq  implements Serializable{
    /**
     * The same Date object passes through the getter and setter, so mutating it afterwards changes
     * the value held here.
     */
    private Date date;
    /**
     * Held as a String, so no number parsing or range check happens here.
     */
    private String divideRate;
    private String operator; //操作人

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDivideRate() {
        return divideRate;
    }

    public void setDivideRate(String divideRate) {
        this.divideRate = divideRate;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
