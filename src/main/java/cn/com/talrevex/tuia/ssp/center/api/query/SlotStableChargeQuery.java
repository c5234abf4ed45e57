/*
 * Query object that adds a nullable isHosting filter to the CommonQuery fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

public class SlotStableChargeQuery extends CommonQuery {

    private static final long serialVersionUID = 5379725942938511960L;
    private Integer isHosting;

    public Integer getIsHosting() {
        return isHosting;
    }

    public void setIsHosting(Integer isHosting) {
        this.isHosting = isHosting;
    }
}
