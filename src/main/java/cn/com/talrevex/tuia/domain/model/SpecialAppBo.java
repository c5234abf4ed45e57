/*
 * Carries a single nullable lowestPrice value, read and written through plain accessors.
 */
package cn.com.talrevex.tuia.domain.model;

public class SpecialAppBo {

    private Long lowestPrice;

    public Long getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(Long lowestPrice) {
        this.lowestPrice = lowestPrice;
    }


}
