/*
 * Declares a remote service contract for submitting static pages for verification and for reading
 * verification results, either one page at a time or as a complete list.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice.staticpage;

import cn.com.talrevex.tuia.activity.center.api.common.PageDto;
import cn.com.talrevex.tuia.activity.center.api.dto.staticpage.SubmitPageDto;
import cn.com.talrevex.tuia.activity.center.api.dto.staticpage.VerifyAllResultQuery;
import cn.com.talrevex.tuia.activity.center.api.dto.staticpage.VerifyPageResultDto;
import cn.com.talrevex.tuia.activity.center.api.dto.staticpage.VerifyResultPageQuery;

import java.util.List;

public interface StaticPageVerifyService {
    /**
     * The result is a boxed Boolean, so callers should handle null as well as true and false.
     */
    Boolean submitPageVerify(SubmitPageDto submitPageDto);

    PageDto<VerifyPageResultDto>  selectVerifyResultByPage(VerifyResultPageQuery verifyResultPageQuery);

    /**
     * Unlike the paged query, this returns every matching result in one list.
     */
    List<VerifyPageResultDto>  selectAllVerifyResult(VerifyAllResultQuery verifyAllResultQuery);
}
