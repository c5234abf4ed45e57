/*
 * Tag query request that adds a no-URL flag, false by default, to the fields of MediaTagReq.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

/**
 * 标签相关信息查询
 *
 */
public class MediaTagNoUrlReq extends MediaTagReq{

    private Boolean isNoUrlFlag = false;

    public Boolean getNoUrlFlag(){
        return isNoUrlFlag;
    }

    public void setNoUrlFlag(Boolean isNoUrlFlag){
        this.isNoUrlFlag = isNoUrlFlag;
    }

}
