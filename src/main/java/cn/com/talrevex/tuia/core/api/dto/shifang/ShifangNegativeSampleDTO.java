/*
 * Plain mutable holder for one negative sample record, a list of which is passed to
 * batchSaveNegativeSamples in the remote sample service. Every field starts null, and each setter
 * stores its argument with no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.shifang;

/**
 * 拾方负样本
 */
public class ShifangNegativeSampleDTO {
    private String type;

    private String acceptValue;

    /**
     * Kept beside acceptValue so both forms travel together; nothing here derives one from the
     * other.
     */
    private String acceptValueOriginal;

    /**
     * Boxed Integer, so an unset value reads back as null, not 0.
     */
    private Integer sampleType;

    /**
     * Held as a String, so nothing here parses or checks its format.
     */
    private String timeStamp;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAcceptValue() {
        return acceptValue;
    }

    public void setAcceptValue(String acceptValue) {
        this.acceptValue = acceptValue;
    }

    public Integer getSampleType() {
        return sampleType;
    }

    public void setSampleType(Integer sampleType) {
        this.sampleType = sampleType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getAcceptValueOriginal() {
        return acceptValueOriginal;
    }

    public void setAcceptValueOriginal(String acceptValueOriginal) {
        this.acceptValueOriginal = acceptValueOriginal;
    }

}
