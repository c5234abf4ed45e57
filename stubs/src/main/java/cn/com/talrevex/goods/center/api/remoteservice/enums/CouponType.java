// Stand-in for the maker's goods service client: how the coupons of a batch are handed out
// (shared code and password, a link, or one imported code each).
package cn.com.talrevex.goods.center.api.remoteservice.enums;

public enum CouponType {
    Normal(0),
    Repeat(1),
    Link(2);

    private final int value;

    CouponType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
