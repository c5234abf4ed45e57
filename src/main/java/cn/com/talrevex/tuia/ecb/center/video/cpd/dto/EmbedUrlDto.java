/*
 * Holds the reporting URL lists for one ad: show, click, download start and finish, install start
 * and finish, and app open. Each list starts as an empty ArrayList from Guava's
 * Lists.newArrayList, so a fresh instance never returns null from a getter. The field comments say
 * these URLs are reported in sequence, and a List keeps the order in which they were added.
 */
package cn.com.talrevex.tuia.ecb.center.video.cpd.dto;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 上报的地址信息
 */
@ApiModel
public class EmbedUrlDto implements Serializable {

    /** 广告展示上报 */
    @ApiModelProperty("广告展示上报")
    private List<String> showUrl = Lists.newArrayList();
    /** 广告点击依次上报地址 */
    @ApiModelProperty("广告点击依次上报地址")
    private List<String> clickUrl = Lists.newArrayList();

    /** 下载开始依次上报回调 */
    @ApiModelProperty("下载开始依次上报回调")
    private List<String> downloadStartUrl = Lists.newArrayList();
    /** 下载完成依次上报回调 */
    @ApiModelProperty("下载完成依次上报回调")
    private List<String> downloadFinishUrl = Lists.newArrayList();
    /** 安装开始依次上报回调 */
    @ApiModelProperty("安装开始依次上报回调")
    private List<String> installStartUrl = Lists.newArrayList();
    /** 安装完成依次上报回调 */
    @ApiModelProperty("安装完成依次上报回调")
    private List<String> installFinishUrl = Lists.newArrayList();
    /** 应用打开依次上报回调 */
    @ApiModelProperty("应用打开依次上报回调")
    private List<String> openUrl = Lists.newArrayList();

    /**
     * Returns the stored list itself, not a copy, so callers can append URLs to it directly; every
     * other getter here does the same.
     */
    public List<String> getShowUrl() {
        return showUrl;
    }

    /**
     * Replaces the list with the caller's reference without a null check, so passing null makes
     * getShowUrl return null afterwards; every other setter here behaves the same.
     */
    public void setShowUrl(List<String> showUrl) {
        this.showUrl = showUrl;
    }

    public List<String> getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(List<String> clickUrl) {
        this.clickUrl = clickUrl;
    }

    public List<String> getDownloadStartUrl() {
        return downloadStartUrl;
    }

    public void setDownloadStartUrl(List<String> downloadStartUrl) {
        this.downloadStartUrl = downloadStartUrl;
    }

    public List<String> getDownloadFinishUrl() {
        return downloadFinishUrl;
    }

    public void setDownloadFinishUrl(List<String> downloadFinishUrl) {
        this.downloadFinishUrl = downloadFinishUrl;
    }

    public List<String> getInstallStartUrl() {
        return installStartUrl;
    }

    public void setInstallStartUrl(List<String> installStartUrl) {
        this.installStartUrl = installStartUrl;
    }

    public List<String> getInstallFinishUrl() {
        return installFinishUrl;
    }

    public void setInstallFinishUrl(List<String> installFinishUrl) {
        this.installFinishUrl = installFinishUrl;
    }

    public List<String> getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(List<String> openUrl) {
        this.openUrl = openUrl;
    }
}
