/*
 * Keeps the placement ratio settings as raw JSON strings, in the form stored in the database: one
 * for the old version and two for the new version's big-city and other environments.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 投放比例配置，存储在数据中的Json串结构
 */
public class ThrowinJsonDto implements Serializable {

    /**
     * Plain text; the class neither parses nor validates it.
     */
    private String oldVersionConfig;
    private String newThreeConfig;
    private String newOtherConfig;

    public String getOldVersionConfig() {
        return oldVersionConfig;
    }

    public void setOldVersionConfig(String oldVersionConfig) {
        this.oldVersionConfig = oldVersionConfig;
    }

    public String getNewThreeConfig() {
        return newThreeConfig;
    }

    public void setNewThreeConfig(String newThreeConfig) {
        this.newThreeConfig = newThreeConfig;
    }

    public String getNewOtherConfig() {
        return newOtherConfig;
    }

    public void setNewOtherConfig(String newOtherConfig) {
        this.newOtherConfig = newOtherConfig;
    }
}
