/*
 * Describes a callback strategy aimed at a target chosen by dimType and dimValue, with its rules
 * held as a list of StrategyItem, each grouping StrategyContent entries that carry an event-type
 * map, a probability, an amount threshold, a threshold type and a priority. The classes only store
 * values: no code here checks ranges, sorts by priority or confirms that dimValue fits dimType.
 * Getters hand back the stored lists and maps themselves, so changes made through them alter this
 * object.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PbpMediaCallbackStrategyDto implements Serializable {

    private static final long serialVersionUID = 5922602183859066734L;

    private Long id;
    /**
     * 回传策略作用对象
     */
    private Integer dimType;
    /**
     * 任务id or 方案id
     */
    private Long dimValue;
    /**
     * 策略内容
     */
    private List<StrategyItem> strategySet;
    /**
     * 删除状态
     */
    private Integer deleteStatus;

    private Long statusUixSeq;

    private Date gmtCreate;

    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public Integer getDimType() {
        return dimType;
    }

    public Long getDimValue() {
        return dimValue;
    }

    /**
     * Despite the field's name this is a List, so duplicates are allowed and order stays as
     * supplied.
     */
    public List<StrategyItem> getStrategySet() {
        return strategySet;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public Long getStatusUixSeq() {
        return statusUixSeq;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDimType(Integer dimType) {
        this.dimType = dimType;
    }

    public void setDimValue(Long dimValue) {
        this.dimValue = dimValue;
    }

    public void setStrategySet(List<StrategyItem> strategySet) {
        this.strategySet = strategySet;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setStatusUixSeq(Long statusUixSeq) {
        this.statusUixSeq = statusUixSeq;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * 策略
     */
    public static class StrategyItem implements Serializable{

        /**
         * Nested classes need their own Serializable marker and id because the outer object holds
         * them inside lists that are serialized with it.
         */
        private static final long serialVersionUID = 3460762184321661054L;
        /**
         * 策略类型
         */
        private Integer strategyType;

        /**
         * 策略内容
         */
        private List<StrategyContent> strategyGroup;

        public Integer getStrategyType() {
            return strategyType;
        }

        public List<StrategyContent> getStrategyGroup() {
            return strategyGroup;
        }

        public void setStrategyType(Integer strategyType) {
            this.strategyType = strategyType;
        }

        public void setStrategyGroup(List<StrategyContent> strategyGroup) {
            this.strategyGroup = strategyGroup;
        }

    }

    /**
     * 策略内容明细
     */
    public static class StrategyContent implements Serializable{

        private static final long serialVersionUID = -547478236262962747L;
        /**
         * 事件类型
         */
        private Map<String, String> eventTypeMap;
        /**
         * 回传概率
         */
        private Integer cbProb;
        /**
         * 金额阈值
         */
        private Integer amountThreshold;
        /**
         * 阈值类型
         */
        private Integer dimType;
        /**
         * 优先级
         */
        private Integer priority;

        /**
         * Returns the stored map itself; a null map and an empty one are both possible and are not
         * told apart here.
         */
        public Map<String, String> getEventTypeMap() {
            return eventTypeMap;
        }

        /**
         * Probability and threshold are Integer, so null can appear, and callers must check it
         * before unboxing to int or they get a NullPointerException.
         */
        public Integer getCbProb() {
            return cbProb;
        }

        public Integer getAmountThreshold() {
            return amountThreshold;
        }

        /**
         * Shares its name with the outer class's dimType but is a separate field; setting one
         * leaves the other unchanged.
         */
        public Integer getDimType() {
            return dimType;
        }

        public Integer getPriority() {
            return priority;
        }

        public void setEventTypeMap(Map<String, String> eventTypeMap) {
            this.eventTypeMap = eventTypeMap;
        }

        public void setCbProb(Integer cbProb) {
            this.cbProb = cbProb;
        }

        public void setAmountThreshold(Integer amountThreshold) {
            this.amountThreshold = amountThreshold;
        }

        public void setDimType(Integer dimType) {
            this.dimType = dimType;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

    }

}
