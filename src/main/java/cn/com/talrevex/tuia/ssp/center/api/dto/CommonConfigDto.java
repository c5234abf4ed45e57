/*
 * Generic configuration entry extending BaseDto. It is keyed by an integer sourceType and holds a
 * parameter string, a comma-separated url list and an environment name, with plain getters and
 * setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

/**
 * 通用的配置实体
 **/
public class CommonConfigDto extends BaseDto {

    /**
     * 配置的唯一标识
     */
    private Integer sourceType;

    /**
     * 参数
     */
    private String param;

    /**
     * 参数url，多个url使用‘,’分隔
     */
    private String paramUrl;

    /**
     * 环境
     */
    private String env;

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * Returns the raw joined string without splitting it, so callers split on ',' themselves.
     */
    public String getParamUrl() {
        return paramUrl;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
