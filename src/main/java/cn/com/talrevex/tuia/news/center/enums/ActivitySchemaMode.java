/*
 * Layout modes for an activity: title above image (0) or title left of image (1).
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ActivitySchemaMode {
    // 上标题下图
    UP_TITLE_DOWN_IMAGE(0),
    // 左标题右图
    LEFT_TITLE_RIGHT_IMAGE(1);

    private Integer type;

    public Integer getType() {
        return this.type;
    }

    ActivitySchemaMode(Integer type) {
        this.type = type;
    }
}
