/*
 * Holds one mapping record: a Long id, an interface code, and two path strings, ownPath and
 * remotePath. A no-arg constructor allows filling through setters, and a full constructor sets all
 * four fields at once.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.inter;

import cn.com.talrevex.tuia.youtui.center.api.common.BaseDto;

public class InterfaceHttpResponseDto extends BaseDto {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String interfaceCode;
    private String ownPath;
    private String remotePath;

    public InterfaceHttpResponseDto() {
    }

    /**
     * Arguments follow field order (id, interfaceCode, ownPath, remotePath), and each one is
     * stored as given, nulls included.
     */
    public InterfaceHttpResponseDto(Long id, String interfaceCode, String ownPath, String remotePath) {
        this.id = id;
        this.interfaceCode = interfaceCode;
        this.ownPath = ownPath;
        this.remotePath = remotePath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInterfaceCode() {
        return this.interfaceCode;
    }

    public void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public String getOwnPath() {
        return this.ownPath;
    }

    public void setOwnPath(String ownPath) {
        this.ownPath = ownPath;
    }

    public String getRemotePath() {
        return this.remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
}
