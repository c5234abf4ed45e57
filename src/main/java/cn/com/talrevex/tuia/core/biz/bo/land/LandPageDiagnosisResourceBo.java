/*
 * Plain bean describing one resource of a diagnosed page by initiator type, transfer size,
 * duration and name, all kept as strings.
 */
package cn.com.talrevex.tuia.core.biz.bo.land;

public class LandPageDiagnosisResourceBo {

    private String initiatorType;

    private String transferSize;

    private String duration;

    private String name;

    public LandPageDiagnosisResourceBo() {
    }

    /**
     * All four arguments are String, so a swapped order compiles silently; transferSize and
     * duration are not parsed here, and callers needing numbers must convert them.
     */
    public LandPageDiagnosisResourceBo(String initiatorType, String transferSize, String duration, String name) {
        this.initiatorType = initiatorType;
        this.transferSize = transferSize;
        this.duration = duration;
        this.name = name;
    }

    public String getInitiatorType() {
        return initiatorType;
    }

    public void setInitiatorType(String initiatorType) {
        this.initiatorType = initiatorType;
    }

    public String getTransferSize() {
        return transferSize;
    }

    public void setTransferSize(String transferSize) {
        this.transferSize = transferSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
