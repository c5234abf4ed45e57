/*
 * Request that adds a reset type and a target to the shared HappyClearReq fields.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

public class HappyResetReq extends HappyClearReq {

    private static final long serialVersionUID = 7538482789871557035L;

    /**
     * The accepted codes for resetType and target are not fixed here; both are nullable Integers.
     */
    private Integer resetType;

    private Integer target;

    public Integer getResetType() {
        return resetType;
    }

    public void setResetType(Integer resetType) {
        this.resetType = resetType;
    }

    public Integer getTarget() {
        return target;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }
}
