/*
 * Declares remote management of SDK versions. It covers insert, delete, latest-version lookup by
 * type, and updates to the package URL, doc and demo URLs, and remark. It also has a listing with
 * a separate count for paging, a release-list query and a release call. All results are wrapped in
 * DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSdkVersionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkVersionDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSdkVersionService {

    public DubboResult<Integer> insert(SdkVersionDto sdkVersionDto);

    public DubboResult<Long> getLastVersionId(Integer type);

    public DubboResult<Integer> delSdkVersion(Long id);

    public DubboResult<Integer> updatePackageUrl(Long id, String packageUrl);

    /**
     * Sets the doc URL and the demo URL together in one call for the given id.
     */
    public DubboResult<Integer> updateSdkDocUrl(Long id, String docUrl, String demoUrl);

    public DubboResult<Integer> updateSdkRemark(Long id, String remark);

    /**
     * listCount and list take the same ReqSdkVersionDto type, so callers pass one request to both
     * to get a page and its total.
     */
    public DubboResult<Integer> listCount(ReqSdkVersionDto req);

    public DubboResult<List<SdkVersionDto>> list(ReqSdkVersionDto req);

    public DubboResult<List<SdkVersionDto>> getReleaseDto(ReqSdkVersionDto req);


    /**
     * 根据id发布版本
     *
     * @param req
     * @return
     */
    DubboResult<Integer> release(ReqSdkVersionDto req);

}
