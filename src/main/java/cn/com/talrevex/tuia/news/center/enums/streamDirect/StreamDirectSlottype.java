/*
 * Enumerates three slot types, each carrying an Integer code from 1 to 3 that getType returns.
 */
package cn.com.talrevex.tuia.news.center.enums.streamDirect;

public enum StreamDirectSlottype {

    /**
     * 应用内页面跳转
     */
    PAGE(1),
    /**
     * 跳转到应用内活动
     */
    ACTIVITY(2),
    /**
     * 应用下载
     */
    DOWNLOAD(3);

    StreamDirectSlottype(Integer type) {
        this.type = type;
    }

    private Integer type;

    public Integer getType() {
        return type;
    }

}
