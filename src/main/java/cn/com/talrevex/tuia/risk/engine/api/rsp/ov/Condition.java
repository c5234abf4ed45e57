/*
 * Serializable value object for one condition belonging to a rule. It holds identifiers, an
 * operation code with its display string, a threshold, the column and dimension it refers to, a
 * hit status, an evaluated value and a type flag. It has no logic beyond getters, setters and
 * toString.
 */
package cn.com.talrevex.tuia.risk.engine.api.rsp.ov;

import java.io.Serializable;

public class Condition implements Serializable {

    /**
     * Keep this value fixed while the field layout stays compatible; changing it makes previously
     * serialized Condition objects fail to deserialize.
     */
    private static final long serialVersionUID = -8086993111852745111L;
    private Long id;

    private Long ruleId;

    private Long fieldId;

    /**
     * Boxed, so it is null until set, and unboxing it directly into an int then throws
     * NullPointerException; the same holds for hitStatus.
     */
    private Integer operation;

    private String operationStr;

    private Integer hitStatus;

    private String threshold;

    private String column;

    private String dimension;

    /**
     * Declared as Object, so whatever it holds must itself be Serializable, or serializing the
     * Condition throws NotSerializableException.
     */
    private Object val;

    /**
     * Primitive, so unlike the boxed fields it reads as 0 rather than null when never set.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getVal() {
        return val;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public Integer getOperation() {
        return operation;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public Integer getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(Integer hitStatus) {
        this.hitStatus = hitStatus;
    }

    public String getOperationStr() {
        return operationStr;
    }

    public void setOperationStr(String operationStr) {
        this.operationStr = operationStr;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null threshold prints as
        // threshold='null', which looks the same as the literal text null; val prints through its
        // own toString.
        return "Condition{" +
                "id=" + id +
                ", ruleId=" + ruleId +
                ", fieldId=" + fieldId +
                ", operation=" + operation +
                ", operationStr='" + operationStr + '\'' +
                ", hitStatus=" + hitStatus +
                ", threshold='" + threshold + '\'' +
                ", column='" + column + '\'' +
                ", dimension='" + dimension + '\'' +
                ", val=" + val +
                ", type=" + type +
                '}';
    }
}
