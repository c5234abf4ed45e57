/*
 * Maps activity validity to integer flags, ENABLE to 1 and DISABLE to 0; compare getStatus with
 * equals.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ActivityValidStatus {
    ENABLE(1), DISABLE(0);
    private Integer status;

    public Integer getStatus() {
        return this.status;
    }

    ActivityValidStatus(Integer status) {
        this.status = status;
    }
}
