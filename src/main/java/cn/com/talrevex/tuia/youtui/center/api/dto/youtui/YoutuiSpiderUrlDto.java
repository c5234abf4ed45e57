/*
 * Mutable data holder adding two values, md5Url and spiderSource, to BaseDto, each read and
 * written through its own getter and setter.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import cn.com.talrevex.tuia.youtui.center.api.common.BaseDto;

/**
 * Dedup record for crawled URLs, checked by md5Url through RemoteYoutuiSpiderUrlServer.
 */
public class YoutuiSpiderUrlDto extends BaseDto {

    /**
     * Stored exactly as set; nothing here checks its format or length.
     */
    private String md5Url;

    /**
     * Boxed Integer, so it stays null until set, and no range is checked.
     */
    private Integer spiderSource;

    public String getMd5Url() {
        return md5Url;
    }

    public void setMd5Url(String md5Url) {
        this.md5Url = md5Url;
    }

    public Integer getSpiderSource() {
        return spiderSource;
    }

    public void setSpiderSource(Integer spiderSource) {
        this.spiderSource = spiderSource;
    }
}
