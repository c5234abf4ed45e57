/*
 * Declares QR code calls: one generates a code from a QrCodeConfig, and two read a code from a
 * file URL or an uploaded InputStream; each returns a String.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.config.QrCodeConfig;

import java.io.InputStream;

@AdvancedFeignClient
public interface RemoteQrcodeService {


    String generateQrcode(QrCodeConfig qrCodeConfig);

    String readQrcode(String fileUrl);

    String readQrcodeForUpload(InputStream inputStream);
}
