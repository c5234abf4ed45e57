/*
 * App data paging request made of a pageSize, a rowStart and a sort String.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPageQueryAppData implements Serializable {

    private static final long serialVersionUID = 1151024451542939835L;

    private Integer pageSize;

    private Integer rowStart;

    private String sort;
}
