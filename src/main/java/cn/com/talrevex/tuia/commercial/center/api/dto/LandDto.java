/*
 * Carries a landing page's content and download behaviour, including title, HTML body, store
 * download links and auto-download settings. Most accessors store and return fields unchanged. The
 * exception is the auto-download time, which has an Integer pair of accessors and a Double pair
 * that both work on the same field. The Double pair treats the stored integer as ten times the
 * Double value, so a whole number of stored units maps to a value with one decimal place.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

import java.math.BigDecimal;

public class LandDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 标题 */
    private String title;

    /** html内容 */
    private String html;

    /** 创建渠道 */
    private String channel;

    /**
     * 落地页名称
     */
    private String name;

    /**
     * 落地页内div类型 0：单个div 1：分段 2：图文展示类型
     */
    private Integer landType;

    /**
     * 是否自动跳转下载
     */
    private Integer autoDownload;

    /**
     * 自动跳转下载时间(秒）
     */
    private Integer autoDownloadTime;

    /**
     * andriod下载链接
     */
    private String downloadAndriod;

    /**
     * ios下载链接
     */
    private String downloadIos;

    /**
     * 免登录地址
     */
    private Long ssoAeId;

    /**
     * 自动下载类型：0-不自动下载，1-境内下载（IOS|Android）,2-境外下载
     */
    private Integer autoDownloadType;

    private Integer source;

    private String thumbnailUrl;

    private Integer wxJump;

    public Integer getWxJump() {
        return wxJump;
    }

    public void setWxJump(Integer wxJump) {
        this.wxJump = wxJump;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Integer getAutoDownloadType() {
        return autoDownloadType;
    }

    public void setAutoDownloadType(Integer autoDownloadType) {
        this.autoDownloadType = autoDownloadType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLandType() {
        return landType;
    }

    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    public Integer getAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(Integer autoDownload) {
        this.autoDownload = autoDownload;
    }

    public Integer getAutoDownloadTime() {
        return autoDownloadTime;
    }

    /**
     * Divides the stored integer by 10 with BigDecimal at scale 1, so 25 becomes 2.5 and 7 becomes
     * 0.7. An integer divided by 10 never has more than one decimal digit, so the half-up rounding
     * mode never changes a result. Null stays null.
     */
    public Double getAutoDownloadDoubleTime() {
        if (autoDownloadTime == null) {
            return null;
        }
        BigDecimal dividendDouble = new BigDecimal(autoDownloadTime);
        BigDecimal divisorDouble = new BigDecimal(10);
        return dividendDouble.divide(divisorDouble, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setAutoDownloadTime(Integer autoDownloadTime) {
        this.autoDownloadTime = autoDownloadTime;
    }

    /**
     * Multiplies by 10 and casts to int, which drops any fraction toward zero instead of rounding:
     * 2.57 becomes 25.7, is stored as 25, and reads back as 2.5. Values too large for an int clamp
     * to the int range. This method and setAutoDownloadTime write the same field, so whichever
     * runs last wins.
     */
    public void setAutoDownloadDoubleTime(Double autoDownloadTimeDouble) {
        if (autoDownloadTimeDouble == null) {
            this.autoDownloadTime = null;
        } else {
            this.autoDownloadTime = (int) (autoDownloadTimeDouble * 10);
        }
    }

    public String getDownloadAndriod() {
        return downloadAndriod;
    }

    public void setDownloadAndriod(String downloadAndriod) {
        this.downloadAndriod = downloadAndriod;
    }

    public String getDownloadIos() {
        return downloadIos;
    }

    public void setDownloadIos(String downloadIos) {
        this.downloadIos = downloadIos;
    }

    public Long getSsoAeId() {
        return ssoAeId;
    }

    public void setSsoAeId(Long ssoAeId) {
        this.ssoAeId = ssoAeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }


}
