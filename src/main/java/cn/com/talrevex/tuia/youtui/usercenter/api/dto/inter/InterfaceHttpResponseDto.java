/*
 * Value object extending BaseDto that pairs a numeric id and an interface code with two plain path
 * strings, an own path and a remote path.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.inter;

import cn.com.talrevex.tuia.youtui.usercenter.api.common.BaseDto;

public class InterfaceHttpResponseDto extends BaseDto {
    /**
     * This fixed id keeps serialized forms readable across builds as long as fields change
     * compatibly; change it only on an incompatible field change.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String interfaceCode;
    private String ownPath;
    private String remotePath;

    public InterfaceHttpResponseDto(){}

    /**
     * Assigns all four fields exactly as given, with no null or format checks, so callers must
     * supply the paths in the form consumers expect.
     */
    public InterfaceHttpResponseDto(Long id,String interfaceCode,String ownPath,String remotePath){
        this.id = id;
        this.interfaceCode = interfaceCode;
        this.ownPath = ownPath;
        this.remotePath = remotePath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInterfaceCode() {
        return interfaceCode;
    }

    public void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public String getOwnPath() {
        return ownPath;
    }

    public void setOwnPath(String ownPath) {
        this.ownPath = ownPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
}
