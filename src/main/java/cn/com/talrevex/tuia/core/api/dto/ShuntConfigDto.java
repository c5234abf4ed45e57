/*
 * Holds one shunt configuration as get/set pairs on BaseDto: an id, a name, an on/off flag and the
 * tactics text. shuntEnable is a Boolean, so an unset value is null rather than false.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class ShuntConfigDto extends BaseDto{

    private static final long serialVersionUID = -3765093377798510586L;

    private Long shuntId;

    private String shuntName;

    private Boolean shuntEnable;

    /**
     * The tactics are kept as a single String, so any parsing happens outside this class.
     */
    private String shuntTactics;

    public Long getShuntId() {
        return shuntId;
    }

    public void setShuntId(Long shuntId) {
        this.shuntId = shuntId;
    }

    public String getShuntName() {
        return shuntName;
    }

    public void setShuntName(String shuntName) {
        this.shuntName = shuntName;
    }

    public Boolean getShuntEnable() {
        return shuntEnable;
    }

    public void setShuntEnable(Boolean shuntEnable) {
        this.shuntEnable = shuntEnable;
    }

    public String getShuntTactics() {
        return shuntTactics;
    }

    public void setShuntTactics(String shuntTactics) {
        this.shuntTactics = shuntTactics;
    }
}
