package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req.AddWaterMarkReq;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.ImageWaterMarkDto;

import java.io.InputStream;

/**
 * 图片服务
 */
@AdvancedFeignClient
public interface RemoteImageService {
    /**
     * 上传文件
     * @param fileName  文件名称
     * @param fileType  文件类型
     * @param inputStream   输入流
     */
    String uploadFile(String fileName, String fileType, InputStream inputStream);


    /**
     * 添加水印
     */
    ImageWaterMarkDto addWaterMark(AddWaterMarkReq addWaterMarkReq);
}
