package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

/**
 * YoutuiSystemResourceDto keeps its probability in rate and does not implement this.
 */
public interface IRatioAble {

    /**
     * 获取概率
     * @return 概率
     */
    Integer getRatio();

}
