/*
 * Lists advert review states, each with an integer code and a Chinese remark, and exposes a
 * read-only map from code to remark that is built once when the enum initialises.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum  AdvertReviewStatusEnum{
    /**
     * 初始化状态
     */
    Init(0,"初始化"),
    /**
     * 待审核
     */
    AwaitReview(1,"待审核"),
    /**
     * 审核通过
     */
    ReviewVia(2,"审核通过"),
    /**
     * 审核拒接
     */
    ReviewFailure(3,"审核拒接"),
    /**
     * 系统下线
     */
    SystemOffline(4,"系统下线");

    private Integer code;
    private String remark;

    AdvertReviewStatusEnum() {
    }

    AdvertReviewStatusEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }


    public static final Map<Integer,String> ADVERT_REVIEW_STATUS_MAP;
    static {
        // Sized to the constant count with load factor 1, so the five entries fit without
        // rehashing; the codes are unique, so no put overwrites another.
        Map<Integer,String> temp = new HashMap<>(values().length,1);
        for (AdvertReviewStatusEnum tag : values()) {
            temp.put(tag.getCode(),tag.getRemark());
        }
        // Wrapped read-only: looking up 3 gives "审核拒接", an unknown code gives null, and any put
        // throws UnsupportedOperationException.
        ADVERT_REVIEW_STATUS_MAP = Collections.unmodifiableMap(temp);
    }
}
